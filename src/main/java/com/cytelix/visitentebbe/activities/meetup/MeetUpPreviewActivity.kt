/*
 * Shows one meet-up that arrives as JSON in the launching intent, lets a signed-in user mark or
 * cancel attendance, and lets them post comments. onCreate decodes the meet-up, fills the views
 * from it and wires two click listeners; each network action builds a fresh RetrofitClient and
 * handles the reply in asynchronous callbacks. After an attendance change, loadMeetUpAttendance
 * refetches the attendee list and displayAttendees sets the button label from it. The click
 * listener then reads that label to choose between insert and delete. After a comment is posted,
 * loadMeetUpComments refetches and replaces the whole comment list.
 */
package com.cytelix.visitentebbe.activities.meetup

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.access.AccountSignInActivity
import com.cytelix.visitentebbe.databinding.ActivityMeetUpPreviewBinding
import com.cytelix.visitentebbe.mainFragments.ActivityComments
import com.cytelix.visitentebbe.models.DataModel.MeetUp
import com.cytelix.visitentebbe.models.DataModel.MeetUpComments
import com.cytelix.visitentebbe.models.DataModel.Person
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class MeetUpPreviewActivity : AppCompatActivity() {
    private val activityCommentsMutableList: MutableList<ActivityComments> = ArrayList<ActivityComments>()
    lateinit var binding: ActivityMeetUpPreviewBinding
    private lateinit var prefs: AppPreferences
    /**
     * Set once in onCreate and never replaced; every request below uses its id.
     */
    private lateinit var meetUp: MeetUp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetUpPreviewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        prefs = AppPreferences(this)
        setSupportActionBar(binding.toolbar)
        val gson = Gson()
        val extras = intent.extras
        // The intent must carry the meet-up as a JSON string under "meetUp", because every view
        // and request below reads fields from this object.
        meetUp = gson.fromJson(extras?.getString("meetUp"), MeetUp::class.java)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = meetUp.name
        // The first label comes from the attendee list bundled inside the meet-up, not from a
        // fresh server call. When nobody is signed in, the label from the layout stays as it is.
        displayAttendees(meetUp.attendance)
        binding.prMeetupDetails.text = meetUp.details
        binding.prMeetupDate.text = meetUp.date
        binding.prMeetupOrganizerName.text = meetUp.user.user_name
        binding.prMeetupTime.text = meetUp.time
        binding.prMeetupPlaceName.text = meetUp.place.name
        binding.meetUpPrice.text = meetUp.price
        // Both images skip Picasso's memory cache for reading and for writing, so each visit loads
        // them again. Only the organizer image has a placeholder while it loads.
        Picasso.get().load("https://meetup-host.example/visitEntebbe/Pictures/Places/" + meetUp.place.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(binding.prMeetupImage)
        Picasso.get().load("https://meetup-host.example/visitEntebbe/Pictures/Profile/" + meetUp.user.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.person_avator).into(binding.prMeetupOrganizerImg)
        // Signed-out users get a sign-in prompt. For signed-in users, the button's current label
        // decides whether the tap adds or removes their attendance.
        binding.attendingBtn.setOnClickListener { v: View? ->
            if (prefs.isUserEmpty()) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("You are not Logged In. Login Now?")
                builder.setPositiveButton("Yes, Login") { dialog: DialogInterface, which: Int ->
                    startActivityForResult(Intent(this, AccountSignInActivity::class.java), 101)
                    dialog.dismiss()
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                val dialog = builder.create()
                // Back and outside taps cannot close the prompt, so it closes only through one of
                // its two buttons.
                dialog.setCancelable(false)
                dialog.show()
            } else {
                // Only the exact text "Interested ?" leads to an insert. Any other label,
                // including "Cancel Attendance", falls through to the delete branch.
                if (binding.attendingBtn.text == "Interested ?") {
                    // Disabling the button while the request runs stops a second tap from sending
                    // a duplicate. onFailure or loadMeetUpAttendance turns it back on.
                    binding.attendingBtn.isEnabled = false
                    binding.attendancePb.visibility = View.VISIBLE
                    val api = RetrofitClient().api
                    if (api != null) {
                        // userDetails is read only after isUserEmpty() returned false.
                        val call = api.insertMeetUpAttendance(meetUp.id, prefs.userDetails.id)
                        call?.enqueue(object : Callback<JSONObject?> {
                            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                                // Non-2xx replies are wrapped in HttpException and sent to
                                // onFailure, so every kind of failure hides the spinner and
                                // re-enables the button in one place.
                                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                                binding.attendancePb.visibility = View.GONE
                                // The label is rebuilt from the server's attendee list rather
                                // than flipped locally.
                                loadMeetUpAttendance()
                                Toast.makeText(this@MeetUpPreviewActivity, "You have been added", Toast.LENGTH_SHORT).show()
                            }

                            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                                Log.d("interested", t.message.toString())
                                binding.attendancePb.visibility = View.GONE
                                binding.attendingBtn.isEnabled = true
                            }
                        })
                    }
                } else {
                    // Mirrors the insert branch: the button is locked, the spinner shown, and the
                    // label is later rebuilt from the refetched attendee list rather than set
                    // here.
                    binding.attendingBtn.isEnabled = false
                    binding.attendancePb.visibility = View.VISIBLE
                    val api = RetrofitClient().api
                    if (api != null) {
                        val call = api.deleteMeetUpAttendance(meetUp.id, prefs.userDetails.id)
                        call?.enqueue(object : Callback<JSONObject?> {
                            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                                binding.attendancePb.visibility = View.GONE
                                loadMeetUpAttendance()
                                Toast.makeText(this@MeetUpPreviewActivity, "You have been removed", Toast.LENGTH_SHORT).show()
                            }

                            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                                Log.d("delete_attendance", t.message.toString())
                                binding.attendancePb.visibility = View.GONE
                                binding.attendingBtn.isEnabled = true
                            }
                        })
                    }
                }
            }
        }
        binding.commentBtn.setOnClickListener { v: View? ->
            val commentText = binding.commentEditTxt.text.toString().trim()
            // Blank or whitespace-only input is ignored without any message. A signed-out user
            // also gets no response from this button, unlike the attendance button.
            if (commentText.length > 0) {
                if (!prefs.isUserEmpty()) {
                    binding.commentsPb.visibility = View.VISIBLE
                    val api = RetrofitClient().api
                    if (api != null) {
                        val call = api.insertMeetUpComment(meetUp.id, commentText, prefs.userDetails.id)
                        call?.enqueue(object : Callback<List<MeetUpComments?>?> {
                            override fun onResponse(call: Call<List<MeetUpComments?>?>, response: Response<List<MeetUpComments?>?>) {
                                // Routes error statuses into onFailure, which only hides the
                                // spinner and keeps the typed text.
                                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                                Log.d("commenting-r", response.body().toString())
                                binding.commentsPb.visibility = View.GONE
                                // The input is cleared only once the server accepts the comment, so
                                // a failed post keeps the text for another try.
                                binding.commentEditTxt.text.clear()
                                // The insert reply is only logged; the displayed list and count
                                // come from a separate fetch.
                                loadMeetUpComments()
                            }

                            override fun onFailure(call: Call<List<MeetUpComments?>?>, t: Throwable) {
                                binding.commentsPb.visibility = View.GONE
                                Log.d("commenting-e", t.message.toString())
                            }
                        })
                    }
                }
            }
        }
        // Only comments load on creation, because the attendance label was already set from the
        // bundled list above.
        loadMeetUpComments()
    }

    /**
     * Refetches who attends this meet-up and relabels the button. The button is re-enabled before
     * the request and again in both callbacks, so it ends up usable whether or not the fetch
     * succeeds.
     */
    fun loadMeetUpAttendance() {
        binding.attendingBtn.isEnabled = true
        val api = RetrofitClient().api
        if (api != null) {
            val call = api.fetchMeetUpAttendants(meetUp.id)
            call?.enqueue(object : Callback<List<Person>> {
                override fun onResponse(call: Call<List<Person>>, response: Response<List<Person>>) {
                    // On an error status the label stays unchanged and only the button is
                    // re-enabled.
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    binding.attendingBtn.isEnabled = true
                    // A successful response carries a body.
                    val persons = response.body()!!
                    displayAttendees(persons)
                }

                override fun onFailure(call: Call<List<Person>>, t: Throwable) {
                    Log.d("attendence-e", t.message.toString())
                    binding.attendingBtn.isEnabled = true
                }
            })
        }
    }

    // Shows whether the signed-in user is already among the attendees
    private fun displayAttendees(persons: List<Person>) {
        // Signed out, the method returns without touching the label.
        if (!prefs.isUserEmpty()) {
            // Scans the attendees by id and stops at the first match. For example, if the
            // signed-in id is 7, a list with ids 3 and 7 gives "Cancel Attendance", while ids 3
            // and 5, or an empty list, give "Interested ?".
            for (person in persons) {
                if (person.id == prefs.userDetails.id) {
                    binding.attendingBtn.text = "Cancel Attendance"
                    return
                }
            }
            binding.attendingBtn.text = "Interested ?"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun loadMeetUpComments() {
        binding.commentsPb.visibility = View.VISIBLE
        val api = RetrofitClient().api
        if (api != null) {
            val call = api.fetchMeetUpComments(meetUp.id)
            call?.enqueue(object : Callback<List<MeetUpComments?>?> {
                // This callback does not check isSuccessful. An error reply has a null body, so
                // the old count and adapter stay in place and only the spinner is hidden.
                override fun onResponse(call: Call<List<MeetUpComments?>?>, response: Response<List<MeetUpComments?>?>) {
                    Log.d("meet_up_comments", response.body().toString())
                    binding.commentsPb.visibility = View.GONE
                    if (response.body() != null) {
                        val items = response.body()!!
                        // The count is the size of the returned list, which may include null
                        // entries because the element type allows them.
                        binding.commentsCount.text = items.size.toString()
                        // Each load installs a new adapter, so the list is replaced rather than
                        // appended to.
                        val mAdapter = MeetUpCommentAdapter(this@MeetUpPreviewActivity, items)
                        binding.meetUpCommentsRv.adapter = mAdapter
                    }
                }

                override fun onFailure(call: Call<List<MeetUpComments?>?>, t: Throwable) {
                    binding.commentsPb.visibility = View.GONE
                    Log.d("meet_up_comments", t.message.toString())
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
