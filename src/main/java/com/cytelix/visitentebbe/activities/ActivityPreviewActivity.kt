/*
 * Shows one activity that the launching intent passes in as JSON, then fills the screen from
 * several separate network calls. onCreate parses the extra into activityData, whose id every
 * later request reads, so it must run before any loader. The comment, place and picture lists are
 * fetched asynchronously through the Retrofit api, and each callback updates only its own views.
 * Posting a comment reloads the comment list on success. Adding a picture runs a chain: the picker
 * result, then a multipart upload that returns a stored file name, then a Retrofit call that
 * records that name and refetches the pictures.
 */
package com.cytelix.visitentebbe.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityPreviewBinding
import com.cytelix.visitentebbe.mainFragments.ActivityComments
import com.cytelix.visitentebbe.mainFragments.ActivityCommentsAdapter
import com.cytelix.visitentebbe.mainFragments.ActivityPlace
import com.cytelix.visitentebbe.mainFragments.ActivityPlaceAdapter
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.text.DecimalFormat

class ActivityPreviewActivity : AppCompatActivity() {
    /**
     * Holds the most recently picked image file; it is set in the picker result callback just
     * before the upload starts.
     */
    private var file: File? = null
    /**
     * Parsed from the "activity" intent extra in onCreate; its id keys every request, and its
     * name, description and cover picture fill the header.
     */
    lateinit var activityData: DataModel.Activities
    /**
     * Supplies the user id sent with comments and picture records; isUserEmpty decides whether a
     * comment may be posted at all.
     */
    lateinit var prefs: AppPreferences
    private val placeMutableList = mutableListOf<ActivityPlace>()
    private val activityCommentsMutableList = mutableListOf<ActivityComments>()
    /**
     * Assigned first in onCreate; every network callback writes to views through it, so none may
     * run before onCreate.
     */
    lateinit var binding: ActivityPreviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(findViewById(R.id.toolbar))
        prefs = AppPreferences(this)
        // Must come before uploadActivityPicture, which builds its request through
        // AndroidNetworking.upload.
        AndroidNetworking.initialize(this)

        val gson = Gson()
        // Reads the JSON string stored under the "activity" key into the model; everything below
        // reads activityData.
        activityData = gson.fromJson(
            intent.extras?.getString("activity"),
            DataModel.Activities::class.java
        )

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(activityData.name)
        binding.content.previewActivityName.text = activityData.name

        // The cover picture name is appended to a fixed folder path; NO_CACHE and NO_STORE make
        // Picasso neither read this image from its memory cache nor keep it there.
        Picasso.get()
            .load("https://tours-portal.example/app/Pictures/Activities/${activityData.cover_picture}")
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(binding.previewActivityImage)

        binding.content.previewActivityOverview.text = activityData.description

        // All three loaders start at once and their callbacks may arrive in any order; each one
        // touches a separate part of the layout.
        loadImageTags()

        loadActivityPlaces()

        loadActivityComments()

        binding.content.addActivityPicture.setOnClickListener {
            displayImagePicker()
        }



