/*
 * Holds one hotel's details as strings set in the constructor and read through getters. Unlike the
 * other models, it keeps location coordinates in one combined field.
 */
package com.cytelix.visitentebbe.models;

public class Hotel {

    /**
     * hotelLatLng stores both coordinates in a single string. This class does not fix its format,
     * so any split or parse depends on the caller and on the data source agreeing on one.
     */
    String hotelID, hotelName, hotelImage, hotelRatings, hotelLocation, hotelPriceRange, hotelContact, hotelWebsite, hotelLatLng;

    /**
     * The nine String arguments are stored unchecked in the order given: ID first, and the
     * combined coordinates last.
     */
    public Hotel(String hotelID, String hotelName, String hotelImage, String hotelRatings, String hotelLocation, String hotelPriceRange, String hotelContact, String hotelWebsite, String hotelLatLng) {
        this.hotelID = hotelID;
        this.hotelName = hotelName;
        this.hotelImage = hotelImage;
        this.hotelRatings = hotelRatings;
        this.hotelLocation = hotelLocation;
        this.hotelPriceRange = hotelPriceRange;
        this.hotelContact = hotelContact;
        this.hotelWebsite = hotelWebsite;
        this.hotelLatLng = hotelLatLng;
    }

    /**
     * hotelID is returned as given. Nothing here ensures it is unique or non-null.
     */
    public String getHotelID() {
        return hotelID;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getHotelRatings() {
        return hotelRatings;
    }

    public String getHotelLocation() {
        return hotelLocation;
    }

    public String getHotelPriceRange() {
        return hotelPriceRange;
    }

    public String getHotelContact() {
        return hotelContact;
    }

    public String getHotelWebsite() {
        return hotelWebsite;
    }

    public String getHotelLatLng() {
        return hotelLatLng;
    }

}
