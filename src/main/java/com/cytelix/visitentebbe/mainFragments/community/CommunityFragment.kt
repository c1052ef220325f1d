/*
 * Loads community posts through Retrofit into communityRv. Each non-empty result is saved in
 * AppPreferences, and the saved copy is shown when a request fails. Creating the view and pulling
 * to refresh both run displayPosts. The image picker uses two request codes, 101 for sign-in and
 * 103 for the upload screen. onActivityResult turns a finished sign-in into an upload and any
 * return from upload into a reload.
 */
package com.cytelix.visitentebbe.mainFragments.community

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.access.AccountSignInActivity
import com.cytelix.visitentebbe.databinding.FragmentCommunityBinding
import com.cytelix.visitentebbe.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The community feed: posts cached for offline use, pull to refresh, and a new-post entry that asks
 * for sign-in first.
 */
class CommunityFragment : Fragment() {
    lateinit var binding: FragmentCommunityBinding
    /**
     * Holds the signed-in state and the saved post list; set in onViewCreated.
     */
    lateinit var prefs: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any listener or the first load can use it; as a lateinit, reading it earlier
        // would throw.
        prefs = AppPreferences(requireActivity())
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Pull-to-refresh reruns the same load, which turns the spinner on by itself.
        binding.communityRefreshLayout.setOnRefreshListener { displayPosts() }
        binding.imagePicker.setOnClickListener {
            // A signed-out user gets a confirm dialog instead of going straight to the upload
            // screen.
            if (prefs.isUserEmpty()) {
                AlertDialog.Builder(requireActivity())
                    .setMessage("You are not Logged In. Login Now?")
                    .setPositiveButton("Yes, Login") { dialog: DialogInterface, _: Int ->
                        startActivityForResult(Intent(requireActivity(), AccountSignInActivity::class.java), 101)
                        // Request code 101 lets onActivityResult recognize the return from
                        // sign-in.
                        dialog.dismiss()
                    }
                    .setNegativeButton("Cancel") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .show()
            } else {
                // Request code 103 marks the upload screen, so its return reloads the feed.
                startActivityForResult(Intent(requireActivity(), CommunityUploadActivity::class.java), 103)
            }
        }
        displayPosts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After sign-in the upload resumes; after an upload the feed reloads.
        if (requestCode == 101 && !prefs.isUserEmpty()) {
            // The result code is not read. Only a stored user continues to upload, so a cancelled
            // sign-in leaves things as they were.
            startActivityForResult(Intent(requireActivity(), CommunityUploadActivity::class.java), 103)
        } else if (requestCode == 103) {
            // Reloads on every return from the upload screen, whether or not a post was made.
            displayPosts()
        }
    }

    private fun displayPosts() {
        // Shows the refresh spinner on the first load as well, not only after a pull.
        binding.communityRefreshLayout.isRefreshing = true
        RetrofitClient().api?.fetchAllCommunityPosts()?.enqueue(object : Callback<List<Community>> {
            override fun onResponse(call: Call<List<Community>>, response: Response<List<Community>>) {
                // The callback can arrive after the fragment has left its activity; this check
                // skips touching views in that case.
                if (activity != null) {
                    binding.communityRefreshLayout.isRefreshing = false
                    // A null or empty body leaves both the shown list and the saved copy as they
                    // were; only a non-empty list replaces them.
                    if (response.body()?.isNotEmpty() == true) {
                        prefs.saveCommunityPosts(response.body()!!)
                        showPosts(response.body()!!)
                    }
                }
            }

            override fun onFailure(call: Call<List<Community>>, t: Throwable) {
                if (activity != null) {
                    Toast.makeText(requireActivity(), "Connection Failed!! Pull to Refresh", Toast.LENGTH_LONG).show()
                    binding.communityRefreshLayout.isRefreshing = false
                    // Shows whatever getCommunityPosts returns, which is the list saved by the
                    // last non-empty load.
                    showPosts(prefs.getCommunityPosts())
                }
            }
        })
    }

    /**
     * Builds a new adapter on each call, replacing the old list wholesale instead of updating it.
     */
    private fun showPosts(list: List<Community>) {
        binding.communityRv.adapter = CommunityAdapter(requireActivity(), list)
    }
}