        // A comment is posted only when the trimmed text is non-empty and a user is stored;
        // otherwise the tap does nothing and shows no message.
        binding.content.commentBtn.setOnClickListener {
            val comment = binding.content.commentEditTxt.text.toString().trim()
            if (comment.isNotEmpty() && !prefs.isUserEmpty()) {
                binding.content.commentsPb.visibility = View.VISIBLE
                val api = RetrofitClient().api
                api?.insertActivityComment(activityData.id, comment, prefs.userDetails.id)
                    ?.enqueue(object : Callback<List<DataModel.ActivityComment>> {
                        override fun onFailure(
                            call: Call<List<DataModel.ActivityComment>>,
                            t: Throwable
                        ) {
                            Toast.makeText(
                                this@ActivityPreviewActivity,
                                "Connection Failed!!",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.content.commentsPb.visibility = View.GONE
                            Log.d("commenting-e", t.message.toString())
                        }

                        override fun onResponse(
                            call: Call<List<DataModel.ActivityComment>>,
                            response: Response<List<DataModel.ActivityComment>>
                        ) {
                            // Retrofit calls onResponse for HTTP error statuses too; wrapping the
                            // response in HttpException sends, for example, a 500 through the same
                            // toast-and-hide path as a network failure.
                            if (!response.isSuccessful) return onFailure(call, HttpException(response))
                            Log.d("commenting-r", response.body().toString())
                            Toast.makeText(
                                this@ActivityPreviewActivity,
                                "Success!!",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.content.commentsPb.visibility = View.GONE
                            binding.content.commentEditTxt.text.clear()
                            // Refetches the whole list, so the new comment and the updated count
                            // come from the server rather than being added locally.
                            loadActivityComments()
                        }
                    })
            }
        }
    }


    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // RESULT_OK carries the picked image's uri, and a File is built from its path and
            // uploaded at once; ImagePicker.RESULT_ERROR shows the library's error text; any other
            // code, such as backing out, counts as cancelled.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val uri = data?.data
                    file = File(uri?.path.toString())
                    uploadActivityPicture(file!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }

    private fun displayImagePicker() {
        // Requests a cropped image no larger than 800 by 600 and launches the picker's intent
        // through the launcher, so the result arrives in startForProfileImageResult.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(800, 600)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun uploadActivityPicture(file: File) {
        // A non-cancelable dialog blocks the screen during the upload; both listener callbacks
        // dismiss it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Uploading... Please wait")
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        // Sends the file as multipart field "picture" with folder "Activities"; the JSON reply is
        // read in the listener below.
        AndroidNetworking.upload("https://tours-portal.example/app/uploadPicture.php")
            .addMultipartFile("picture", file)
            .addMultipartParameter("folder", "Activities")
            .build()
            .setUploadProgressListener { bytesUploaded, totalBytes ->
                val progressCompleted = bytesUploaded.toDouble() * 1.0 / totalBytes.toDouble()
                // For example, 300 of 1200 bytes gives 0.25, which the "##" pattern formats as
                // "25%"; every progress event shows a new toast.
                val percentage = "${DecimalFormat("##").format(progressCompleted * 100)}%"
                Toast.makeText(this, percentage, Toast.LENGTH_SHORT).show()
            }
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    alertDialog.dismiss()
                    if (response != null) {
                        Log.d("UploadedImg", response.getString("data"))
                        // The reply's "data" field is taken as the stored file name and handed to
                        // insertActivityPhoto, which links it to the user and the activity.
                        val pictureName = response.getString("data")
                        insertActivityPhoto(prefs.userDetails.id, activityData.id, pictureName)
                    } else {
                        Toast.makeText(
                            this@ActivityPreviewActivity,
                            "Failed to Upload",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(anError: ANError?) {
                    Log.d("upload_activity", anError!!.message.toString())
                    alertDialog.dismiss()
                    Toast.makeText(this@ActivityPreviewActivity, "Failed to Upload", Toast.LENGTH_LONG).show()
                }
            })
    }


    /**
     * Records an uploaded file name against the user and activity, then reloads the pictures.
     * An error status is handled as a failure.
     */
    fun insertActivityPhoto(user_id: String, activity_id: String, pictureName: String) {
        // Same blocking dialog pattern as the upload; it stays up until one of the two callbacks
        // dismisses it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Setting up... Please wait")
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        val api = RetrofitClient().api
        api?.insertActivityPicture(user_id, activity_id, pictureName)
            ?.enqueue(object : Callback<List<DataModel.ActivityPictures>> {
                override fun onFailure(call: Call<List<DataModel.ActivityPictures>>, t: Throwable) {
                    Log.d("upload_post-e", t.message.toString())
                    Toast.makeText(
                        this@ActivityPreviewActivity,
                        "Connection Failed",
                        Toast.LENGTH_LONG
                    ).show()
                    alertDialog.dismiss()
                }

                override fun onResponse(
                    call: Call<List<DataModel.ActivityPictures>>,
                    response: Response<List<DataModel.ActivityPictures>>
                ) {
                    // A non-2xx status goes to onFailure, so the user sees "Connection Failed" and
                    // the dialog still closes.
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    // Refreshes the pictures from the server now that the new record is stored.
                    loadImageTags()
                    alertDialog.dismiss()
                    Toast.makeText(
                        this@ActivityPreviewActivity,
                        "Uploaded Successfully",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Shows the progress bar, fetches every comment for activityData.id and installs a new adapter
     * each time, so repeated calls replace the rows rather than add to them.
     */
    fun loadActivityComments() {
        binding.content.commentsPb.visibility = View.VISIBLE
        val api = RetrofitClient().api
        api?.fetchActivityComments(activityData.id)
            ?.enqueue(object : Callback<List<DataModel.ActivityComment>> {
                override fun onFailure(call: Call<List<DataModel.ActivityComment>>, t: Throwable) {
                    Log.d("activity_comments", t.message.toString())
                    binding.content.commentsPb.visibility = View.GONE
                }

                override fun onResponse(
                    call: Call<List<DataModel.ActivityComment>>,
                    response: Response<List<DataModel.ActivityComment>>
                ) {
                    // There is no isSuccessful check here, so an error status reaches this
                    // callback; its body is then null, and the bar is hidden while the old list
                    // and count stay.
                    Log.d("activity_comments", response.body().toString())
                    binding.content.commentsPb.visibility = View.GONE
                    if (response.body() != null) {
                        // The count label is the list size, so three comments show "3".
                        binding.content.commentsCount.text = response.body()!!.size.toString()
                        binding.content.activityCommentsRv.adapter =
                            ActivityCommentsAdapter(this@ActivityPreviewActivity, response.body()!!)
                    }
                }
            })
    }

    /**
     * Places are loaded once, from onCreate; a failure only shows a toast.
     */
    private fun loadActivityPlaces() {
        val api = RetrofitClient().api
        api?.getActivityPlaces(activityData.id)
            ?.enqueue(object : Callback<List<DataModel.ActivityPlace>> {
                override fun onFailure(
                    call: Call<List<DataModel.ActivityPlace>>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@ActivityPreviewActivity,
                        "Connection Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<List<DataModel.ActivityPlace>>,
                    response: Response<List<DataModel.ActivityPlace>>
                ) {
                    // The adapter is set only for a non-empty body; an empty or null body leaves
                    // the list as it was.
                    if (!response.body().isNullOrEmpty()) {
                        binding.content.activityPlacesRv.adapter =
                            ActivityPlaceAdapter(this@ActivityPreviewActivity, response.body()!!)
                    }
                }
            })
    }

    /**
     * Called from onCreate and again after each recorded upload; a failure shows a toast and logs
     * the message.
     */
    private fun loadImageTags() {
        var pictureItems: List<DataModel.ActivityPictures> = mutableListOf()
        val api = RetrofitClient().api
        api?.getActivityPictures(activityData.id)
            ?.enqueue(object : Callback<List<DataModel.ActivityPictures>> {
                override fun onFailure(
                    call: Call<List<DataModel.ActivityPictures>>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@ActivityPreviewActivity,
                        "Couldn't Load images",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("activity_places", t.message.toString())
                }

                override fun onResponse(
                    call: Call<List<DataModel.ActivityPictures>>,
                    response: Response<List<DataModel.ActivityPictures>>
                ) {
                    if (!response.body().isNullOrEmpty()) {
                        pictureItems = response.body()!!
                        Log.d("activity_places", pictureItems.toString())
                    }
                }
            })
    }
}
