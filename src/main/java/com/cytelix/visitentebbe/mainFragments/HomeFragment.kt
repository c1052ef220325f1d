/*
 * Builds a home screen with a collapsing toolbar, a sign-in prompt or profile picture, shortcut
 * tiles, a map and six content sections (events, fact slides, attractions, trends, stays and eat
 * areas) filled from web endpoints. Each add/initiate loader posts to its endpoint, stores the raw
 * JSON text in the default shared preferences on success, and falls back to that stored text on
 * error. A matching read method then parses the JSON array into the list that its adapter already
 * holds and attaches the adapter. onCreateView must set up networking, lists and adapters before
 * the loaders run, because the callbacks use those lateinit fields. Tiles replace the activity's
 * frame_layout and add to the back stack, and returning from the sign-in or profile screen loads a
 * fresh copy of this fragment.
 */
package com.cytelix.visitentebbe.mainFragments

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.GeneralSearchActivity
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.access.AccountSignInActivity
import com.cytelix.visitentebbe.activities.EventsActivity
import com.cytelix.visitentebbe.activities.meetup.MeetUpActivity
import com.cytelix.visitentebbe.activities.profile.ProfileAccountActivity
import com.cytelix.visitentebbe.adapters.AttractionAdapter
import com.cytelix.visitentebbe.adapters.EatAdapter
import com.cytelix.visitentebbe.adapters.EventAdapter
import com.cytelix.visitentebbe.adapters.PlutoSlideAdapter
import com.cytelix.visitentebbe.adapters.SlidePagerAdapter
import com.cytelix.visitentebbe.adapters.StayAdapter
import com.cytelix.visitentebbe.adapters.TrendsAdapter
import com.cytelix.visitentebbe.databinding.FragmentHomeBinding
import com.cytelix.visitentebbe.homeFragments.EatAreasFragment
import com.cytelix.visitentebbe.homeFragments.EntebbeFactsFragment
import com.cytelix.visitentebbe.homeFragments.FlightsFragment
import com.cytelix.visitentebbe.homeFragments.ForeignExchangeRatesFragment
import com.cytelix.visitentebbe.homeFragments.HotelsFragment
import com.cytelix.visitentebbe.homeFragments.RestaurantsFragment
import com.cytelix.visitentebbe.models.Attraction
import com.cytelix.visitentebbe.models.Eat
import com.cytelix.visitentebbe.models.Event
import com.cytelix.visitentebbe.models.Slide
import com.cytelix.visitentebbe.models.Stay
import com.cytelix.visitentebbe.models.Trends
import com.cytelix.visitentebbe.network.RetrofitClient
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Timer

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements OnMapReadyCallback so the embedded map fragment calls onMapReady once its map has
 * loaded.
 */
class HomeFragment : Fragment(), OnMapReadyCallback {

    private lateinit var viewPager: ViewPager
    private var dotsLayout: LinearLayout? = null
    private var dots: Array<ImageView?>? = null

    private lateinit var toolbar: Toolbar
    private lateinit var binding: FragmentHomeBinding
    private lateinit var fm: FragmentManager

    /**
     * Holds the slide image URLs that readFactSlideResponse fills. initiateSlide clears it before
     * each fetch, and the same list instance is passed to both slide adapters.
     */
    private val imageArray = ArrayList<Slide>()
    private var slidePagerAdapter: SlidePagerAdapter? = null
    private var dotsCount: Int = 0

    private var homeSlidePb: ProgressBar? = null
    /**
     * Nullable and internal, so every use checks it for null before changing its visibility.
     */
    internal var eventsPb: ProgressBar? = null

    private lateinit var eventsRv: RecyclerView
    /**
     * Each list below is the same instance its adapter was built with, so adding items to the list
     * and then attaching the adapter is enough to show them.
     */
    private lateinit var eventList: MutableList<Event>
    private lateinit var eventAdapter: EventAdapter

    private lateinit var attractionRv: RecyclerView
    private lateinit var attractionList: MutableList<Attraction>
    private lateinit var attractionAdapter: AttractionAdapter

    private lateinit var popularTrendsRv: RecyclerView
    private lateinit var trendsList: MutableList<Trends>
    private lateinit var trendsAdapter: TrendsAdapter

    private lateinit var stayRv: RecyclerView
    private lateinit var stayList: MutableList<Stay>
    private lateinit var stayAdapter: StayAdapter

