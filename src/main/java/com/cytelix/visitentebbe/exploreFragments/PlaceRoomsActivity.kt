/*
 * Reads a room record passed as JSON in the "room" extra and shows its details. A running price
 * follows the room and day counts as they change. Booking needs a signed-in user, a check-in date
 * and positive counts. It posts the booking, and only a reply marked successful opens the payment
 * dialog. That dialog sends the returned booking's ID with the chosen amount in a second call,
 * then closes the screen.
 */
package com.cytelix.visitentebbe.exploreFragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.databinding.ActivityPlaceRoomsBinding
import com.cytelix.visitentebbe.databinding.PaymentAmountDialogBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One hotel room: the guest picks a check-in date, rooms and days, books, then records the amount
 * paid (the full total or a deposit).
 */
class PlaceRoomsActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener or callback can read it.
     */
    lateinit var binding: ActivityPlaceRoomsBinding
    lateinit var prefs: AppPreferences
    /**
     * The room being booked. Its price, ID and place ID feed both the total and the booking
     * request.
     */
    lateinit var room: DataModel.PlaceRooms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceRoomsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = AppPreferences(this)
        // Gson maps the extra's JSON keys onto PlaceRooms fields by name, so the sender must
        // serialize the same class.
        room = Gson().fromJson(intent.getStringExtra("room"), DataModel.PlaceRooms::class.java)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = room.name

        binding.prRoomCategory.text = room.name
        binding.prRoomDescription.text = room.description
        // Price and rooms left are shown as the strings the record holds, without formatting.
        binding.prRoomPrice.text = room.price_per_night
        binding.prRoomLeft.text = room.rooms_available
        binding.roomsPb.visibility = View.GONE
        // Called once before any count is typed, so the total starts at zero: 0 for a price like
        // 120000, or 0.00 for one with two decimals, since BigDecimal keeps the price's scale.
        showTotal()

        // One watcher serves both count fields. Only afterTextChanged acts, and it recomputes from
        // both fields, so it doesn't matter which one changed.
        val totalWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showTotal()
        }
        binding.roomCountTxt.addTextChangedListener(totalWatcher)
        binding.daysCountTxt.addTextChangedListener(totalWatcher)
        // The picker opens on today's date. Its month is zero-based, as Calendar.set expects, and
        // the formatter writes the chosen date as yyyy-MM-dd with months counted from 01.
        binding.checkInDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                binding.checkInDate.setText(SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
        }

        binding.roomBookFab.setOnClickListener {
            // Sign-in is checked before the inputs, so a signed-out user only ever sees the login
            // message.
            if (prefs.isUserEmpty()) {
                Toast.makeText(this, "You Need to Login First", Toast.LENGTH_LONG).show()
            } else if (checkIn().isEmpty() || rooms() <= 0 || days() <= 0) {
                // Blank or non-numeric counts parse as 0 and end up here, as do zero and negative
                // counts.
                Toast.makeText(this, "Choose a Check-in Date, Rooms and Days", Toast.LENGTH_LONG).show()
            } else {
                // Only reached with a signed-in user, a date and counts of at least 1 each.
                bookRoom(prefs.getUserDetails().id)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * toIntOrNull turns blank, non-numeric or out-of-range text into null and so into 0; text such
     * as " 3 " trims to 3.
     */
    private fun rooms() = binding.roomCountTxt.text.toString().trim().toIntOrNull() ?: 0
    private fun days() = binding.daysCountTxt.text.toString().trim().toIntOrNull() ?: 0
    private fun checkIn() = binding.checkInDate.text.toString().trim()

    // Total = rooms x days x price per night.
    private fun total() = ((room.price_per_night.toBigDecimalOrNull() ?: BigDecimal.ZERO) * (rooms() * days()).toBigDecimal()).toPlainString()

    /**
     * The price per night counts as 0 if it is not a valid decimal. BigDecimal keeps the product
     * exact, so a price of 120000 with 2 rooms and 3 days shows 720000.
     */
    private fun showTotal() {
        binding.totalPrice.text = total()
    }

    private fun bookRoom(userId: String) {
        binding.roomsPb.visibility = View.VISIBLE
        // Sends the record's own price string rather than the computed total. The counts go as
        // their parsed values, so " 3 " is sent as 3.
        RetrofitClient().api?.insertHotelRoomBooking(room.n_place_id, userId, room.id, rooms().toString(),
            days().toString(), room.price_per_night, checkIn())
            ?.enqueue(object : Callback<DataModel.Booking?> {
                override fun onResponse(call: Call<DataModel.Booking?>, response: Response<DataModel.Booking?>) {
                    binding.roomsPb.visibility = View.GONE
                    // For an error status Retrofit gives a null body, which takes the else branch
                    // with the generic "Booking Failed" text.
                    val booking = response.body()
                    if (booking != null && booking.success) {
                        showPaymentDialog(booking)
                    } else {
                        // A reply that has success false shows the server's message when one is
                        // present.
                        Toast.makeText(this@PlaceRoomsActivity, booking?.message ?: "Booking Failed", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<DataModel.Booking?>, t: Throwable) {
                    binding.roomsPb.visibility = View.GONE
                    Toast.makeText(this@PlaceRoomsActivity, "Connection Failed!!", Toast.LENGTH_LONG).show()
                }
            })
    }

    private fun showPaymentDialog(booking: DataModel.Booking) {
        val dialogBinding = PaymentAmountDialogBinding.inflate(layoutInflater)
        // Built with create() and shown at the end, so the proceed handler can dismiss this same
        // dialog later.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // The full amount uses the same total() that proceed sends when paying in full, so the
        // shown figure and the one sent agree.
        dialogBinding.fullAmount.text = total()
        // Starts hidden, so paying in full is the default; the two buttons only toggle this
        // visibility, and proceed reads it as the choice.
        dialogBinding.depositLayout.visibility = View.GONE
        dialogBinding.payAllBtn.setOnClickListener { dialogBinding.depositLayout.visibility = View.GONE }
        dialogBinding.payDepositBth.setOnClickListener { dialogBinding.depositLayout.visibility = View.VISIBLE }
        dialogBinding.proceedBtn.setOnClickListener {
            // With the deposit field shown, its amount is paid; otherwise the full total.
            val amount = if (dialogBinding.depositLayout.visibility == View.VISIBLE)
                dialogBinding.depositAmount.text.toString().trim() else total()
            // Only the deposit path can be empty, because total() always yields at least one
            // digit.
            if (amount.isEmpty()) {
                Toast.makeText(this, "Enter the Deposit Amount", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The ID from the first call's reply ties this payment to the booking just made.
            RetrofitClient().api?.updateHotelRoomBooking(booking.id, amount)?.enqueue(object : Callback<JSONObject?> {
                override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                    dialog.dismiss()
                    Toast.makeText(this@PlaceRoomsActivity, "Booking Paid", Toast.LENGTH_LONG).show()
                    // After the payment call answers, the room screen closes and control returns
                    // to the screen that opened it.
                    finish()
                }

                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                    // On a network failure the dialog stays open, so the guest can press proceed
                    // again.
                    Toast.makeText(this@PlaceRoomsActivity, "Connection Failed!!", Toast.LENGTH_LONG).show()
                }
            })
        }
        dialog.show()
    }
}
