/*
 * Holds one place within a stay category, with its name, image, ratings, location, contact,
 * description, website and coordinates, as strings set once in the constructor and read through
 * getters.
 */
package com.cytelix.visitentebbe.models;

public class StayCategory {

    /**
     * Ratings and coordinates are kept as text, so any numeric use needs parsing by the caller.
     * The fields are package-private, so same-package code can access them directly.
     */
    String stayCategoryName, stayCategoryImage, stayCategoryRatings, stayCategoryLocation, stayCategoryContact, stayCategoryDescription, stayCategoryWebsite, stayCategoryLatitude, stayCategoryLongitude;

    /**
     * Ratings is third and website seventh, before the latitude and longitude pair. All nine
     * parameters are Strings, so argument order is not checked by the compiler, and each value is
     * stored as passed.
     */
    public StayCategory(String stayCategoryName, String stayCategoryImage, String stayCategoryRatings, String stayCategoryLocation, String stayCategoryContact, String stayCategoryDescription, String stayCategoryWebsite, String stayCategoryLatitude, String stayCategoryLongitude) {
        this.stayCategoryName = stayCategoryName;
        this.stayCategoryImage = stayCategoryImage;
        this.stayCategoryRatings = stayCategoryRatings;
        this.stayCategoryLocation = stayCategoryLocation;
        this.stayCategoryContact = stayCategoryContact;
        this.stayCategoryDescription = stayCategoryDescription;
        this.stayCategoryWebsite = stayCategoryWebsite;
        this.stayCategoryLatitude = stayCategoryLatitude;
        this.stayCategoryLongitude = stayCategoryLongitude;
    }

    public String getStayCategoryName() {
        return stayCategoryName;
    }

    public String getStayCategoryImage() {
        return stayCategoryImage;
    }

    public String getStayCategoryRatings() {
        return stayCategoryRatings;
    }

    public String getStayCategoryLocation() {
        return stayCategoryLocation;
    }

    public String getStayCategoryContact() {
        return stayCategoryContact;
    }

    public String getStayCategoryDescription() {
        return stayCategoryDescription;
    }

    public String getStayCategoryWebsite() {
        return stayCategoryWebsite;
    }

    public String getStayCategoryLatitude() {
        return stayCategoryLatitude;
    }

    public String getStayCategoryLongitude() {
        return stayCategoryLongitude;
    }
}
