/*
 * Holds one eating place's name, image, location, contact, description and coordinates as strings
 * fixed at construction and exposed through getters.
 */
package com.cytelix.visitentebbe.models;

public class Eat {

    /**
     * Coordinates are stored as text. A caller must convert eatAreaLatitude and eatAreaLongitude
     * before using them on a map.
     */
    String eatAreaName, eatAreaImage, eatAreaLocation, eatAreaContact, eatAreaDescription, eatAreaLatitude, eatAreaLongitude;

    /**
     * Contact comes before description in this parameter list. All seven values are stored
     * unchecked.
     */
    public Eat(String eatAreaName, String eatAreaImage, String eatAreaLocation, String eatAreaContact, String eatAreaDescription, String eatAreaLatitude, String eatAreaLongitude) {
        this.eatAreaName = eatAreaName;
        this.eatAreaImage = eatAreaImage;
        this.eatAreaLocation = eatAreaLocation;
        this.eatAreaContact = eatAreaContact;
        this.eatAreaDescription = eatAreaDescription;
        this.eatAreaLatitude = eatAreaLatitude;
        this.eatAreaLongitude = eatAreaLongitude;
    }

    public String getEatAreaName() {
        return eatAreaName;
    }

    public String getEatAreaImage() {
        return eatAreaImage;
    }

    public String getEatAreaLocation() {
        return eatAreaLocation;
    }

    public String getEatAreaContact() {
        return eatAreaContact;
    }

    public String getEatAreaDescription() {
        return eatAreaDescription;
    }

    public String getEatAreaLatitude() {
        return eatAreaLatitude;
    }

    public String getEatAreaLongitude() {
        return eatAreaLongitude;
    }
}
