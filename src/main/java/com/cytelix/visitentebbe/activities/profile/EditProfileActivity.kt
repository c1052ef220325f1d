/*
 * Lets the stored user edit their profile fields and picture, then saves them to the server.
 * onCreate fills the form from AppPreferences. A picked image goes through the ImagePicker crop
 * flow and is uploaded at once as a multipart request, and the file name the server returns is
 * kept in pictureName. Saving sends the form fields plus pictureName through the Retrofit API,
 * stores the returned person in preferences, sets result 105 and finishes. pictureName is shared
 * state: it stays empty until an upload succeeds, and once it is set, back navigation is blocked
 * until the screen closes.
 */
package com.cytelix.visitentebbe.activities.profile

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityEditProfileBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.text.DecimalFormat

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditProfileBinding
    /**
     * Path of the most recently picked image, built from the picker's result URI.
     */
    private var file: File? = null
    /**
     * Server-side name of the uploaded picture, set to empty in onCreate and replaced only by a
     * successful upload response.
     */
    lateinit var pictureName: String

    lateinit var prefs: AppPreferences

    /**
     * Assigned only when preferences hold a user, which is why updateProfileInfo checks
     * isInitialized before reading it.
     */
    private lateinit var user: DataModel.Person

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = AppPreferences(this)
        pictureName = ""

        // Sets up the networking library that uploadImageToServer uses for its multipart request.
        AndroidNetworking.initialize(this)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Edit Profile"

        // With no stored user the form stays blank and user stays uninitialised.
        if (!prefs.isUserEmpty()) {
            user = prefs.getUserDetails()

            Log.d("userImage","https://media-host.example/app/Pictures/Profile/${user.picture}")

            // Skipping the memory cache makes a newly uploaded picture show even if its name is
            // unchanged; the placeholder shows while the image loads.
            Picasso.get()
                .load("https://media-host.example/app/Pictures/Profile/${user.picture}")
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.person_avator)
                .into(binding.roundedImageView)

            binding.editBiography.setText(user.something_about_you)
            binding.editEmail.setText(user.email_address)
            binding.editUsername.setText(user.user_name)
            binding.editLocation.setText(user.address)
            binding.editWebsite.setText(user.website)
        }

        binding.editPickProfileImage.setOnClickListener {
            displayImagePicker()
        }

        binding.saveEditChanges.setOnClickListener {
            updateProfileInfo()
        }

    }

    private fun displayImagePicker(){
        // Crops the image and caps it at 800 by 600 pixels; the intent is launched through
        // startForProfileImageResult, so the result arrives in that callback.
        ImagePicker.with(this).crop().maxResultSize(800,600)
            .createIntent { startForProfileImageResult.launch(it) }
    }

    fun uploadImageToServer(file: File?) {
        if (file != null) {

            // A non-cancellable dialog blocks interaction until onResponse or onError dismisses
            // it.
            val progressBarAlertDialogBuilder = AlertDialog.Builder(this)
            progressBarAlertDialogBuilder.setMessage("Uploading image... Please wait")
            val progressBarAlertDialog = progressBarAlertDialogBuilder.create()
            progressBarAlertDialog.setCancelable(false)
            progressBarAlertDialog.show()

            AndroidNetworking.upload("https://media-host.example/app/uploadPicture.php")
                .addMultipartFile("picture",file)
                .addMultipartParameter("folder","Profile")
                .build()
                .setUploadProgressListener { bytesUploaded, totalBytes ->

                    val percent = "${DecimalFormat("##").format((bytesUploaded.toDouble() * 1.0 / totalBytes.toDouble()) * 100)}%"
                    // Percent is bytesUploaded / totalBytes × 100 with no decimals, e.g. 250000 of
                    // 1000000 bytes gives "25%"; a toast appears for each progress event.
                    Toast.makeText(this,percent,Toast.LENGTH_SHORT).show()

                }
                .getAsJSONObject(object : JSONObjectRequestListener{
                    override fun onResponse(response: JSONObject?) {
                        progressBarAlertDialog.dismiss()
                        if (response != null) {
                            Toast.makeText(this@EditProfileActivity, "Picture Uploaded Successfully", Toast.LENGTH_LONG).show()
                            Log.d("UploadedImg", response.getString("data"))
                            // This stored name is what the next save sends, and it is also what
                            // onBackPressed checks.
                            pictureName = response.getString("data")
                        }else{
                            Toast.makeText(this@EditProfileActivity, "Failed to Upload", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(anError: ANError?) {
                        Log.d("upload_profile_img",anError!!.message.toString())
                        progressBarAlertDialog.dismiss()
                        val snackbar = Snackbar.make(binding.imageView,"Connection Failed",Snackbar.LENGTH_INDEFINITE)
                        // Try Again resends the same file, with a new dialog and a new request.
                        snackbar.setAction("Try Again") {
                            uploadImageToServer(file)
                        }.show()
                    }
                })

        }else{
            // A null file shows this toast and nothing is sent.
            Toast.makeText(this, "Picture Required", Toast.LENGTH_LONG).show()
        }
    }

    private fun updateProfileInfo(){
        // With no stored user there is no profile to save, so the tap does nothing.
        if (!::user.isInitialized) return

        val username = binding.editUsername.text.toString()
        val email = binding.editEmail.text.toString()
        val location = binding.editLocation.text.toString()
        val website = binding.editWebsite.text.toString()
        val description = binding.editBiography.text.toString()

        // A new Retrofit client is built for each save; if api is null, the safe calls skip the
        // request entirely.
        val apiInterface = RetrofitClient().api

        // pictureName is empty unless an upload finished on this screen, so a save without a new
        // picture sends an empty name.
        apiInterface?.updateUserInfo(user.id,username,email,pictureName,location,website,description)
            ?.enqueue(object : Callback<List<DataModel.Person>> {
                override fun onResponse(call: Call<List<DataModel.Person>>, response: Response<List<DataModel.Person>>) {
                    // Only a non-empty list counts as success and its first person becomes the
                    // stored user; a null body or an empty list both go to the else branch.
                    if (response.body()?.isNotEmpty() == true) {
                        Log.d("login_user-r",Gson().toJson(response.body()!![0]))
                        prefs.saveUserDetails(response.body()!![0])
                        Toast.makeText(this@EditProfileActivity, "Saved Successfully", Toast.LENGTH_LONG)
                            .show()
                        // Result code 105 tells the launching screen the profile changed;
                        // finishing also ends the back-press block because the activity closes.
                        setResult(105)
                        finish()
                    } else {
                        Toast.makeText(this@EditProfileActivity, "something went wrong", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<List<DataModel.Person>>, t: Throwable) {
                    val snackbar = Snackbar.make(binding.editLayout, "Connection Failed", Snackbar.LENGTH_INDEFINITE)
                    // Try Again reads the form again, so edits made in the meantime are sent.
                    snackbar.setAction("Try Again") {
                        updateProfileInfo()
                    }.show()
                }
            })

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile_edit,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow goes through onBackPressed so the unsaved-picture check applies to it as
        // well.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // The menu's save item and the save button both call updateProfileInfo.
        if (item.itemId == R.id.save_changes) {
            updateProfileInfo()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                // The URI is shown at once as a preview, then its path becomes a File that is
                // uploaded immediately, so the picture reaches the server before the profile is
                // saved.
                Activity.RESULT_OK -> {
                    val fileUri = data?.data
                    binding.roundedImageView.setImageURI(fileUri)

                    file = File(fileUri?.path.toString())
                    uploadImageToServer(file)
                }
                // ImagePicker.getError reads the error message carried in the result intent.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Any other result code, including a user cancel, ends here.
                    Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }

    // Leaving is blocked while an uploaded picture has not been saved to the profile
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (pictureName.isNotEmpty()) {
            Toast.makeText(this, "save changes Changes to Continue", Toast.LENGTH_LONG).show()
        } else {
            super.onBackPressed()
        }
    }

}
