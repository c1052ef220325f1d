/*
 * Holds one attraction's details, including its website and coordinates, as strings that are set
 * in the constructor and exposed through getters only.
 */
package com.cytelix.visitentebbe.models;

public class Attraction {
    /**
     * Latitude and longitude are kept as text, and nothing here checks that they parse as numbers.
     * Package-private access lets same-package classes read or assign these fields directly.
     */
    String attractionName,
    attractionImage,
    attractionDescription,
    attractionLocation,
    attractionContact,
    attractionEmail,
    attractionWebsite,
    attractionLatitude,
    attractionLongitude;

    /**
     * Description comes before location here, unlike the order in Airline. Because all nine
     * parameters are Strings, swapping two arguments still compiles and quietly stores each value
     * in the wrong field, so callers must follow this exact order.
     */
    public Attraction(String attractionName, String attractionImage, String attractionDescription, String attractionLocation, String attractionContact, String attractionEmail, String attractionWebsite, String attractionLatitude, String attractionLongitude) {
        this.attractionName = attractionName;
        this.attractionImage = attractionImage;
        this.attractionDescription = attractionDescription;
        this.attractionLocation = attractionLocation;
        this.attractionContact = attractionContact;
        this.attractionEmail = attractionEmail;
        this.attractionWebsite = attractionWebsite;
        this.attractionLatitude = attractionLatitude;
        this.attractionLongitude = attractionLongitude;
    }

    public String getAttractionName() {
        return attractionName;
    }

    public String getAttractionImage() {
        return attractionImage;
    }

    public String getAttractionDescription() {
        return attractionDescription;
    }

    public String getAttractionLocation() {
        return attractionLocation;
    }

    public String getAttractionContact() {
        return attractionContact;
    }

    public String getAttractionEmail() {
        return attractionEmail;
    }

    public String getAttractionWebsite() {
        return attractionWebsite;
    }

    public String getAttractionLatitude() {
        return attractionLatitude;
    }

    public String getAttractionLongitude() {
        return attractionLongitude;
    }
}
