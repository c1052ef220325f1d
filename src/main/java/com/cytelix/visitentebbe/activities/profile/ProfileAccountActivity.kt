/*
 * Shows the stored user's profile and switches one shared list area between four tabs: posts,
 * meet-ups, bookings and contributions. Each tab handler restyles the four tab buttons, then calls
 * a loader that fetches a list over Retrofit and chooses between the progress bar, the
 * RecyclerView and the placeholder. The activePosition field is shared by the tab handlers, the
 * floating button, the loaders' "Already Active" guard and onActivityResult, so it must be set
 * after the loader runs. Sign-in, profile editing, uploading and meet-up creation are started for
 * a result and handled by request code (101, 102, 103, 105) in onActivityResult.
 */
package com.cytelix.visitentebbe.activities.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.access.AccountSignInActivity
import com.cytelix.visitentebbe.activities.meetup.CreateMeetUpActivity
import com.cytelix.visitentebbe.activities.meetup.MeetUpAdapter
import com.cytelix.visitentebbe.adapters.UserPictureAdapter
import com.cytelix.visitentebbe.databinding.ActivityProfileAccountBinding
import com.cytelix.visitentebbe.mainFragments.community.Community
import com.cytelix.visitentebbe.mainFragments.community.CommunityAdapter
import com.cytelix.visitentebbe.mainFragments.community.CommunityUploadActivity
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ProfileAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileAccountBinding
    private lateinit var prefs: AppPreferences
    /**
     * Assigned only when a user is stored in preferences, so any use outside that branch first
     * checks ::user.isInitialized.
     */
    private lateinit var user: DataModel.Person
    // 1 = posts, 2 = meet-ups, 3 = bookings, 4 = contributions
    private var activePosition = 0

    /**
     * Fills the header from the stored user, or labels the access button "Sign In" when none is
     * stored; that label later decides what editProfileInfo opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = AppPreferences(this)

        // All three data views start hidden, and each loader then shows the one that fits its
        // outcome.
        binding.accountDataPlaceHolder.visibility = View.GONE
        binding.accountDataPb.visibility = View.GONE
        binding.accountDataRv.visibility = View.GONE

        if (!prefs.isUserEmpty) {
            user = prefs.getUserDetails()
            Log.d("userImage", "https://media.example/app/Pictures/Profile/" + user.picture)
            // NO_CACHE and NO_STORE make Picasso skip reading and writing its memory cache, so
            // after an edit and recreate() the picture is fetched again instead of shown from
            // memory.
            Picasso.get().load("https://media.example/app/Pictures/Profile/" + user.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.person_avator)
                .into(binding.accProfileImage)

            binding.profileName.text = user.user_name
            binding.profileEmail.text = user.email_address

            // editProfileInfo compares the button text against this exact string, so the two must
            // match.
            binding.profileAccessBtn.text = "Edit Profile"

            if (user.address != null) {
                binding.accAddress.text = user.address
            }

            // A missing website shows its prompt icon, and the website layout's click listener
            // below then opens the editor.
            if (user.website != null) {
                binding.accWebsiteDomain.text = user.website
                binding.accWebsiteImg.visibility = View.GONE
            } else {
                binding.accWebsiteImg.visibility = View.VISIBLE
            }

            // Same pattern as the website: a missing biography shows its prompt icon and makes the
            // biography layout open the editor.
            if (user.something_about_you != null) {
                binding.accBiography.text = user.something_about_you
                binding.accBiographyImg.visibility = View.GONE
            } else {
                binding.accBiographyImg.visibility = View.VISIBLE
            }
        }
        else {
            binding.profileAccessBtn.text = "Sign In"
        }

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My Profile"

        // This loads posts at start-up and marks the Posts tab active, as its tab button does.
        communityPosts()
        // Set only after communityPosts() because that method refuses to load when activePosition
        // is already 1. Here it is still 0 from the field initializer, so the load runs.
        activePosition = 1

        // Acts only on the posts (1) and meet-ups (2) tabs; setProfileData hides the button for
        // tabs 3 and 4. Login state is read from a new AppPreferences at click time.
        binding.accountFab.setOnClickListener {
            if (activePosition == 1) {
                if (AppPreferences(this).isUserEmpty) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("You are not Logged In. Login Now?")
                    // Sign-in uses request code 101. On return, onActivityResult resumes the
                    // upload or meet-up creation according to activePosition, which is still 1 or
                    // 2.
                    builder.setPositiveButton("Yes, Login") {dialog: DialogInterface, which: Int ->
                        startActivityForResult(Intent(this, AccountSignInActivity::class.java), 101)
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("Cancel") {dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    builder.create().also {
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        it.setCancelable(false)
                        it.show()
                    }
                }
                else {
                    // Request code 103 makes onActivityResult reload the posts list when this
                    // screen returns.
                    startActivityForResult(Intent(this, CommunityUploadActivity::class.java), 103)
                }
            }
            else if (activePosition == 2) {
                if (AppPreferences(this).isUserEmpty) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("You are not Logged In. Login Now?")
                    builder.setPositiveButton("Yes, Login") {dialog: DialogInterface, which: Int ->
                        startActivityForResult(Intent(this, AccountSignInActivity::class.java), 101)
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("Cancel") {dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    builder.create().also {
                        it.setCancelable(false)
                        it.show()
                    }
                }
                else {
                    // Request code 102 makes onActivityResult reload the meet-ups list on return.
                    startActivityForResult(Intent(this, CreateMeetUpActivity::class.java), 102)
                }
            }
        }

        binding.accWebsiteLayout.setOnClickListener() {
            // Opens the editor only for a signed-in user with no website; once a website is set,
            // tapping the row does nothing.
            if (::user.isInitialized && user.website == null) {
                startActivityForResult(Intent(this, EditProfileActivity::class.java), 105)
            }
        }

        binding.accBiographyLayout.setOnClickListener() {
            // Same rule as the website row: only a signed-in user with no biography is sent to the
            // editor.
            if (::user.isInitialized && user.something_about_you == null) {
                startActivityForResult(Intent(this, EditProfileActivity::class.java), 105)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        if (item.itemId == R.id.profile_logout) {
            // Clears every key in the preference file behind AppPreferences, not only the user
            // entry, then returns result code 101 to the caller before closing.
            AppPreferences(this).apply {
                sharedPreferences.edit().clear().apply()
            }

            Toast.makeText(this, "Successfully Logged out", Toast.LENGTH_LONG).show()
            setResult(101)
            finish()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Chooses by the label set in onCreate: "Edit Profile" opens the editor (105), and any other
     * label opens sign-in (101). Both results end in recreate().
     */
    fun editProfileInfo(view: View) {
        if (binding.profileAccessBtn.text.equals("Edit Profile")) {
            startActivityForResult(Intent(this, EditProfileActivity::class.java), 105)
        }
        else {
            startActivityForResult(Intent(this, AccountSignInActivity::class.java), 101)
        }
    }

    /**
     * Acts only when the view is one of the four tab buttons; any other view changes nothing. Each
     * branch fills the chosen button, outlines the other three, shows the floating button only for
     * posts and meet-ups, calls the loader, and only then records the tab. Example: the first
     * Meet-ups tap loads with activePosition 1 and then sets it to 2. A second tap finds 2 and
     * only shows "Already Active".
     */
    fun setProfileData(view: View) {
        if (view == binding.profilePosts) {
            binding.profilePosts.setTextColor(resources.getColor(R.color.white))
            binding.profilePosts.setBackgroundResource(R.drawable.button_border_stroke_filled)
            binding.profileContributions.setTextColor(resources.getColor(R.color.black))
            binding.profileContributions.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileMeetUps.setTextColor(resources.getColor(R.color.black))
            binding.profileMeetUps.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileBookings.setTextColor(resources.getColor(R.color.black))
            binding.profileBookings.setBackgroundResource(R.drawable.button_border_stroke)
            binding.accountFab.show()
            communityPosts()
            activePosition = 1
        }

        else if (view == binding.profileMeetUps) {
            binding.profileMeetUps.setTextColor(resources.getColor(R.color.white))
            binding.profileMeetUps.setBackgroundResource(R.drawable.button_border_stroke_filled)
            binding.profilePosts.setTextColor(resources.getColor(R.color.black))
            binding.profilePosts.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileContributions.setTextColor(resources.getColor(R.color.black))
            binding.profileContributions.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileBookings.setTextColor(resources.getColor(R.color.black))
            binding.profileBookings.setBackgroundResource(R.drawable.button_border_stroke)
            binding.accountFab.show()
            meetUps()
            activePosition = 2
        }

        else if (view == binding.profileBookings) {
            binding.profileBookings.setTextColor(resources.getColor(R.color.white))
            binding.profileBookings.setBackgroundResource(R.drawable.button_border_stroke_filled)
            binding.profilePosts.setTextColor(resources.getColor(R.color.black))
            binding.profilePosts.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileContributions.setTextColor(resources.getColor(R.color.black))
            binding.profileContributions.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileMeetUps.setTextColor(resources.getColor(R.color.black))
            binding.profileMeetUps.setBackgroundResource(R.drawable.button_border_stroke)
            binding.accountFab.hide()
            bookings()
            activePosition = 3
        }

        else if (view == binding.profileContributions) {
            binding.profileContributions.setTextColor(resources.getColor(R.color.white))
            binding.profileContributions.setBackgroundResource(R.drawable.button_border_stroke_filled)
            binding.profilePosts.setTextColor(resources.getColor(R.color.black))
            binding.profilePosts.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileMeetUps.setTextColor(resources.getColor(R.color.black))
            binding.profileMeetUps.setBackgroundResource(R.drawable.button_border_stroke)
            binding.profileBookings.setTextColor(resources.getColor(R.color.black))
            binding.profileBookings.setBackgroundResource(R.drawable.button_border_stroke)
            binding.accountFab.hide()
            contributions()
            activePosition = 4
        }
    }

    fun communityPosts() {
        // Without a stored user, only the placeholder is shown and nothing is requested. Otherwise
        // the request runs unless the posts tab is already active.
        if (!prefs.isUserEmpty) {
            if (activePosition == 1) {
                Toast.makeText(this, "Already Active", Toast.LENGTH_SHORT).show()
            }
            else {
                Toast.makeText(this, "Loading data", Toast.LENGTH_SHORT).show()
                binding.accountDataPb.visibility = View.VISIBLE
                binding.accountDataRv.visibility = View.GONE
                // Called with no user argument, unlike contributions(), which passes the stored
                // user's id. The callback runs later, after setProfileData has already recorded
                // the tab.
                RetrofitClient().api?.fetchAllCommunityPosts()?.enqueue(object : Callback<List<Community>> {
                    override fun onFailure(call: Call<List<Community>>, t: Throwable) {
                        Log.d("community", t.message.toString())
                        binding.accountDataPb.visibility = View.GONE
                        binding.accountDataRv.visibility = View.GONE
                        binding.accountDataPlaceHolder.visibility = View.VISIBLE

                        Toast.makeText(this@ProfileAccountActivity, "Connection Lost!!", Toast.LENGTH_LONG).show()
                    }

                    override fun onResponse(
                        call: Call<List<Community>>,
                        response: Response<List<Community>>
                    ) {
                        // An HTTP error status is wrapped in HttpException and passed to
                        // onFailure, so an error response gets the same placeholder and
                        // "Connection Lost!!" toast as a network failure.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))
                        binding.accountDataPb.visibility = View.GONE

                        // Only a non-empty list replaces the adapter. With an empty list, only the
                        // spinner is hidden, and the list and placeholder keep their current
                        // visibility.
                        if (response.body()!!.isNotEmpty()) {
                            binding.accountDataRv.layoutManager =
                                    LinearLayoutManager(this@ProfileAccountActivity, LinearLayoutManager.VERTICAL, false)
                            val adapter = CommunityAdapter(this@ProfileAccountActivity, response.body()!!)
                            binding.accountDataRv.adapter = adapter
                            // The header's post counter shows the size of the list just loaded.
                            binding.accCommunityPostCount.text = adapter.itemCount.toString()

                            if (adapter.itemCount == 0) {
                                binding.accountDataPlaceHolder.visibility = View.VISIBLE
                                binding.accountDataRv.visibility = View.GONE
                            }
                            else {
                                binding.accountDataPlaceHolder.visibility = View.GONE
                                binding.accountDataRv.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
        }
        else {
            binding.accountDataPlaceHolder.visibility = View.VISIBLE
        }
    }

    fun meetUps() {
        // Uses the same guard and flow as communityPosts, with tab value 2 and a two-column grid.
        // Its onFailure shows the placeholder but no toast.
        if (!prefs.isUserEmpty) {
            if (activePosition == 2) {
                Toast.makeText(this, "Already Active", Toast.LENGTH_SHORT).show()
            }
            else {
                Toast.makeText(this, "Loading data", Toast.LENGTH_SHORT).show()
                binding.accountDataPb.visibility = View.VISIBLE
                binding.accountDataRv.visibility = View.GONE

                RetrofitClient().api?.fetchMeetUps()?.enqueue(object : Callback<List<DataModel.MeetUp>> {
                    override fun onFailure(call: Call<List<DataModel.MeetUp>>, t: Throwable) {
                        binding.accountDataPb.visibility = View.GONE
                        binding.accountDataRv.visibility = View.GONE
                        binding.accountDataPlaceHolder.visibility = View.VISIBLE
                    }

                    override fun onResponse(
                        call: Call<List<DataModel.MeetUp>>,
                        response: Response<List<DataModel.MeetUp>>
                    ) {
                        // As in communityPosts, error statuses are routed to onFailure.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))
                        binding.accountDataPb.visibility = View.GONE
                        // Unlike the other two loaders, the grid and adapter are set even for an
                        // empty list, so an empty result shows the placeholder and a count of 0.
                        binding.accountDataRv.layoutManager =
                            GridLayoutManager(this@ProfileAccountActivity, 2)
                        // An error status goes to onFailure above, so the body here is the list.
                        val adapter = response.body()?.let { MeetUpAdapter(this@ProfileAccountActivity, it) }
                        binding.accountDataRv.adapter = adapter
                        binding.accMeetUpCount.text = adapter?.itemCount.toString()

                        if (adapter?.itemCount == 0) {
                            binding.accountDataPlaceHolder.visibility = View.VISIBLE
                            binding.accountDataRv.visibility = View.GONE
                        }
                        else {
                            binding.accountDataPlaceHolder.visibility = View.GONE
                            binding.accountDataRv.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        else {
            binding.accountDataPlaceHolder.visibility = View.VISIBLE
        }
    }

    fun bookings() {
        // No request is made. For a signed-in user, the list is hidden and the placeholder is
        // shown, and the toast text depends only on whether tab 3 was already active.
        if (!prefs.isUserEmpty) {
            binding.accountDataRv.visibility = View.GONE
            binding.accountDataPlaceHolder.visibility = View.VISIBLE

            if (activePosition == 3) {
                Toast.makeText(this, "Already Active", Toast.LENGTH_SHORT).show()
            }
            else {
                Toast.makeText(this, "Loading data", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            binding.accountDataPlaceHolder.visibility = View.VISIBLE
        }
    }

    fun contributions() {
        if (!prefs.isUserEmpty) {
            // Hidden before the guard runs, so a repeat tap on an already active tab also clears
            // the placeholder.
            binding.accountDataPlaceHolder.visibility = View.GONE

            if (activePosition == 4) {
                Toast.makeText(this, "Already Active", Toast.LENGTH_SHORT).show()
            }
            else {
                binding.accountDataPb.visibility = View.VISIBLE
                binding.accountDataRv.visibility = View.GONE
                // The id is read from preferences again at call time rather than from the user
                // field.
                RetrofitClient().api?.getUserActivityPictures(prefs.getUserDetails().id)?.enqueue(object : Callback<List<DataModel.ActivityPictures>> {
                    override fun onFailure(
                        call: Call<List<DataModel.ActivityPictures>>,
                        t: Throwable
                    ) {
                        binding.accountDataRv.visibility = View.GONE
                        binding.accountDataPb.visibility = View.GONE
                        binding.accountDataPlaceHolder.visibility = View.VISIBLE

                        Toast.makeText(this@ProfileAccountActivity, "Connection Lost!!", Toast.LENGTH_LONG).show()
                    }

                    override fun onResponse(
                        call: Call<List<DataModel.ActivityPictures>>,
                        response: Response<List<DataModel.ActivityPictures>>
                    ) {
                        // Error statuses go to onFailure and show the "Connection Lost!!" toast,
                        // as in communityPosts.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))
                        binding.accountDataPb.visibility = View.GONE
                        // As with posts, an empty list only hides the spinner and leaves the photo
                        // counter unchanged.
                        if (response.body()!!.isNotEmpty()) {
                            // Two columns, vertical scrolling, not reversed.
                            binding.accountDataRv.layoutManager = GridLayoutManager(this@ProfileAccountActivity, 2, RecyclerView.VERTICAL, false)
                            val adapter = UserPictureAdapter(this@ProfileAccountActivity, response.body()!!)
                            binding.accountDataRv.adapter = adapter
                            binding.accPhotoCount.text = adapter.itemCount.toString()

                            if (adapter.itemCount == 0) {
                                binding.accountDataPlaceHolder.visibility = View.VISIBLE
                                binding.accountDataRv.visibility = View.GONE
                            }
                            else {
                                binding.accountDataPlaceHolder.visibility = View.GONE
                                binding.accountDataRv.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
        }
        else {
            binding.accountDataPlaceHolder.visibility = View.VISIBLE
        }
    }

    /**
     * Branches on requestCode alone, and resultCode and data are never read. So a cancelled upload
     * or editor still triggers the reload or recreate for that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a sign-in, the action that needed a login resumes: the meet-up tab opens
        // CreateMeetUpActivity and the posts tab opens CommunityUploadActivity, as the Community
        // tab does. The activity is recreated in every case so onCreate re-reads the stored user.
        if (requestCode == 101) {
            // Uses the tab that was active when sign-in started: 2 continues to meet-up creation
            // and 1 continues to the upload screen. Any other tab starts nothing.
            if (!prefs.isUserEmpty && activePosition == 2) {
                startActivityForResult(Intent(this, CreateMeetUpActivity::class.java), 102)
            }
            else if (!prefs.isUserEmpty && activePosition == 1) {
                startActivityForResult(Intent(this, CommunityUploadActivity::class.java), 103)
            }
            // Runs even after another screen was just started, so this activity is rebuilt behind
            // it and comes back on the posts tab.
            recreate()
        }
        else if (requestCode == 102) {
            // Reset to 0 so meetUps() gets past its "Already Active" guard and reloads the list
            // with the new meet-up. Then 2 is restored because the user is still on that tab.
            // Example: 2 becomes 0, the request is sent, and the value becomes 2 again.
            activePosition = 0
            meetUps()
            activePosition = 2
        }
        else if (requestCode == 103) {
            // Same reset as for meet-ups: 1 becomes 0, so communityPosts() reloads the list after
            // an upload, and then 1 is restored.
            activePosition = 0
            communityPosts()
            activePosition = 1
        }
        else if (requestCode == 105) {
            // recreate() reruns onCreate, which reads the edited user details again, reloads the
            // posts tab and sets activePosition back to 1.
            recreate()
        }
    }
}
