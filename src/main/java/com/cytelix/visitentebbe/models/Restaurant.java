/*
 * Holds one restaurant's name, image, address, contact, ratings, description and coordinates as
 * strings that are fixed at construction and exposed through getters.
 */
package com.cytelix.visitentebbe.models;

public class Restaurant {

    /**
     * Ratings, latitude and longitude are text, not numbers. Sorting by rating or placing a marker
     * needs parsing by the caller, and empty or malformed strings are not rejected here.
     */
    String restaurantName, restaurantImage, restaurantAddress, restaurantContact, restaurantRatings, restaurantDescription, restaurantLatitude, restaurantLongitude;

    /**
     * Address comes third and ratings fifth. Because all eight parameters are Strings, a
     * misordered call compiles and silently shifts values between fields.
     */
    public Restaurant(String restaurantName, String restaurantImage, String restaurantAddress, String restaurantContact, String restaurantRatings, String restaurantDescription, String restaurantLatitude, String restaurantLongitude) {
        this.restaurantName = restaurantName;
        this.restaurantImage = restaurantImage;
        this.restaurantAddress = restaurantAddress;
        this.restaurantContact = restaurantContact;
        this.restaurantRatings = restaurantRatings;
        this.restaurantDescription = restaurantDescription;
        this.restaurantLatitude = restaurantLatitude;
        this.restaurantLongitude = restaurantLongitude;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public String getRestaurantContact() {
        return restaurantContact;
    }

    public String getRestaurantRatings() {
        return restaurantRatings;
    }

    public String getRestaurantDescription() {
        return restaurantDescription;
    }

    public String getRestaurantLatitude() {
        return restaurantLatitude;
    }

    public String getRestaurantLongitude() {
        return restaurantLongitude;
    }
}
