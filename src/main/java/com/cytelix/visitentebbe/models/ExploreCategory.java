/*
 * Holds the details of one place within an explore category as strings. Three constructors allow
 * an empty object, a full object with ratings, or one without ratings, and getters read the values
 * back. There are no setters, so fields not set by the chosen constructor stay null.
 */
package com.cytelix.visitentebbe.models;

public class ExploreCategory {

    /**
     * All ten values are strings, including the coordinates and the ratings, so a caller must
     * parse them before numeric use. They are package-private, so other classes in this package
     * can reach them.
     */
    String exploreCategoryName, exploreCategoryImage, exploreCategoryLocation, exploreCategoryDetails, exploreCategoryContact, exploreCategoryEmail, exploreCategoryLatitude, exploreCategoryLongitude, exploreCategoryWebsite, exploreCategoryRatings;

    /**
     * Leaves every field null, so each getter returns null unless same-package code assigns the
     * fields directly.
     */
    public ExploreCategory() {
    }

    /**
     * The ratings argument is third here, while the field list declares it last. This ten-argument
     * form is the only one that sets exploreCategoryRatings.
     */
    public ExploreCategory(String exploreCategoryName, String exploreCategoryImage, String exploreCategoryRatings, String exploreCategoryLocation, String exploreCategoryDetails, String exploreCategoryContact, String exploreCategoryEmail, String exploreCategoryLatitude, String exploreCategoryLongitude, String exploreCategoryWebsite) {
        this.exploreCategoryName = exploreCategoryName;
        this.exploreCategoryImage = exploreCategoryImage;
        this.exploreCategoryRatings = exploreCategoryRatings;
        this.exploreCategoryLocation = exploreCategoryLocation;
        this.exploreCategoryDetails = exploreCategoryDetails;
        this.exploreCategoryContact = exploreCategoryContact;
        this.exploreCategoryEmail = exploreCategoryEmail;
        this.exploreCategoryLatitude = exploreCategoryLatitude;
        this.exploreCategoryLongitude = exploreCategoryLongitude;
        this.exploreCategoryWebsite = exploreCategoryWebsite;
    }

    /**
     * This is the same list as the ten-argument constructor with ratings removed. Java chooses
     * between the two by argument count, nine or ten. Here exploreCategoryRatings stays null, so
     * any display of ratings must handle null.
     */
    public ExploreCategory(String exploreCategoryName, String exploreCategoryImage, String exploreCategoryLocation, String exploreCategoryDetails, String exploreCategoryContact, String exploreCategoryEmail, String exploreCategoryLatitude, String exploreCategoryLongitude, String exploreCategoryWebsite) {
        this.exploreCategoryName = exploreCategoryName;
        this.exploreCategoryImage = exploreCategoryImage;
        this.exploreCategoryLocation = exploreCategoryLocation;
        this.exploreCategoryDetails = exploreCategoryDetails;
        this.exploreCategoryContact = exploreCategoryContact;
        this.exploreCategoryEmail = exploreCategoryEmail;
        this.exploreCategoryLatitude = exploreCategoryLatitude;
        this.exploreCategoryLongitude = exploreCategoryLongitude;
        this.exploreCategoryWebsite = exploreCategoryWebsite;
    }

    public String getExploreCategoryName() {
        return exploreCategoryName;
    }

    public String getExploreCategoryImage() {
        return exploreCategoryImage;
    }

    /**
     * Returns null for objects built with the nine-argument or no-argument constructor.
     */
    public String getExploreCategoryRatings() {
        return exploreCategoryRatings;
    }

    public String getExploreCategoryLocation() {
        return exploreCategoryLocation;
    }

    public String getExploreCategoryDetails() {
        return exploreCategoryDetails;
    }


    public String getExploreCategoryContact() {
        return exploreCategoryContact;
    }

    public String getExploreCategoryEmail() {
        return exploreCategoryEmail;
    }

    public String getExploreCategoryLatitude() {
        return exploreCategoryLatitude;
    }

    public String getExploreCategoryLongitude() {
        return exploreCategoryLongitude;
    }

    public String getExploreCategoryWebsite() {
        return exploreCategoryWebsite;
    }
}
