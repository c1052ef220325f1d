/*
 * Fetches the meet-up list over Retrofit and shows it in meetUpRv through a new MeetUpAdapter.
 * Each request toggles the progress bar and the retry layout. onCreate runs loadMeetUps once at
 * start and also wires the retry button to it, so the first load and every retry follow one path.
 */
package com.cytelix.visitentebbe.activities.meetup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.databinding.ActivityMeetUpBinding
import com.cytelix.visitentebbe.models.DataModel.MeetUp
import com.cytelix.visitentebbe.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All meet-ups; when the request fails, refresh_layout shows and its button tries again.
 */
class MeetUpActivity : AppCompatActivity() {
    lateinit var binding: ActivityMeetUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "MeetUps"

        binding.refreshBtn.setOnClickListener { loadMeetUps() }
        loadMeetUps()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Hides the retry layout and shows the spinner before enqueuing, so each attempt, first or
     * retry, starts from the same loading state.
     */
    private fun loadMeetUps() {
        binding.refreshLayout.visibility = View.GONE
        binding.meetUpPb.visibility = View.VISIBLE
        RetrofitClient().api?.fetchMeetUps()?.enqueue(object : Callback<List<MeetUp>> {
            override fun onResponse(call: Call<List<MeetUp>>, response: Response<List<MeetUp>>) {
                binding.meetUpPb.visibility = View.GONE
                // Retrofit gives a null body for an error status; that becomes an empty list, so
                // the screen shows no cards rather than crashing.
                binding.meetUpRv.adapter = MeetUpAdapter(this@MeetUpActivity, response.body() ?: emptyList())
            }

            override fun onFailure(call: Call<List<MeetUp>>, t: Throwable) {
                binding.meetUpPb.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        })
    }
}
