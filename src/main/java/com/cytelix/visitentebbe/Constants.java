/*
 * Holds the server addresses the app uses, as public static strings read directly by other
 * classes. The first group names scripts or pages that each serve one kind of listing, such as
 * hotels, restaurants, events, airlines, facts or flight boards. The second group names image
 * folders that end in a slash so a file name can be appended.
 */
package com.cytelix.visitentebbe;

/**
 * Every value begins with the same host and visitEntebbe path, written out in full rather than
 * built from MAIN_LINK, so moving the backend means editing each constant separately.
 */
public class Constants {
    /**
     * Endpoints ending in .php are server scripts; since these are plain strings, the code that
     * uses them does its own request and parsing.
     */
    public static final String HOTEL_API = "https://app-backend.example/visitEntebbe/retrieve_hotels.php";
    public static final String EAT_AREA_API = "https://app-backend.example/visitEntebbe/retrieve_eat_areas.php";
    public static final String STAY_CATEGORY_API = "https://app-backend.example/visitEntebbe/retrieve_stay_categories.php";
    public static final String STAY_AREAS_API = "https://app-backend.example/visitEntebbe/retrieve_stay_areas.php";
    public static final String RESTAURANT_API = "https://app-backend.example/visitEntebbe/retrieve_restaurants.php";
    public static final String SAFARIS_API = "https://app-backend.example/visitEntebbe/retrieve_safaris.php";
    public static final String TRENDS_API = "https://app-backend.example/visitEntebbe/retrieve_trends.php";
    public static final String EVENTS_API = "https://app-backend.example/visitEntebbe/retrieve_events.php";
    public static final String ACTIVITIES_API = "https://app-backend.example/visitEntebbe/retrieve_activities.php";
    public static final String TOP_ATTRACTION_API = "https://app-backend.example/visitEntebbe/retrieve_top_attractions.php";
    public static final String TRAVEL_INFO_API = "https://app-backend.example/visitEntebbe/retrieve_travel_information.php";
    public static final String HOTEL_SLIDES = "https://app-backend.example/visitEntebbe/retrieve_hotel_slides.php";
    public static final String FACTS_SLIDES = "https://app-backend.example/visitEntebbe/retrieve_fact_slides.php";
    public static final String HOTEL_AMENITIES = "https://app-backend.example/visitEntebbe/retrieve_hotel_amenities.php";
    /**
     * These three point to .html pages rather than to the .php scripts used by the other
     * endpoints.
     */
    public static final String DEPARTURE_FLIGHTS = "https://app-backend.example/visitEntebbe/flights_departures.html";
    public static final String ARRIVAL_FLIGHTS = "https://app-backend.example/visitEntebbe/flights_arrivals.html";
    public static final String FOREIGN_EXCHANGE_RATES = "https://app-backend.example/visitEntebbe/exchange_rates.html";
    public static final String AIRLINE_API = "https://app-backend.example/visitEntebbe/retrieve_airlines.php";
    public static final String FACTS_API = "https://app-backend.example/visitEntebbe/retrieve_facts.php";
    public static final String TRAIL_API = "https://app-backend.example/visitEntebbe/retrieve_religious_trails.php";
    public static final String TRAIL_PLACE_API = "https://app-backend.example/visitEntebbe/retrieve_religious_trail_places.php";
    public static final String EXPLORE_API = "https://app-backend.example/visitEntebbe/retrieve_explores.php";
    public static final String EXPLORE_CATEGORY_API = "https://app-backend.example/visitEntebbe/retrieve_explore_categories.php";
    public static final String CAR_HIRE_SERVICES = "https://app-backend.example/visitEntebbe/retrieve_car_hire_services.php";

    /**
     * MAIN_LINK is the bare base path with a trailing slash. The image folder constants that
     * follow all end in a slash too, so HOTEL_IMAGE followed directly by a file name gives that
     * image's full address with no separator to add.
     */
    public static final String MAIN_LINK = "https://app-backend.example/visitEntebbe/";
    public static final String Pictures = "https://app-backend.example/visitEntebbe/Pictures/";
    public static final String HOTEL_IMAGE = "https://app-backend.example/visitEntebbe/HotelImages/";
    public static final String FACTS_SLIDE_IMAGES = "https://app-backend.example/visitEntebbe/FactSlides/";
    public static final String EAT_AREA_IMAGE = "https://app-backend.example/visitEntebbe/EatAreaImages/";
    public static final String STAY_AREA_IMAGES = "https://app-backend.example/visitEntebbe/StayImages/";
    public static final String RESTAURANT_IMAGE = "https://app-backend.example/visitEntebbe/RestaurantImages/";
    public static final String SAFARIS_IMAGE = "https://app-backend.example/visitEntebbe/SafarisImages/";
    public static final String TRENDS_IMAGE = "https://app-backend.example/visitEntebbe/TrendsImages/";
    public static final String EVENTS_IMAGE = "https://app-backend.example/visitEntebbe/EventImages/";
    public static final String ACTIVITY_IMAGES = "https://app-backend.example/visitEntebbe/ActivityImages/";
    public static final String TOP_ATTRACTION_IMAGES = "https://app-backend.example/visitEntebbe/TopAttractions/";
    public static final String EXPLORE_IMAGES = "https://app-backend.example/visitEntebbe/ExploreImages/";
    /**
     * AirlinePreviewActivity passes its logo extra to Picasso unchanged, so any joining of a logo
     * file name with this folder has to happen before that extra is set.
     */
    public static final String AIRLINE_LOGO = "https://app-backend.example/visitEntebbe/AirlineLogos/";
    public static final String CAR_HIRE_IMAGES = "https://app-backend.example/visitEntebbe/CarHireImages/";


}
