/*
 * Shows one community post passed in by the launching screen, together with its comment thread,
 * and lets the signed-in user add a comment. onCreate parses the post from the intent, fills the
 * header views and images once, then calls loadCommunityComments, which fetches the thread and
 * swaps in a fresh adapter. A successful comment post also calls loadCommunityComments, so the
 * list is rebuilt from the server rather than appended locally. The comment progress bar is shared
 * by both requests: each shows it before enqueueing and hides it in its callbacks.
 */
package com.cytelix.visitentebbe.mainFragments.community

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityCommunityItemPreviewBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CommunityItemPreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityCommunityItemPreviewBinding
    /**
     * Set once in onCreate before any view or network code reads it; its id keys both the comment
     * fetch and the comment insert.
     */
    lateinit var community: Community
    lateinit var prefs: AppPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityItemPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = AppPreferences(this)
        val json = intent.extras?.getString("community")
        // The launching intent must carry a "community" extra holding JSON for a Community, since
        // every line below dereferences this object and its user and place.
        community = Gson().fromJson(json, Community::class.java)


        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Post Preview"

        binding.prCommunityUserName.text = community.user.user_name
        binding.prCommunityMessage.text = community.message
        binding.prCommunityPlaceAddress.text = community.place.address
        binding.prCommunityPlaceName.text = community.place.name
        binding.prCommunityDate.text = community.current_datetime
        binding.prCommunityLikes.text = community.helpful
        binding.prCommunityComments.text = community.saves
        // All three images skip Picasso's memory cache for reading and writing, so each opening of
        // the screen requests them again; only the profile image has a placeholder while loading
        // or when the file name is missing.
        Picasso.get()
            .load("https://media.example/app/Pictures/Places/" + community.place.picture)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(binding.prCommunityPlaceImage)
        Picasso.get()
            .load("https://media.example/app/Pictures/Profile/" + community.user.picture)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .placeholder(R.drawable.person_avator)
            .into(binding.prCommunityUserImage)
        Picasso.get()
            .load("https://media.example/app/Pictures/Community/" + community.picture)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(binding.prCommunityPostImage)

        binding.commentBtn.setOnClickListener {
            val comment_text = binding.commentEditTxt.text.toString().trim()
            // Blank or whitespace-only input, or no stored user, makes the tap do nothing at all,
            // with no message shown.
            if (comment_text.isNotEmpty() && !prefs.isUserEmpty()) {
                binding.commentsPb.visibility = View.VISIBLE
                val call = RetrofitClient().getApi()?.insertCommunityComment(
                    community_id = community.id,
                    comment_text = comment_text,
                    user_id = prefs.getUserDetails().id
                )
                call?.enqueue(object : Callback<List<DataModel.CommunityComments>> {
                    override fun onResponse(
                        call: Call<List<DataModel.CommunityComments>>,
                        response: Response<List<DataModel.CommunityComments>>
                    ) {
                        // A non-2xx reply is turned into an HttpException and handed to onFailure,
                        // so the same progress-hiding and "Connection Failed" path covers both
                        // network errors and server errors.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))
                        Log.d("commenting-r", response.body().toString())
                        Toast.makeText(this@CommunityItemPreviewActivity, "comment saved", Toast.LENGTH_LONG)
                            .show()
                        binding.commentsPb.visibility = View.GONE
                        binding.commentEditTxt.text.clear()
                        // The returned list is only logged; the visible thread comes from a
                        // separate fetch so it matches the server's full order and content.
                        loadCommunityComments()
                    }

                    override fun onFailure(call: Call<List<DataModel.CommunityComments>>, t: Throwable) {
                        binding.commentsPb.visibility = View.GONE
                        Log.d("commenting-e", t.message.toString())
                        Toast.makeText(this@CommunityItemPreviewActivity,"Connection Failed",Toast.LENGTH_LONG).show()
                    }

                })
            }
        }
        loadCommunityComments()
    }

    /**
     * Each call builds a new CommunityCommentAdapter from the full response, replacing whatever
     * the RecyclerView showed before, so repeated calls never duplicate rows.
     */
    private fun loadCommunityComments() {
        binding.commentsPb.visibility = View.VISIBLE
        val call = RetrofitClient().getApi()?.fetchCommunityComments(
            community_id = community.id
        )
        call?.enqueue(object : Callback<List<DataModel.CommunityComments>> {
            override fun onResponse(
                call: Call<List<DataModel.CommunityComments>>,
                response: Response<List<DataModel.CommunityComments>>
            ) {
                Log.d("community_comments", response.body().toString())
                binding.commentsPb.visibility = View.GONE
                // Retrofit gives a null body for non-2xx replies, so a server error leaves the
                // previous list in place while still hiding the progress bar.
                if (response.body() != null) {
                    binding.communityCommentsRv.adapter = CommunityCommentAdapter(
                        context = this@CommunityItemPreviewActivity,
                        commentList = response.body()!!
                    )

                }
            }

            override fun onFailure(call: Call<List<DataModel.CommunityComments>>, t: Throwable) {
                Log.d("community_comments", t.message.toString())
                Toast.makeText(this@CommunityItemPreviewActivity,"Connection Failed",Toast.LENGTH_LONG).show()
                binding.commentsPb.visibility = View.GONE
            }

        })
    }

    /**
     * The action-bar up arrow, enabled in onCreate, behaves like the back button; returning true
     * marks the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