    private lateinit var eatRv: RecyclerView
    private lateinit var eatList: MutableList<Eat>
    private lateinit var eatAdapter: EatAdapter

    private var swipeTimer: Timer? = null

    private lateinit var moreEvents: TextView
    private lateinit var moreEatAreas: TextView
    /**
     * Filled only when the server count is positive. Otherwise it keeps the text it has in the
     * layout.
     */
    lateinit var meetUpBadge: TextView

    private lateinit var mMap: GoogleMap

    private lateinit var flightsFragment: LinearLayout
    private lateinit var hotelsFragment: LinearLayout
    private lateinit var restaurantsFragment: LinearLayout
    private lateinit var factsFragment: TextView
    private lateinit var foreignExchangeRates: LinearLayout
    private lateinit var meetUps: LinearLayout

    var root: View? = null

    private var whoWeAreLayout: LinearLayout? = null

    //Shared Preferences
    lateinit var prefs: AppPreferences

    /**
     * Wires the views and click targets, then starts every loader and the map. The loaders run in
     * no fixed order, so each section appears whenever its own request finishes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToParent false, because the fragment returns binding.root itself at
        // the end of this method.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        prefs = AppPreferences(requireActivity())
        // An empty stored user shows the sign-in request. Otherwise the request is hidden and the
        // stored user's picture goes into the toolbar avatar.
        if(prefs.isUserEmpty()){
            binding.content.memberLoginRequest.visibility = View.VISIBLE
        }else{
            binding.content.memberLoginRequest.visibility = View.GONE

            // NO_CACHE and NO_STORE make Picasso skip its memory cache for reads and writes, so a
            // changed picture is fetched again each time the view is created. person_avator is
            // shown while the image loads.
            Picasso.get().load("https://media-host.example/site/Pictures/Profile/" + prefs.getUserDetails().picture).memoryPolicy(
                MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.person_avator).into(binding.profileAccount)
        }
        // Must run before any AndroidNetworking.post call, and all six loaders are called further
        // down in this method.
        AndroidNetworking.initialize(requireActivity())

        // The activity's manager, not childFragmentManager, so loadFragment swaps the activity's
        // frame_layout rather than a container inside this fragment.
        fm = requireActivity().supportFragmentManager

        // Without this flag onCreateOptionsMenu is never called and the share item does not
        // appear.
        setHasOptionsMenu(true)

        viewPager = binding.content.factsViewPager
        slidePagerAdapter = SlidePagerAdapter(activity, imageArray)
        // This toolbar becomes the activity's action bar, and the up arrow is turned off.
        toolbar = binding.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val homeAppBarLayout = binding.homeAppBarLayout
        val homeAppBar = binding.homeAppBar

        // Shows the app name as title only while the app bar is fully collapsed
        homeAppBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // isShow records whether the title is currently showing. It starts as true, so the
            // first callback that is not fully collapsed blanks the title.
            var isShow = true
            var scrollRange = -1

            // The offset runs from 0 when expanded down to minus the total scroll range when
            // collapsed. With a range of 300, an offset of -300 gives 300 + -300 = 0 and shows the
            // title, while an offset of -120 gives 180 and blanks it once.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The range is read once, on the first callback, and reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    homeAppBarLayout.title = getString(R.string.app_name)
                    isShow = true
                } else if (isShow) {
                    // A single space keeps the title area blank while the bar is expanded or
                    // partly collapsed.
                    homeAppBarLayout.title = " "
                    isShow = false
                }
            }
        })

        // The profile and sign-in screens both use request code 101, so returning from either one
        // reloads the home screen in onActivityResult.
        binding.profileAccount.setOnClickListener{
            startActivityForResult(Intent(requireActivity(), ProfileAccountActivity::class.java), 101)
        }
        binding.content.accountSignIn.setOnClickListener{
            startActivityForResult(Intent(requireActivity(), AccountSignInActivity::class.java), 101)
        }

        meetUps = binding.content.meetUps
        meetUps.setOnClickListener{
            startActivity(Intent(requireActivity(), MeetUpActivity::class.java))
        }

        // Only the layout managers are set here. Each adapter is attached later, after its data
        // has been parsed.
        attractionList = ArrayList()
        attractionAdapter = AttractionAdapter(activity, attractionList)
        attractionRv = binding.content.topAttractionRv
        attractionRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        trendsList = ArrayList()
        trendsAdapter = TrendsAdapter(activity, trendsList)
        popularTrendsRv = binding.content.popularTrendsRv
        popularTrendsRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        stayList = ArrayList()
        stayAdapter = StayAdapter(activity, stayList, fragmentManager)
        stayRv = binding.content.stayRv
        stayRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        eatList = ArrayList()
        eatAdapter = EatAdapter(activity, eatList)
        eatRv = binding.content.foodAndDrinkRv
        // A grid with two columns, which matches the at most two eat areas that
        // readEatAreaResponse adds.
        eatRv.layoutManager = GridLayoutManager(activity, 2)

        flightsFragment = binding.content.flightsFragment
        // Each tile replaces the activity's container with a new screen instance through
        // loadFragment, so the back button returns here.
        flightsFragment.setOnClickListener { loadFragment(FlightsFragment()) }

        hotelsFragment = binding.content.hotelsFragment
        hotelsFragment.setOnClickListener { loadFragment(HotelsFragment()) }

        restaurantsFragment = binding.content.restaurantsFragment
        restaurantsFragment.setOnClickListener { loadFragment(RestaurantsFragment()) }

        factsFragment = binding.content.factsFragment
        factsFragment.setOnClickListener { loadFragment(EntebbeFactsFragment()) }

        foreignExchangeRates = binding.content.exchangeRatesFragment
        foreignExchangeRates.setOnClickListener { loadFragment(ForeignExchangeRatesFragment()) }

        moreEatAreas = binding.content.moreEatAreasText
        moreEatAreas.setOnClickListener { loadFragment(EatAreasFragment()) }

        homeSlidePb = binding.content.homeSlidePb

        eventList = ArrayList()
        eventAdapter = EventAdapter(activity, eventList)
        eventsRv = binding.content.eventsRecyclerView
        eventsPb = binding.content.eventsPb

        moreEvents = binding.content.seeMoreEvents
        moreEvents.setOnClickListener {
            startActivity(Intent(activity, EventsActivity::class.java))
        }

        meetUpBadge = binding.content.meetUpIconBadge
        // Asynchronous. The badge text changes only when the count request comes back.
        displayMeetUpBadge()

        binding.content.activitiesLayout.setOnClickListener {
            loadFragment(ActivitiesFragment())
        }

        binding.generalSearchCard.setOnClickListener{
            startActivity(Intent(requireActivity(), GeneralSearchActivity::class.java))
        }

        // These calls come after every list, adapter and progress bar is assigned, because the
        // network callbacks write to those fields.
        addEvents() //method showing a list of current events from the database
        initiateSlide() //method displaying slides
        addAttractions() //method showing a list of top places to visit
        addPopularTrends() //method showing a list of popular places searched after
        addStayPlaces() //places to stay and respective icons in the app
        addEatAreas() //method show place to eat at and respective icons

        // The cast requires home_map in the layout to be a SupportMapFragment. getMapAsync later
        // hands the map to onMapReady on this fragment.
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.home_map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        return binding.root
    }
    /**
     * Any result for request 101, whatever its resultCode, replaces this screen with a new
     * HomeFragment. That rebuilds onCreateView, so the login state is read again from prefs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101){
            loadFragment(HomeFragment())
        }
    }

    /**
     * Fetches a meet-up count through Retrofit. If api is null, the call chain does nothing and
     * the badge keeps its text.
     */
    private fun displayMeetUpBadge(){
        val api = RetrofitClient().api
        api?.getMeetUpBadgeCount()?.enqueue(object: Callback<Int>{
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                // An unsuccessful HTTP status is passed to onFailure as an HttpException, so both
                // failure paths end in the same log line.
                if (!response.isSuccessful) return onFailure(call, HttpException(response))
                // A count of zero or less leaves the badge text unchanged. For example, 3 sets the
                // text to "3".
                if(response.body()!! > 0){
                    meetUpBadge.text = response.body().toString()
                }
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                Log.d("meetUp_badge", t.message.toString())
            }
        })
    }

    /**
     * Shows the events spinner, then loads events from the network or, on error, from the cached
     * copy. With no cached copy it shows a blocking retry dialog.
     */
    internal fun addEvents() {

        if (eventsPb != null)
            eventsPb!!.visibility = View.VISIBLE

        //Shared Preferences
        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        // Only this request turns off the library's own response cache. The shared-preferences
        // copy is what serves offline use.
        AndroidNetworking.post("https://media-host.example/site/retrieve_events.php").doNotCacheResponse().build().getAsString(
            object : StringRequestListener {
                override fun onResponse(response: String) {
                    Log.d("TAG-events", "onResponse: $response")

                    // The fresh response replaces the stored copy before parsing, so the next
                    // offline start sees the latest events.
                    editor.putString("event_response", response)
                    editor.apply()

                    //if user is online then update events
                    readEventResponse(response)
                }

                // Falls back to the stored events text, or shows the no-connection dialog when
                // nothing has ever been stored.
                override fun onError(anError: ANError) {
                    // The answer can arrive after the fragment has left its activity.
                    if (activity == null) return

                    val retrievedResponse = entebbeSharedPref.getString("event_response","")

                    // getString returns the default "" when the key has never been written, so an
                    // empty result means no cached events exist.
                    if (retrievedResponse!!.isEmpty()) {

                        //Hide Loading
                        if (eventsPb != null)
                            eventsPb!!.visibility = View.GONE

                        val dialogBuilder = AlertDialog.Builder(requireActivity())
                        val dialogView = layoutInflater.inflate(R.layout.no_internet_connection_dialog, null)

                        val closeAppButton = dialogView.findViewById<TextView>(R.id.dialog_close_btn)
                        val tryAgainButton = dialogView.findViewById<TextView>(R.id.dialog_refresh_btn)
                        dialogBuilder.setView(dialogView)
                        val dialog = dialogBuilder.create()

                        // Closing finishes the host activity, not just the dialog.
                        closeAppButton.setOnClickListener { requireActivity().finish() }

                        // Retry reruns all six loaders, not only events, and then dismisses the
                        // dialog. Any loader that fails again without a cache reports the failure
                        // again.
                        tryAgainButton.setOnClickListener {

                            addEvents()
                            initiateSlide()
                            addAttractions()
                            addEatAreas()
                            addPopularTrends()
                            addStayPlaces()

                            dialog.dismiss()
                        }
                        // Not cancelable, so the user has to choose either close or retry.
                        dialog.setCancelable(false)
                        dialog.show()
                    }else{
                        //if user is not online read aval events locally stored.
                        readEventResponse(retrievedResponse)
                    }

                }
            })
    }

    /**
     * Turns each JSON object into an Event from seven string fields, with the image name added to
     * the base image path. A missing key makes getString throw JSONException, which is caught
     * here. In that case the items read so far stay in the list, but the adapter is not attached
     * and the spinner stays visible.
     */
    internal fun readEventResponse(response: String){
        try {
            val jsonArray = JSONArray(response)
            for (counter in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(counter)
                eventList.add(Event(
                    jsonObject.getString("event_title"),
                    jsonObject.getString("event_date"),
                    jsonObject.getString("event_venue"),
                    jsonObject.getString("event_description"),
                    "https://media-host.example/site/EventImages/" + jsonObject.getString("event_image"),
                    jsonObject.getString("latitude"),
                    jsonObject.getString("longitude"))
                )
            }
            eventsRv.adapter = eventAdapter

            //Hide Loading
            if (eventsPb != null)
                eventsPb!!.visibility = View.GONE

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * The list is cleared before the request, so a retry does not add the same trends twice.
     */
    internal fun addPopularTrends(){
        trendsList.clear()
        //Shared Preferences
        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        // Unlike events, this request shows no spinner and leaves the library's response cache on.
        AndroidNetworking.post("https://media-host.example/site/retrieve_trends.php").build().getAsString(
            object : StringRequestListener {
                override fun onResponse(response: String) {

                    editor.putString("trends_response", response)
                    editor.apply()

                    //if user is online then update trends
                    readPopularTrendsResponse(response)

                }

                override fun onError(anError: ANError) {
                    if (activity == null) return

                    val retrievedResponse = entebbeSharedPref.getString("trends_response","")

                    if (retrievedResponse!!.isEmpty()) {

                        // With no network and no stored trends, a short toast is the only sign the
                        // section is empty.
                        Toast.makeText(activity, "Check your Internet Connection", Toast.LENGTH_SHORT).show()

                    } else {

                        //if user is not online read the saved trends.
                        readPopularTrendsResponse(retrievedResponse)

                    }

                }

            })
    }
    /**
     * Each trend keeps just an image URL, built from the base path and trend_image, and a name.
     */
    internal fun readPopularTrendsResponse(response: String){
        try {
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val rootObject = jsonArray.getJSONObject(i)
                trendsList.add(
                    Trends(
                        "https://media-host.example/site/TrendsImages/" + rootObject.getString("trend_image"),
                        rootObject.getString("trend_name")
                    )
                )
            }
            popularTrendsRv.adapter = trendsAdapter
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces whatever is in the activity's frame_layout and adds an unnamed back stack entry, so
     * back restores the previous screen.
     */
    private fun loadFragment(fragment: Fragment) {
        val mTransaction = fm.beginTransaction()
        mTransaction.replace(R.id.frame_layout, fragment)
        mTransaction.addToBackStack(null)
        mTransaction.commit()
    }

    //Display method displaying places to eat at and respective icons in the app
    internal fun addEatAreas() {

        // Cleared before the request so that repeated loads start from an empty list.
        eatList.clear()

        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        AndroidNetworking.post("https://media-host.example/site/retrieve_eat_areas.php").build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String) {
                // Checks the activity on success as well. A detached fragment neither stores the
                // response nor parses it.
                if (activity != null) {

                    editor.putString("eat_area_response", response)
                    editor.apply()

                    readEatAreaResponse(response)

                }
            }

            override fun onError(anError: ANError) {

                if (activity != null) {

                    // An empty result means no eat areas were ever stored, so a toast is shown
                    // instead.
                    val retrievedResponse = entebbeSharedPref.getString("eat_area_response","")

                    if (retrievedResponse!!.isEmpty()) {
                        Toast.makeText(activity, "Check your Internet Connection", Toast.LENGTH_SHORT).show()
                    } else {
                        //if user is not online read the saved eat areas.
                        readEatAreaResponse(retrievedResponse)
                    }
                }
            }
        })

    }
    private fun readEatAreaResponse(response: String){
        try {
            val jsonArray = JSONArray(response)
            // Only the first two eat areas are shown on the home screen
            for (i in 0 until minOf(2, jsonArray.length())) {
                val rootObject = jsonArray.getJSONObject(i)
                eatList.add(
                    Eat(
                        rootObject.getString("eat_name"),
                        "https://media-host.example/site/EatAreaImages/" + rootObject.getString("eat_image"),
                    rootObject.getString("eat_location"),
                        rootObject.getString("eat_contact"),
                        rootObject.getString("eat_description"),
                        rootObject.getString("eat_latitude"),
                        rootObject.getString("eat_longitude")
                    )
                )
            }
            // The adapter is attached only after a full parse. A JSONException skips this line.
            eatRv.adapter = eatAdapter

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //Display method for displaying places to stay at and respective icons in the app
    internal fun addStayPlaces() {

        // Cleared before the request so that a retry does not repeat places.
        stayList.clear()

        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        AndroidNetworking.post("https://media-host.example/site/retrieve_stay_areas.php").build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String) {
                if (activity != null) {

                    editor.putString("stay_area_response", response)
                    editor.apply()

                    readStayAreaResponse(response)

                }
            }

            override fun onError(anError: ANError) {

                if (activity != null) {

                    // Reads the stored copy under stay_area_response, and falls back to a toast
                    // when it is empty.
                    val retrievedResponse = entebbeSharedPref.getString("stay_area_response","")

                    if (retrievedResponse!!.isEmpty()) {
                        Toast.makeText(activity, "Check your Internet Connection", Toast.LENGTH_SHORT).show()
                    } else {
                        readStayAreaResponse(retrievedResponse)
                    }
                }
            }
        })

    }
    /**
     * Each stay keeps its id, name and full image URL, and the list is shown in the horizontal
     * stay row.
     */
    private fun readStayAreaResponse(response: String){
        try {
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val rootObject = jsonArray.getJSONObject(i)
                stayList.add(
                    Stay(
                        rootObject.getString("stay_id"),
                        rootObject.getString("stay_name"),
                        "https://media-host.example/site/StayImages/" + rootObject.getString("stay_image")
                    )
                )
            }

            stayRv.adapter = stayAdapter

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads top attractions with the same pattern of storing on success and reading the stored
     * copy on error that the other sections use.
     */
    internal fun addAttractions() {

        attractionList.clear()

        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        AndroidNetworking.post("https://media-host.example/site/retrieve_top_attractions.php").build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String) {
                if (activity != null) {

                    editor.putString("attractions_response", response)
                    editor.apply()

                    readTopAttractionsResponse(response)

                }
            }

            override fun onError(anError: ANError) {
                if (activity != null) {

                    // An empty result means no copy of the attractions was ever stored.
                    val retrievedResponse = entebbeSharedPref.getString("attractions_response","")

                    if (retrievedResponse!!.isEmpty()) {
                        Toast.makeText(activity, "Check your Internet Connection", Toast.LENGTH_SHORT).show()
                    } else {
                        //if user is not online read the saved attractions.
                        readTopAttractionsResponse(retrievedResponse)
                    }
                }
            }
        })
    }
    /**
     * Builds each Attraction from nine string fields read in a fixed order. Any missing key stops
     * the loop through JSONException, and the adapter is then left unattached.
     */
    private fun readTopAttractionsResponse(response: String){
        try {

            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val rootObject = jsonArray.getJSONObject(i)

                val attraction = Attraction(rootObject.getString("attraction_name"),
                    "https://media-host.example/site/TopAttractions/" + rootObject.getString("attraction_image"),
                    rootObject.getString("attraction_description"),
                    rootObject.getString("location"),
                    rootObject.getString("contact"),
                    rootObject.getString("email"),
                    rootObject.getString("website"),
                    rootObject.getString("latitude"),
                    rootObject.getString("longitude"))

                attractionList.add(attraction)

            }

            attractionRv.adapter = attractionAdapter

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Clears the slide URLs, shows the slide spinner and loads the fact slides, falling back to
     * the stored copy when the request fails.
     */
    internal fun initiateSlide() {

        imageArray.clear()

        if (homeSlidePb != null)
            (homeSlidePb!!).visibility = View.VISIBLE

        val entebbeSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = entebbeSharedPref.edit()

        AndroidNetworking.post("https://media-host.example/site/retrieve_fact_slides.php").build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String) {

                    if (activity != null) {

                        // Stored under facts_slides, which is the key the error branch below
                        // reads.
                        editor.putString("facts_slides", response)
                        editor.apply()
                        readFactSlideResponse(response)

                    }
                }

                override fun onError(anError: ANError) {

                    if (activity != null) {

                        //get locally saved slides
                        val retrievedResponse = entebbeSharedPref.getString("facts_slides","")

                        // With nothing stored, only the spinner is hidden. No toast or dialog is
                        // shown for the slides.
                        if (retrievedResponse!!.isEmpty()){
                            homeSlidePb!!.visibility = View.GONE
                        }else {
                            //read the locally saved slides
                            readFactSlideResponse(retrievedResponse)
                        }
                    }

                }
            })
    }
    /**
     * Turns each slide_image name into a full URL, then gives sliderView a new PlutoSlideAdapter
     * over imageArray.
     */
    private fun readFactSlideResponse(response: String){
        try {
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val rootObject = jsonArray.getJSONObject(i)
                imageArray.add(Slide("https://media-host.example/site/FactSlides/" + rootObject.getString("slide_image")))
            }

            val swipeAdapter = PlutoSlideAdapter(imageArray)
            binding.content.sliderView.setAdapter(swipeAdapter)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Placed after the try/catch, so the spinner is hidden whether parsing succeeds or throws.
        if (homeSlidePb != null) {
            homeSlidePb!!.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Called only because setHasOptionsMenu(true) was set in onCreateView. It adds home_menu to
     * the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the share item is handled here and returns true to consume the tap. Every other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                // The store link is built from the running app's own package name, so it follows
                // the installed package.
                val appLink = "https://play.google.com/store/apps/details?id=${requireActivity().packageName}"
                val message = "Hey there; Check out this Application Called Visit Entebbe for your Travel Adventure to Entebbe. \n$appLink"
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, "Visit Entebbe App")
                // Add data to the intent, the receiving app will decide what to do with it.
                share.putExtra(Intent.EXTRA_TEXT, message)
                // The chooser lets the user pick any app that accepts plain text for the
                // ACTION_SEND message.
                startActivity(Intent.createChooser(share, "Share App via:"))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Receives the map from getMapAsync and centres it on the fixed coordinate held in entebbe.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val entebbe = LatLng(0.0515905, 32.4512497)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(entebbe))
        // Moves instantly to that point at zoom level 12 before any animation starts.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(entebbe, 12f))
        mMap.animateCamera(CameraUpdateFactory.zoomIn())
        // The final animation eases the zoom to level 12 over 2000 milliseconds, so the map
        // settles at 12 after the zoom-in step.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(12f), 2000, null)
    }
}
