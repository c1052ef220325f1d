/*
 * Lists the places of one category, scoped to the district saved in preferences when there is one.
 * onCreate decodes the category from the intent extra, titles the action bar and calls loadPlaces,
 * which the swipe-to-refresh gesture also calls. A successful non-empty response is cached in
 * preferences under a district-and-category key and shown, and a failure shows that cached list
 * instead. Each load builds a fresh adapter, and the search box feeds its text to that adapter's
 * filter.
 */
package com.cytelix.visitentebbe.exploreFragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityExploreCategoryPlacesBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ExploreCategoryPlacesActivity : AppCompatActivity() {
    lateinit var prefs: AppPreferences
    lateinit var districtId: String
    lateinit var districtName: String
    lateinit var placeCategory: DataModel.PlaceCategory
    /**
     * Set only by showPlaces, so it stays uninitialized until the first load completes one way or
     * the other.
     */
    lateinit var exploreCategoryPlaceAdapter: ExploreCategoryPlaceAdapter
    private val binding: ActivityExploreCategoryPlacesBinding by lazy {
        ActivityExploreCategoryPlacesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        prefs = AppPreferences(this)

        // With no saved district, both the id and the title suffix are blank, so the request is
        // sent with an empty district id and the title is just the category name.
        if (prefs.isDistrictEmpty()) {
            districtId = ""
            districtName = ""
        } else {
            districtId = prefs.currentDistrict.id
            // The title becomes the category name followed by this suffix, for example "Hotels in
            // " plus the district name.
            districtName = "in ${prefs.currentDistrict.name}"
        }
        val gson = Gson()
        val string = intent?.extras?.getString("place_category")
        // The extra holds a PlaceCategory in JSON form, decoded here with Gson.
        placeCategory = gson.fromJson(string, DataModel.PlaceCategory::class.java)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "${placeCategory.name} $districtName"


        loadPlaces(placeCategory.id, districtId)

        binding.placeSwipe.setOnRefreshListener {
            loadPlaces(placeCategory.id, districtId)
        }
    }

    private fun loadPlaces(placeCategoryId: String, districtId: String) {
        // The refresh spinner is turned on here and turned off in both callbacks.
        binding.placeSwipe.isRefreshing = true

       RetrofitClient().api?.getExploreCategoryPlaces(districtId, placeCategoryId)?.enqueue(object : Callback<List<DataModel.Place>>{
           override fun onResponse(call: Call<List<DataModel.Place>>, response: Response<List<DataModel.Place>>) {
               // Unsuccessful HTTP codes are passed to onFailure, so they also fall back to the
               // cached list.
               if (!response.isSuccessful) return onFailure(call, HttpException(response))
               Log.d("testing", "${response.body()}")
               binding.placeSwipe.isRefreshing = false
               val responseList = response.body()!!
               // An empty result is neither cached nor shown, so any list already on screen stays
               // and the older cache entry is kept.
               if (responseList.isNotEmpty()) {
                   // The cache key joins district and category ids: district "4" and category "9"
                   // give "4_9", and with no district it becomes "_9".
                   prefs.saveDistrictCategoryPlaces(
                       "${districtId}_${placeCategoryId}",
                       responseList
                   )
                   showPlaces(responseList)
               }
           }

           override fun onFailure(call: Call<List<DataModel.Place>>, t: Throwable) {
               binding.placeSwipe.isRefreshing = false
               Toast.makeText(this@ExploreCategoryPlacesActivity, "Connection Failed!!", Toast.LENGTH_SHORT).show()
               val data = prefs.getDistrictCategoryPlacesList(
                   "${districtId}_${placeCategoryId}")
               // Shows the last list cached under the same key as the failed request.
               showPlaces(data)
           }
       })
    }

    private fun showPlaces(places: List<DataModel.Place>) {
        // A new adapter is made for every load, so an active search filter is dropped and the
        // filter's full list becomes this list.
        exploreCategoryPlaceAdapter = ExploreCategoryPlaceAdapter(this, places)
        binding.categoryPlaceRv.adapter = exploreCategoryPlaceAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the options menu from XML
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_activity_search, menu)
        val searchViewItem = menu.findItem(R.id.app_bar_search)
        val searchView = searchViewItem.actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.queryHint ="Search place name"

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false leaves submit handling to the SearchView itself.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filtering runs on every change of the text, and clearing the box gives an empty
            // query, which restores the full list.
            override fun onQueryTextChange(newText: String): Boolean {
                // No places shown yet: nothing to filter.
                if (::exploreCategoryPlaceAdapter.isInitialized) exploreCategoryPlaceAdapter.placeFilter.filter(newText)
                return false
            }

        })

        // Return true so that the options menu is displayed in the Toolbar
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate acts as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
