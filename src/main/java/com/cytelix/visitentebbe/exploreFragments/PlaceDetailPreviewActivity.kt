/*
 * Shows one place that arrives as JSON in the launching intent. It fills the header views, then
 * starts three separate network loads for comments, amenities and rooms; each callback hides its
 * own progress bar and fills its own part of the screen. The map marker is placed once the map
 * fragment reports it is ready, using the place's comma-separated coordinates. Posting a comment
 * needs non-empty text and a stored user, and a successful post reloads the comment list. place
 * must be assigned in onCreate before any loader or onMapReady runs, since they all read its id or
 * fields.
 */
package com.cytelix.visitentebbe.exploreFragments

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityPlaceDetailPreviewBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.Locale

class PlaceDetailPreviewActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Parsed from the "place" extra in onCreate; every loader and onMapReady read it afterwards.
     */
    lateinit var place: DataModel.Place
    private lateinit var binding: ActivityPlaceDetailPreviewBinding
    /**
     * Assigned only when the amenities reply has a non-empty body, so reading it before that, or
     * after an empty reply, throws UninitializedPropertyAccessException.
     */
    lateinit var amenitiesList: List<DataModel.PlaceAmenities>
    lateinit var prefs:AppPreferences
    /**
     * Assigned in onMapReady, so it is unset until the map fragment calls back.
     */
    lateinit var googleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceDetailPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = AppPreferences(this)


        val gson = Gson()
        val extras = intent.extras

        // The "place" extra is expected to hold a Place serialized by Gson.
        place = gson.fromJson(extras?.getString("place"), DataModel.Place::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title="Details"

        binding.content.placeAddress.text = place.address
        binding.content.placeDescription.text = place.description
        binding.content.placeName.text = place.name

        // The stored rating is halved before display, so a rating of 9 becomes 4.5 and 7 becomes
        // 3.5. This text uses the default locale, so it may show a comma as the decimal separator.
        binding.content.placeRating.text =
            String.format("%.1f", (place.rating.toFloat() * 0.5))
        // Fixed locale so the formatted value always parses back as a float
        binding.content.placeRatingBar.rating =
            String.format(Locale.US, "%.1f", (place.rating.toFloat() * 0.5)).toFloat()


        // The file name is appended to a fixed base URL. The two memory policies make Picasso skip
        // its memory cache on both lookup and store, so the image is fetched again each time the
        // screen opens. An empty picture leaves the image view as laid out.
        if (place.picture.isNotEmpty()){
            Picasso.get()
                .load("https://tourism.example/media/Pictures/Places/" + place.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(binding.placeDetailsImage)
        }


        val fab: FloatingActionButton = findViewById(R.id.fab)
        fab.setOnClickListener { view ->
            Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
        }



        // All three requests are enqueued at once and may finish in any order; none of them
        // depends on another.
        loadPlacesComments()
        loadPlaceAmenities()
        loadPlaceRooms()


       // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.place_map) as SupportMapFragment
        // onMapReady runs later, once the map is available, and places the marker there.
        mapFragment.getMapAsync(this)

        binding.content.commentBtn.setOnClickListener {
            val comment = binding.content.commentEditTxt.text.toString().trim()
            // A blank comment, or no saved user, makes the click do nothing, with no message
            // shown.
            if(comment.isNotEmpty()){
                if (!prefs.isUserEmpty()){
                    binding.content.commentsPb.visibility = View.VISIBLE

                    val api = RetrofitClient().api

                    // Sends the place id, the trimmed text and the logged-in user's id.
                    val call = api?.insertPlaceComments(place.id,comment,prefs.userDetails.id)
                    call?.enqueue(object :Callback<List<DataModel.PlaceComment>>{
                        // Retrofit calls onResponse for any HTTP reply, error codes included; those
                        // go to onFailure, so the comment is kept and no success is shown.
                        override fun onResponse(
                            call: Call<List<DataModel.PlaceComment>>,
                            response: Response<List<DataModel.PlaceComment>>
                        ) {
                            if (!response.isSuccessful) return onFailure(call, HttpException(response))
                            Log.d("commenting-r",response.body().toString())
                            Toast.makeText(this@PlaceDetailPreviewActivity,"Success!!",Toast.LENGTH_SHORT).show()

                            binding.content.commentsPb.visibility = View.GONE

                            binding.content.commentEditTxt.text.clear()

                            // Refetches the full list so the new comment and the updated count
                            // appear.
                            loadPlacesComments()
                        }

                        override fun onFailure(call: Call<List<DataModel.PlaceComment>>, t: Throwable) {
                            Toast.makeText(this@PlaceDetailPreviewActivity,"Connection Failed!!",Toast.LENGTH_SHORT).show()
                            binding.content.commentsPb.visibility = View.GONE
                            Log.d("commenting-e",t.message.toString())
                        }


                    })
                }

            }
        }
    }

    /**
     * Shows the comments spinner and asks for this place's comments. A non-null body replaces both
     * the count and the adapter, so an empty list shows 0 and no rows. A null body, which Retrofit
     * gives for HTTP error codes, leaves the previous list on screen.
     */
    private fun loadPlacesComments() {
        binding.content.commentsPb.visibility = View.VISIBLE

        val api = RetrofitClient().api

        val call = api?.getPlaceComments(place.id)
        call?.enqueue(object :Callback<List<DataModel.PlaceComment>>{
            override fun onResponse(
                call: Call<List<DataModel.PlaceComment>>,
                response: Response<List<DataModel.PlaceComment>>
            ) {
                Log.d("place_comments",response.body().toString())

                binding.content.commentsPb.visibility = View.GONE

                if (response.body() !=null){
                    binding.content.commentsCount.text = response.body()!!.size.toString()
                    binding.content.placeCommentsRv.adapter = PlaceCommentsAdapter(this@PlaceDetailPreviewActivity,response.body()!!)
                }
            }

            override fun onFailure(call: Call<List<DataModel.PlaceComment>>, t: Throwable) {
                Log.d("place_comments",t.message.toString())
                binding.content.commentsPb.visibility = View.GONE
            }


        })
    }

    /**
     * Only a non-empty room list replaces the adapter. A null or empty reply just hides the
     * spinner, and a network failure also shows a toast.
     */
    private fun loadPlaceRooms() {
        binding.content.placeRoomsPb.visibility = View.VISIBLE
        val api = RetrofitClient().api

        val call = api?.getPlaceRooms(place.id)
        call?.enqueue(object :Callback<List<DataModel.PlaceRooms>>{
            override fun onResponse(
                call: Call<List<DataModel.PlaceRooms>>,
                response: Response<List<DataModel.PlaceRooms>>
            ) {
                Log.d("room_places",response.body().toString())

                binding.content.placeRoomsPb.visibility = View.GONE

                if (!response.body().isNullOrEmpty()){
                    binding.content.placeRoomsRv.adapter = PlaceRoomAdapter(this@PlaceDetailPreviewActivity,response.body()!!)
                }
            }

            override fun onFailure(call: Call<List<DataModel.PlaceRooms>>, t: Throwable) {
                Log.d("room_places",t.message.toString())
                binding.content.placeRoomsPb.visibility = View.GONE
                Toast.makeText(this@PlaceDetailPreviewActivity,"Connection Failed!!",Toast.LENGTH_SHORT).show()
            }


        })
    }

    /**
     * Only stores the returned list in amenitiesList and hides the spinner; no view is filled from
     * it here.
     */
    private fun loadPlaceAmenities() {
        binding.content.placeAmenitiesPb.visibility = View.VISIBLE
        val api = RetrofitClient().api

        val call = api?.getPlaceAmenities(place.id)
        call?.enqueue(object :Callback<List<DataModel.PlaceAmenities>>{
            override fun onResponse(
                call: Call<List<DataModel.PlaceAmenities>>,
                response: Response<List<DataModel.PlaceAmenities>>
            ) {
                binding.content.placeAmenitiesPb.visibility = View.GONE
                Log.d("place_amenities",response.body().toString())

                if (!response.body().isNullOrEmpty()){
                    amenitiesList = response.body()!!
                    
                }
            }

            // Unlike the rooms loader, a failure here shows no toast and leaves amenitiesList
            // unset.
            override fun onFailure(call: Call<List<DataModel.PlaceAmenities>>, t: Throwable) {
                binding.content.placeAmenitiesPb.visibility = View.GONE
            }


        })
    }

    /**
     * The toolbar's Up arrow, enabled in onCreate, acts as the back button. Other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Expects "lat,long" with at least two comma-separated parts. For example "1.5, 2.25"
        // gives "1.5" and " 2.25", which are trimmed and parsed below. Fewer than two parts throws
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        val (lat,long) = place.gps_cordinates.split(",")

        val latLng = LatLng(lat.trim().toDouble(), long.trim().toDouble())

        googleMap.addMarker(MarkerOptions().position(latLng).title(place.name).snippet(place.address))
        // First centers on the marker, then jumps to zoom 15. The two animations that follow end
        // at zoom 15 as well, the last one taking 2000 ms.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
        googleMap.animateCamera(CameraUpdateFactory.zoomIn())
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f),2000,null)

    }
}
