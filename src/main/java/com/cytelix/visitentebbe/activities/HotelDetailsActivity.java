package com.cytelix.visitentebbe.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.AmenitiesAdapter;
import com.cytelix.visitentebbe.adapters.SlidePagerAdapter;
import com.cytelix.visitentebbe.models.Amenities;
import com.cytelix.visitentebbe.models.Slide;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one hotel from the intent extras. Amenities and image slides are fetched by POST with the
 * hotel id. Each response is cached in the default SharedPreferences, so a failed request can
 * replay the last successful one.
 */
public class HotelDetailsActivity extends AppCompatActivity {

    TextView hotelName;
    TextView hotelContact;
    TextView hotelLocation;
    TextView getDirections;
    TextView visitWebsite;

    RatingBar hotelRatings;
    Button bookNowBtn;

    ImageView hotelImage, nextImg, previousImg;

    ViewPager viewPager;
    SlidePagerAdapter slidePagerAdapter;
    ProgressBar hotelSlidePb;
    /**
     * These are static, so every instance of this activity shares one page counter and page count.
     */
    static int NUM_PAGES;
    static int currentPage;
    List<Slide> hotelSlides = new ArrayList<>();

    RecyclerView amenitiesRv;
    ProgressBar amenitiesPb;
    List<Amenities> amenitiesList;
    AmenitiesAdapter amenitiesAdapter;

