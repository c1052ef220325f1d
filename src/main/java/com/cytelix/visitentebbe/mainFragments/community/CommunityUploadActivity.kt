/*
 * Creates a community post in two network steps: a cropped photo is sent as a multipart upload,
 * then the picture name the server returns goes to the Retrofit API together with the user id,
 * chosen place id, tags and message. onCreate wires the views, opens the image picker at once and
 * loads the places into a hidden bottom sheet. Picking a place stores its id and enables the
 * upload button. The photo lives in a lateinit field that only the picker result sets, so the
 * upload handler checks it first. Once the post is accepted, the activity returns result code 103
 * and finishes.
 */
package com.cytelix.visitentebbe.mainFragments.community

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.activities.meetup.Place
import com.cytelix.visitentebbe.activities.meetup.PlaceAdapter
import com.cytelix.visitentebbe.activities.meetup.PlaceClickListener
import com.cytelix.visitentebbe.databinding.ActivityCommunityUploadBinding
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import java.text.DecimalFormat
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CommunityUploadActivity : AppCompatActivity(), PlaceClickListener {

    lateinit var binding: ActivityCommunityUploadBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var prefs: AppPreferences
    /**
     * Assigned only in the picker result callback, so it stays uninitialised if the user cancels
     * or the picker fails.
     */
    private lateinit var file: File
    /**
     * Overwritten with the tapped place's id in onPlaceClicked and read when the upload button
     * sends the post.
     */
    var placeId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Create Community Post"

        prefs = AppPreferences(this)
        AndroidNetworking.initialize(this)

        // Stays disabled until onPlaceClicked enables it, so a post cannot be started before a
        // place is chosen.
        binding.communityPostUploadBtn.isEnabled = false

        bottomSheetBehavior = BottomSheetBehavior.from(binding.placesBottomSheetLayout)
        // A peek height of 0 together with the collapsed state hides the sheet completely until
        // selectPlace expands it.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Loads the list once on start; the refresh button repeats the same request after a
        // failure.
        displayAllPlaces()

        binding.placesRefreshBtn.setOnClickListener {
            displayAllPlaces()
        }

        binding.selectPlace.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSheetClose.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.pickPhotoFab.setOnClickListener {
            displayImagePicker()
        }

        binding.communityPostUploadBtn.setOnClickListener {
            // Nothing is sent until a picture has been picked.
            if (!::file.isInitialized) return@setOnClickListener

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Uploading... Please wait")
            val dialog = builder.create()
            // The dialog cannot be dismissed by the user, so it stays up until one of the upload
            // callbacks closes it.
            dialog.setCancelable(false)
            dialog.show()

            AndroidNetworking.upload("https://travelportal.example/app/uploadPicture.php")
                .addMultipartFile("picture", file)
                .addMultipartParameter("folder", "Community")
                .build()
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    val df = DecimalFormat("##")
                    // The pattern "##" prints no fraction digits: 250 of 1000 bytes gives 25.0,
                    // shown as "25%". A toast is raised for every progress event.
                    val progress = df.format(bytesUploaded * 1.0 / totalBytes * 100) + "%"
                    Toast.makeText(this@CommunityUploadActivity, progress, Toast.LENGTH_SHORT).show()
                }
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {

                        dialog.dismiss()

                        if (response != null) {

                            Log.d("UploadedImg", response.getString("data"))
                            // The server returns the stored picture's name under "data".
                            // org.json's getString throws if that key is absent.
                            val pictureName = response.getString("data")

                            val tags = binding.communityTags.text.toString().trim()
                            val message = binding.communityMessage.text.toString().trim()
                            // Second step: this name ties the post record to the file uploaded
                            // just before.
                            uploadCommunityPost(prefs.userDetails.id, placeId, pictureName, tags, message)
                        } else {
                            Toast.makeText(this@CommunityUploadActivity, "Failed to Upload", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(anError: ANError?) {
                        Log.d("upload_community", anError!!.message.toString())
                        dialog.dismiss()
                        Toast.makeText(this@CommunityUploadActivity, "Failed to Upload", Toast.LENGTH_LONG).show()
                    }
                })
        }

        // The picker opens straight away, and the user can reopen it with the photo button. If it
        // is cancelled, the upload handler returns early because file is still unset.
        displayImagePicker()
    }

    fun uploadCommunityPost(user_id: String, placeId: String, pictureName: String, tags: String, message: String) {

        val builder = AlertDialog.Builder(this)
        builder.setMessage("Finalizing... Please wait")
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()

        val api = RetrofitClient().api

        api?.insertCommunityPost(user_id, placeId, pictureName, tags, message)
                ?.enqueue(object : Callback<JSONObject> {

                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {

                        Log.d("upload_post-e", t.message.toString())
                        Toast.makeText(this@CommunityUploadActivity, "Connection Failed", Toast.LENGTH_LONG).show()
                        dialog.dismiss()
                    }

                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                        // Non-2xx replies are wrapped in HttpException and routed through
                        // onFailure, so the user sees the same "Connection Failed" toast and the
                        // dialog closes as for network errors.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))

                        // The dialog is closed only once the server has accepted the post, just
                        // before the activity finishes.
                        dialog.dismiss()

                        Toast.makeText(this@CommunityUploadActivity, "Uploaded Successfully", Toast.LENGTH_LONG).show()
                        // Result code 103 is what the launching screen receives once the post
                        // is accepted.
                        setResult(103)
                        finish()
                    }
                })
    }

    /**
     * Registered as a field initialiser, so it runs during construction, before the activity
     * starts, which is when registerForActivityResult must be called.
     */
    private val startForPostImageResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val resultCode = result.resultCode
                val data = result.data

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val uri = data?.data
                        binding.communityImage.setImageURI(uri)
                        // The file is built from the URI's path, and that path is the one the
                        // multipart upload reads.
                        file = File(uri?.path.toString())
                    }
                    ImagePicker.RESULT_ERROR -> {
                        // ImagePicker.getError turns the result intent into a message for the
                        // toast.
                        Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                    }
                }
            }

    private fun displayImagePicker() {
        // Crops, then limits the result to 800x600. The intent is launched through
        // startForPostImageResult, so the result arrives in that callback.
        ImagePicker.with(this)
                .crop()
                .maxResultSize(800, 600)
                .createIntent { intent ->
                    startForPostImageResult.launch(intent)
                }
    }

    private fun displayAllPlaces() {
        binding.placesPb.visibility = View.VISIBLE
        // The spinner shows while loading. The refresh layout stays hidden unless the request
        // fails, and it is the user's way to retry.
        binding.placesRefreshLayout.visibility = View.GONE

        val api = RetrofitClient().api

        api?.fetchAllPlaces()
                ?.enqueue(object : Callback<List<Place>> {

                    override fun onFailure(call: Call<List<Place>>, t: Throwable) {

                        Log.d("places-e", t.message.toString())
                        binding.placesPb.visibility = View.GONE
                        binding.placesRefreshLayout.visibility = View.VISIBLE
                    }

                    override fun onResponse(call: Call<List<Place>>, response: Response<List<Place>>) {

                        Log.d("places-r", response.body().toString())
                        binding.placesPb.visibility = View.GONE
                        binding.placesRefreshLayout.visibility = View.GONE

                        // A null or empty body, which includes unsuccessful responses, leaves any
                        // earlier adapter in place and shows no retry option.
                        if (!response.body().isNullOrEmpty()) {
                            // This activity is passed as the click listener, so tapping a row
                            // calls onPlaceClicked.
                            binding.placeRv.adapter = PlaceAdapter(this@CommunityUploadActivity, response.body()!!, this@CommunityUploadActivity)
                        }
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shown by setDisplayHomeAsUpEnabled in onCreate behaves like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPlaceClicked(place: Place) {

        binding.placeLayout.visibility = View.VISIBLE
        // Both memory policies make Picasso skip its memory cache and not store the result in it,
        // so each selection loads the image again.
        Picasso.get().load("https://travelportal.example/app/Pictures/Places/" + place.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(binding.placeImage)

        binding.placeName.text = place.name
        binding.placeAddress.text = place.address

        placeId = place.id

        // Collapsing returns the sheet to its hidden state, because the peek height is 0.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.communityPostUploadBtn.isEnabled = true

        // Scroll after layout so the upload button is visible
        Handler().post {
            // The bottom value is relative to the button's parent, and the scroll view uses it as
            // a vertical offset.
            val y = binding.communityPostUploadBtn.bottom
            binding.scrollView.smoothScrollTo(0, y)
        }

        binding.communityPostUploadBtn.isFocusable = true
    }
}
