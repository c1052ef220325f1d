/*
 * Builds the explore screen from four independent asynchronous requests started in onViewCreated:
 * a district spinner, a district's top attractions, the place categories and the explore list.
 * Retrofit loads the districts, attractions and categories, while the explore list is parsed by
 * hand from a raw JSON string fetched with AndroidNetworking. A non-empty Retrofit result is
 * cached through AppPreferences, and a network error or non-2xx reply falls back to that cached
 * copy. Picking a district saves it, reloads that district's attractions and swaps the cover
 * picture. Each callback first checks that the fragment still has an activity before touching
 * views or showing toasts.
 */
package com.cytelix.visitentebbe.mainFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.Constants
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.adapters.ExploreAdapter
import com.cytelix.visitentebbe.adapters.ReligiousTrailAdapter
import com.cytelix.visitentebbe.exploreFragments.ExploreCategoryFragment
import com.cytelix.visitentebbe.models.Explore
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import org.angmarch.views.NiceSpinner
import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ExploreFragment : Fragment() {
    lateinit var attractionPb: ProgressBar
    lateinit var niceSpinner: NiceSpinner
    lateinit var prefs: AppPreferences
    private lateinit var topAttractionList: MutableList<DataModel.TopAttractions>
    private lateinit var explorePb: ProgressBar
    private lateinit var exploreRv: RecyclerView
    /**
     * Starts empty and is filled only by loadDistricts, so a spinner pick made before districts
     * arrive matches nothing.
     */
    var districtList: MutableList<DataModel.District> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here and not at construction, because requireActivity() throws until the fragment
        // is attached.
        prefs = AppPreferences(requireActivity())
        prefs.clearCurrentDistrict()


        attractionPb = view.findViewById(R.id.attraction_pb)
        explorePb = view.findViewById(R.id.explore_pb)
        topAttractionList = arrayListOf()
        exploreRv = view.findViewById(R.id.explore_rv)
        niceSpinner = view.findViewById(R.id.nice_spinner)

        // Shows the saved district's name when preferences hold one, else the same placeholder
        // text that showDistricts puts at index 0.
        if (!prefs.isDistrictEmpty) {
            niceSpinner.setText(prefs.currentDistrict.name)
        } else {
            niceSpinner.setText("Where are you?")
        }

        // Matches by name rather than by index: showDistricts puts the placeholder first, so
        // spinner position 3 holds the name of districtList[2], and comparing names sidesteps that
        // offset. Picking the placeholder matches no district and changes nothing. The loop does
        // not stop at the first hit, so every district carrying the picked name is saved and
        // loaded in turn.
        niceSpinner.setOnSpinnerItemSelectedListener { parent, _, position, _ ->
            for (district in districtList) {
                if (parent.getItemAtPosition(position).toString() == district.name) {
                    Toast.makeText(requireActivity(), district.id, Toast.LENGTH_LONG).show()
                    prefs.saveCurrentDistrict(district)
                    loadTopAttraction(view, district.id)
                    if (district.cover_photo.isNotEmpty()) {
                        // NO_CACHE skips reading Picasso's memory cache and NO_STORE keeps the
                        // result out of it, so each pick downloads the cover again.
                        Picasso.get().load(district.cover_photo)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .into(view.findViewById<ImageView>(R.id.district_cover_picture))
                    }
                }
            }
        }

        // The four requests run concurrently and their callbacks can arrive in any order; each one
        // updates only its own views.
        loadTopAttraction(view, "")
        loadDistricts()
        addExploreItems(view)
        addExplores(view)
    }

    // Explore items (retrieve_explores.php, read into the Explore model): ReligiousTrailAdapter binds
    // their single_explore_layout rows, and a tap instead opens the item's ExploreCategoryFragment in
    // the activity's frame_layout with back stack, as StayAdapter does.
    private fun addExplores(view: View) {
        AndroidNetworking.post(Constants.EXPLORE_API).build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String) {
                // The reply can arrive after the fragment is detached, and returning here keeps
                // requireActivity() from throwing.
                if (activity == null) return
                val explores = mutableListOf<Explore>()
                // A JSONException stops parsing at the bad item, and the items read before it are
                // still shown.
                try {
                    val jsonArray = JSONArray(response)
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        explores.add(Explore(item.getString("explore_id"), item.getString("explore_image"), item.getString("explore_name")))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                view.findViewById<RecyclerView>(R.id.explores_rv).adapter = object : ReligiousTrailAdapter(requireActivity(), explores) {
                    // The listener is reattached on every bind, so a recycled row always opens the
                    // item at the position it is currently bound to.
                    override fun onBindViewHolder(holder: ReligiousTrailHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        holder.itemView.setOnClickListener {
                            val fragment = ExploreCategoryFragment()
                            // The bundle carries the item's id, name and image under the same keys
                            // the JSON used.
                            fragment.arguments = Bundle().apply {
                                putString("explore_id", explores[position].id)
                                putString("explore_name", explores[position].title)
                                putString("explore_image", explores[position].image)
                            }
                            parentFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(null).commit()
                        }
                    }
                }
            }

            override fun onError(anError: ANError) {
                if (activity != null) {
                    Toast.makeText(requireActivity(), "Connection Failed!!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    private fun loadDistricts() {
        val api = RetrofitClient().api
        api?.getAllDistricts()?.enqueue(object : Callback<MutableList<DataModel.District>> {
            override fun onResponse(
                call: Call<MutableList<DataModel.District>>,
                response: Response<MutableList<DataModel.District>>
            ) {
                // A non-2xx reply is routed through onFailure, so it gets the same toast and
                // cached fallback as a network error.
                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                if (activity != null ) {
                    // An empty list is neither cached nor shown, leaving the spinner with whatever
                    // it held before.
                    if (response.body()!!.isNotEmpty()) {
                        districtList = response.body()!!
                        prefs.saveDistrictList(districtList)
                        showDistricts(districtList)
                    }
                }

            }

            override fun onFailure(call: Call<MutableList<DataModel.District>>, t: Throwable) {
                if (activity != null) {
                    Toast.makeText(requireActivity(), "Connection Failed!!", Toast.LENGTH_SHORT)
                        .show()
                    // Falls back to the district list cached by the last non-empty response.
                    districtList = prefs.districtList
                    showDistricts(districtList)

                }
            }
        })
    }

    /**
     * Rebuilds the spinner entries from scratch, placeholder first and then names in list order.
     * For example, districts A and B give [placeholder, A, B], and index 0 is reselected so the
     * placeholder shows after every load.
     */
    private fun showDistricts(list: MutableList<DataModel.District>) {
        val dataSet = mutableListOf<String>()
        dataSet.add("Where are you?")
        for (district in list) {
            dataSet.add(district.name)
        }
        niceSpinner.attachDataSource(dataSet)
        niceSpinner.setSelectedIndex(0)
    }

    private fun loadTopAttraction(view: View, id: String) {
        // Shown on every call, including every spinner pick; both callbacks hide it again,
        // provided the activity is still there.
        attractionPb.visibility = View.VISIBLE
        val api = RetrofitClient().api
        api?.getDistrictTopAttractions(id)
            ?.enqueue(object : Callback<MutableList<DataModel.TopAttractions>> {
                override fun onFailure(
                    call: Call<MutableList<DataModel.TopAttractions>>,
                    t: Throwable
                ) {
                    if (activity != null) {
                        attractionPb.visibility = View.GONE
                        Toast.makeText(requireActivity(), "Connection Failed!!", Toast.LENGTH_SHORT)
                            .show()
                        // The cache is not keyed by district, so offline the last cached
                        // attractions are shown whichever id was requested.
                        topAttractionList = prefs.topAttractionList
                        showTopAttractions(topAttractionList)
                    }
                }

                override fun onResponse(
                    call: Call<MutableList<DataModel.TopAttractions>>,
                    response: Response<MutableList<DataModel.TopAttractions>>
                ) {
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    if (activity != null) {
                        attractionPb.visibility = View.GONE
                        Log.d("top_attractions", response.body().toString())
                        // Only a non-empty list replaces topAttractionList and the cached copy.
                        if (response.body()!!.isNotEmpty()) {
                            topAttractionList = response.body()!!
                            prefs.saveTopAttractionList(response.body()!!)
                            showTopAttractions(topAttractionList)
                        }
                    }
                }
            })
    }

    private fun showTopAttractions(list: MutableList<DataModel.TopAttractions>) {

    }


    private fun addExploreItems(view: View) {
        explorePb.visibility = View.VISIBLE

        val api = RetrofitClient().api
        api?.getAllPlaceCategories()
            ?.enqueue(object : Callback<MutableList<DataModel.PlaceCategory>> {
                override fun onFailure(
                    call: Call<MutableList<DataModel.PlaceCategory>>,
                    t: Throwable
                ) {
                    if (activity != null) {
                        explorePb.visibility = View.GONE
                        Toast.makeText(requireActivity(), "Connection Failed!!", Toast.LENGTH_SHORT)
                            .show()
                        // Falls back to the categories cached by the last non-empty response.
                        showExploreItems(prefs.exploreItemList)
                    }
                }

                override fun onResponse(
                    call: Call<MutableList<DataModel.PlaceCategory>>,
                    response: Response<MutableList<DataModel.PlaceCategory>>
                ) {
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    if (activity != null) {
                        explorePb.visibility = View.GONE
                        // Only a non-empty list is cached and handed to the adapter.
                        if (response.body()!!.isNotEmpty()) {
                            prefs.saveExploreItemList(response.body()!!)
                            showExploreItems(response.body())
                        }
                    }
                }
            })
    }

    private fun showExploreItems(list: MutableList<DataModel.PlaceCategory>?) {
        // An empty list keeps the current adapter, so the items shown earlier stay visible.
        if (list!!.isNotEmpty()) {
            exploreRv.adapter = ExploreAdapter(requireActivity(), list)
        }

    }
}
