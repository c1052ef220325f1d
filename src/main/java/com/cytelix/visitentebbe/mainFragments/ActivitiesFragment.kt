/*
 * Loads the list of activities from the remote API when the fragment's view is created and shows
 * them in a RecyclerView through ActivitiesAdapter. A successful, non-empty response is cached
 * through AppPreferences before it is displayed. An HTTP error or network failure hides the
 * progress bar and falls back to the cached list. Both callbacks check that the fragment is still
 * attached before touching views or preferences.
 */
package com.cytelix.visitentebbe.mainFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.adapters.ActivitiesAdapter
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ActivitiesFragment : Fragment() {

    lateinit var prefs: AppPreferences
    private lateinit var activitiesPb: ProgressBar
    private lateinit var activitiesRv: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activities, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs and both views must be assigned before addActivities runs, because the enqueued
        // callbacks read them.
        prefs = AppPreferences(requireActivity())
        AndroidNetworking.initialize(requireContext())
        activitiesPb = view.findViewById(R.id.activities_pb)
        activitiesRv = view.findViewById(R.id.activities_rv)
        addActivities()
    }

    private fun addActivities() {
        val api = RetrofitClient().api
        api?.getAllActivities()?.enqueue(object : Callback<List<DataModel.Activities>> {
            override fun onResponse(call: Call<List<DataModel.Activities>>, response: Response<List<DataModel.Activities>>) {
                // A non-2xx response is passed to onFailure as an HttpException, so error statuses
                // also fall back to the cache.
                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                if(activity!=null) {
                    Log.d("thingstodo", response.toString())
                activitiesPb.visibility = View.GONE
                    // An empty list leaves the RecyclerView without a new adapter and does not
                    // overwrite the cached activities.
                    if (response.body()!!.isNotEmpty()) {
                        prefs.saveActivities(response.body()!!)
                        readActivitiesResponse(response.body()!!)
                    }
                }
            }

            override fun onFailure(call: Call<List<DataModel.Activities>>, t: Throwable) {
                if(activity!=null) {
                    activitiesPb.visibility = View.GONE
                    Log.d("thingstodo", t.message.toString())
                    // Fall back to the cached activities
                    readActivitiesResponse(prefs.getActivities())
                }
            }

        })
    }

    /**
     * Each call installs a new adapter rather than updating an existing one.
     */
    private fun readActivitiesResponse(activities: List<DataModel.Activities>) {
        activitiesRv.adapter = ActivitiesAdapter(requireActivity(), activities)
    }
}