    String hotelID;
    String image;
    String name;
    String ratings;
    String contact;
    String location;
    String website;
    String latLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_details);

        // Must run before addHotelAmenities and initiateSlide issue their requests at the end of
        // onCreate.
        AndroidNetworking.initialize(this);

        viewPager = findViewById(R.id.hotel_Image_viewPager);
        // The adapter wraps the hotelSlides list itself. readHotelSlideResponse fills that same
        // list before attaching the adapter, so the list must never be replaced by a new instance.
        slidePagerAdapter = new SlidePagerAdapter(this, hotelSlides);
        hotelSlidePb = findViewById(R.id.hotel_slide_pb);

        amenitiesPb = findViewById(R.id.amenities_pb);

        //read the hotel data passed in the intent extras
        hotelID = getIntent().getExtras().getString("hotel_id");
        image = getIntent().getExtras().getString("hotel_image");
        name = getIntent().getExtras().getString("hotel_name");
        ratings = getIntent().getExtras().getString("hotel_ratings");
        location = getIntent().getExtras().getString("hotel_location");
        contact = getIntent().getExtras().getString("hotel_contact");
        website = getIntent().getExtras().getString("hotel_website");
        latLng = getIntent().getExtras().getString("hotel_latLng");

        //set data to their corresponding views, the image is loaded using picasso library
        hotelImage = findViewById(R.id.hotel_preview_image);
        Picasso.get().load(image).into(hotelImage);

        hotelName = findViewById(R.id.hotel_preview_name);
        hotelName.setText(name);

        hotelContact = findViewById(R.id.hotel_preview_contact);
        hotelContact.setText(contact);

        hotelLocation = findViewById(R.id.hotel_preview_location);
        hotelLocation.setText(location);

        hotelRatings = findViewById(R.id.hotel_preview_ratings);
        // The ratings extra is parsed as a float, e.g. "4.5" shows four and a half stars.
        hotelRatings.setRating(Float.valueOf(ratings));

        //initialize views in amenities layout
        amenitiesList = new ArrayList<>();
        // The adapter is built over amenitiesList now but is attached to the RecyclerView only
        // after a response is parsed, so the grid stays empty until then.
        amenitiesAdapter = new AmenitiesAdapter(this, amenitiesList);

        //initialize and assign values to layout manager
        amenitiesRv = findViewById(R.id.amenities_recycler_view);
        // Amenities are laid out in two columns.
        amenitiesRv.setLayoutManager(new GridLayoutManager(this, 2));

        getDirections = findViewById(R.id.hotel_preview_directions);
        //tap to open this destination in googles map
        getDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no coordinates a toast is shown and no map app is opened.
                if (latLng.isEmpty()) {
                    Toast.makeText(HotelDetailsActivity.this, "Location Not Available", Toast.LENGTH_SHORT).show();
                } else {
                    //build a geo uri for the hotel location
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + latLng);

                    //pas that uri to the intent
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    //set google maps to be the target app for our implicit intent
                    mapIntent.setPackage("com.google.android.apps.maps");

                    //only start the intent if there's an activity to support this action
                    if (mapIntent.resolveActivity(getPackageManager()) != null) {
                        //start the intent
                        startActivity(mapIntent);
                    }
                }
            }
        });

        // ACTION_DIAL only opens the dialer with the number filled in and never places the call
        // itself.
        bookNowBtn = findViewById(R.id.hotel_preview_contact_btn);
        //tap to make a call
        bookNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //use implicity intent to try and make a call
                if (contact.isEmpty()) {
                    Toast.makeText(HotelDetailsActivity.this, "No contact", Toast.LENGTH_SHORT).show();
                } else {
                    // Initialize Intent(Intent.ACTION_DIAL)
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    //set the data for the intent as a phone number
                    callIntent.setData(Uri.parse("tel:" + contact));
                    //start activity with intent
                    startActivity(callIntent);
                }
            }
        });

        visitWebsite = findViewById(R.id.hotel_preview_website);
        //tap to open in web browser
        visitWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //use implicit intent to perform this action
                //check if a website was provided
                if (website.isEmpty()) {
                    Toast.makeText(HotelDetailsActivity.this, "No website Found", Toast.LENGTH_SHORT).show();
                } else {
                    //intent to view external resource in a url format
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    startActivity(intent);
                }
            }
        });

        // Both requests finish asynchronously in their callbacks, in either order, after onCreate
        // has returned.
        addHotelAmenities();

        initiateSlide();


    }

    //method to retrieve hotel amenities from the web database
    private void addHotelAmenities() {
        // Cleared first so that calling this again does not append duplicate amenities.
        amenitiesList.clear();

        // The cache key is the bare hotel id, while slides use the id plus "slides", so the two
        // cached responses never overwrite each other. For id "7" the keys are "7" and "7slides".
        final String amenity_response_key = hotelID;
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://travel-guide.example/api/retrieve_hotel_amenities.php")
                .addBodyParameter("hotel_id", hotelID)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // Each success overwrites the cached copy, so only the latest response is
                        // kept.
                        editor.putString(amenity_response_key, response);
                        editor.apply();
                        readAmenityResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An empty default means nothing was cached for this hotel. In that case
                        // only the progress bar is hidden and the list stays empty.
                        String offline_response = preferences.getString(amenity_response_key, "");
                        if (offline_response.isEmpty()) {
                            amenitiesPb.setVisibility(View.GONE);
                        } else {
                            readAmenityResponse(offline_response);
                        }
                    }
                });

    }

    /**
     * Expects a JSON array of objects that each hold "amenity_name". On a JSONException, items
     * added before the failing element stay in the list, but the adapter is not attached and the
     * progress bar stays visible.
     */
    private void readAmenityResponse(String response) {
        JSONObject amenityJsonObject;
        try {
            JSONArray amenityJsonArray = new JSONArray(response);
            for (int i = 0; i < amenityJsonArray.length(); i++) {
                amenityJsonObject = amenityJsonArray.getJSONObject(i);

                Amenities amenities = new Amenities(
                        amenityJsonObject.getString("amenity_name")
                );

                amenitiesList.add(amenities);

            }

            amenitiesRv.setAdapter(amenitiesAdapter);
            amenitiesPb.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //    Slide
    private void initiateSlide() {
        hotelSlides.clear();
        // For hotel id "7" the key is "7slides".
        final String hotel_slide_key = hotelID + "slides";
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        //fetch data
        AndroidNetworking.post("https://travel-guide.example/api/retrieve_hotel_slides.php")
                .addBodyParameter("hotel_id", hotelID)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        editor.putString(hotel_slide_key, response);
                        editor.apply();
                        readHotelSlideResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // With no cached slides the user gets a toast and the progress bar is
                        // hidden, leaving the pager without an adapter.
                        String offline_response = sharedPreferences.getString(hotel_slide_key, "");
                        if (offline_response.isEmpty()) {
                            Toast.makeText(HotelDetailsActivity.this, "No Image found", Toast.LENGTH_SHORT).show();
                            hotelSlidePb.setVisibility(View.GONE);
                        } else {
                            readHotelSlideResponse(offline_response);
                        }
                    }
                });


        //get current page of slide
        //returns 0
        currentPage = viewPager.getCurrentItem();

        //find and set on click listener to next image
        nextImg = findViewById(R.id.next_hotel_image);
        // Moves on from the slide on screen, and wraps from the last to the first.
        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //get count of all pages in slide, read at click time because the slides arrive
                //after onCreate
                NUM_PAGES = slidePagerAdapter.getCount();
                currentPage = viewPager.getCurrentItem() + 1;
                //if current page is past the last page,set current page as the first page item
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                //move view pager to the current page
                viewPager.setCurrentItem(currentPage);
            }
        });

        //get the previous button and add a listener
        previousImg = findViewById(R.id.previous_hotel_image);
        // At 0 this jumps to the last item, using the adapter count read at click time rather than
        // NUM_PAGES.
        previousImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPage = viewPager.getCurrentItem();
                //if current page is zero, go back from past the last item in pager adapter
                if (currentPage == 0) {
                    currentPage = slidePagerAdapter.getCount();
                }
                //move the viewPager to the page before
                viewPager.setCurrentItem(--currentPage);
            }
        });

    }

    /**
     * Each "hotel_image" is a file name appended to the HotelImages base path, e.g. "a.jpg"
     * becomes .../HotelImages/a.jpg.
     */
    private void readHotelSlideResponse(String response) {
        JSONObject slideJsonObject;
        try {
            JSONArray slideJsonArray = new JSONArray(response);
            for (int x = 0; x < slideJsonArray.length(); x++) {
                slideJsonObject = slideJsonArray.getJSONObject(x);

                Slide slide = new Slide("https://travel-guide.example/api/HotelImages/" + slideJsonObject.getString("hotel_image"));
                hotelSlides.add(slide);

            }

            // The adapter is attached only after every slide is added, so the pager sees the full
            // list at once.
            viewPager.setAdapter(slidePagerAdapter);
            hotelSlidePb.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
