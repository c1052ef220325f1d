/*
 * Lets a signed-in user put together a meetup and send it to the server. The user picks a place
 * from a bottom sheet list loaded over the network, chooses a date and time in pickers, and fills
 * in the text fields. onCreate wires the listeners and starts the place fetch. When a place is
 * tapped, PlaceAdapter calls onPlaceClicked, which stores its id in placeId. The save button
 * checks placeId before calling submitMeetUp. On success the activity sets result code 102 and
 * closes; on failure it shows a toast.
 */
package com.cytelix.visitentebbe.activities.meetup

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.databinding.ActivityCreateMeetUpBinding
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar

class CreateMeetUpActivity : AppCompatActivity(), PlaceClickListener {
    private lateinit var binding: ActivityCreateMeetUpBinding
    private val placesList = ArrayList<Place>()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var prefs: AppPreferences
    /**
     * "0" means no place has been chosen yet; the save handler refuses to submit until
     * onPlaceClicked replaces it with a real place id.
     */
    private var placeId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMeetUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //setting up back btn
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Create MeetUp"


        prefs = AppPreferences(this)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.placesBottomSheetLayout)
        // A peek height of 0 hides the sheet completely when collapsed, so it only appears when
        // addMeetUpPlace expands it.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Places start loading straight away, so the list can be filled before the user opens the
        // sheet.
        displayAllPlaces()


        binding.addMeetUpPlace.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSheetClose.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The picker opens on the current time in 24-hour mode and writes the choice as HH:mm, so
        // hour 9 and minute 5 become "09:05".
        binding.timeEditTxt.setOnClickListener {
            // Calendar instance to get the current time
            val calendar = Calendar.getInstance()

            // Time set listener for the TimePickerDialog
            val timeSetListener =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    // Updating the Calendar instance with the selected time
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    // Creating a SimpleDateFormat instance to format the time
                    val sdf = SimpleDateFormat("HH:mm")
                    // Updating the EditText with the selected time
                    binding.timeEditTxt.setText(sdf.format(calendar.time))
                }
            // Creating and showing the TimePickerDialog
            TimePickerDialog(
                this,
                timeSetListener,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                true
            ).show()
        }
        // The picker opens on today's date and writes the choice as yyyy-MM-dd.
        binding.dateEditText.setOnClickListener {
            // Calendar instance to get the current date
            val calendar = Calendar.getInstance()

            // Date set listener for the DatePickerDialog
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                // Updating the Calendar instance with the selected date
                calendar[Calendar.YEAR] = year
                // The picker's month is zero-based, like Calendar.MONTH, so it is stored
                // unchanged; the formatter prints month index 2 as "03".
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                // Creating a SimpleDateFormat instance to format the date
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // Updating the EditText with the selected date
                binding.dateEditText.setText(sdf.format(calendar.time))
            }

            // Creating and showing the DatePickerDialog
            DatePickerDialog(
                this,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        binding.saveMeetUp.setOnClickListener {
            // The place check runs first. The text fields are only trimmed and are sent as typed,
            // even when empty.
            if (placeId == "0") {
                Toast.makeText(this, "Please add a MeetUp Place", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val name = binding.meetUpTitle.text.toString().trim()
            val details = binding.meetUpDetails.text.toString().trim()
            val date = binding.dateEditText.text.toString().trim()
            val time = binding.timeEditTxt.text.toString().trim()
            val price = binding.meetUpPrice.text.toString().trim()

            // Submitting needs a stored user, whose id is sent as the meetup's creator.
            if (prefs.isUserEmpty()) {
                Toast.makeText(this, "You Need to Login First", Toast.LENGTH_LONG).show()

            } else {
                val userId = prefs.getUserDetails().id
                submitMeetUp(userId, placeId, name, details, date, time, price)
            }
        }

        binding.placesRefreshBtn.setOnClickListener {
            displayAllPlaces()
        }
    }

    private fun submitMeetUp(
        userId: String,
        placeId: String,
        name: String,
        details: String,
        date: String,
        time: String,
        price: String
    ) {
        // The dialog cannot be cancelled, so the user cannot tap save again until one of the
        // callbacks dismisses it.
        val progressDialogBuilder = AlertDialog.Builder(this)
        progressDialogBuilder.setMessage("Processing MeetUp... Please wait")
        val progressDialog = progressDialogBuilder.create()
        progressDialog.setCancelable(false)
        progressDialog.show()

        val api = RetrofitClient().api
        // The arguments go in createMeetUp's own order (user, name, time, date, place, details,
        // price), which differs from this method's parameter order.
        val call = api?.createMeetUp(userId, name, time, date, placeId, details, price)
        call?.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.d("submit_meetUp", t.message.toString())
                progressDialog.dismiss()
                Toast.makeText(this@CreateMeetUpActivity, "Connection Failed", Toast.LENGTH_LONG).show()

            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                // Non-2xx responses are wrapped in HttpException and sent to onFailure, so they
                // get the same log, dialog dismissal and "Connection Failed" toast.
                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                Log.d("submit_meetUp", response.body().toString())
                Toast.makeText(this@CreateMeetUpActivity, "MeetUp Created", Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
                // Result code 102 tells the launching screen that a meetup was created.
                setResult(102)
                finish()
            }
        })
    }

    private fun displayAllPlaces() {
        binding.placesPb.visibility = View.VISIBLE
        // The refresh layout is hidden while loading and shown only after a failure, where
        // placesRefreshBtn lets the user retry.
        binding.placesRefreshLayout.visibility = View.GONE
        val api = RetrofitClient().api
        val call = api?.fetchAllPlaces()
        call?.enqueue(object : Callback<List<Place>> {
            override fun onFailure(call: Call<List<Place>>, t: Throwable) {
                Log.d("places-e", t.message.toString())
                binding.placesPb.visibility = View.GONE
                binding.placesRefreshLayout.visibility = View.VISIBLE
            }

            override fun onResponse(call: Call<List<Place>>, response: Response<List<Place>>) {
                Log.d("places-r", response.body().toString())
                binding.placesPb.visibility = View.GONE
                binding.placesRefreshLayout.visibility = View.GONE
                val list = response.body()
                // A null or empty body leaves any earlier adapter in place. The new adapter gets
                // this activity as its click listener, so taps reach onPlaceClicked.
                if (list != null && list.isNotEmpty()) {
                    binding.placeRv.adapter = PlaceAdapter(this@CreateMeetUpActivity, list, this@CreateMeetUpActivity)
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This method saves the tapped place's id for submitMeetUp, shows the place's name and
     * collapses the sheet.
     */
    override fun onPlaceClicked(place: Place) {
        Toast.makeText(this, place.name, Toast.LENGTH_SHORT).show()
        binding.selectedPlace.text = place.name
        placeId = place.id
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
