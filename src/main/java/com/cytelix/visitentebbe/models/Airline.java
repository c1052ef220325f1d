/*
 * Holds one airline's details as plain strings that are set in the constructor and read back
 * through getters. No method of this class changes a field after construction.
 */
package com.cytelix.visitentebbe.models;

public class Airline {

    /**
     * All eight values are strings, including latitude and longitude, so a caller must parse the
     * coordinates before using them as numbers. The fields have no access modifier, so other
     * classes in this package can reach them directly.
     */
    String airlineName, airlineLogo, airlineLocation, airlineDescription, airlineContact, airlineEmail, airlineLatitude, airlineLongitude;

    /**
     * Arguments are stored exactly as passed, with no checks, so a null or empty value reaches the
     * matching getter unchanged.
     */
    public Airline(String airlineName, String airlineLogo, String airlineLocation, String airlineDescription, String airlineContact, String airlineEmail, String airlineLatitude, String airlineLongitude) {
        this.airlineName = airlineName;
        this.airlineLogo = airlineLogo;
        this.airlineLocation = airlineLocation;
        this.airlineDescription = airlineDescription;
        this.airlineContact = airlineContact;
        this.airlineEmail = airlineEmail;
        this.airlineLatitude = airlineLatitude;
        this.airlineLongitude = airlineLongitude;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getAirlineLogo() {
        return airlineLogo;
    }

    public String getAirlineLocation() {
        return airlineLocation;
    }

    public String getAirlineDescription() {
        return airlineDescription;
    }

    public String getAirlineContact() {
        return airlineContact;
    }

    public String getAirlineEmail() {
        return airlineEmail;
    }

    public String getAirlineLatitude() {
        return airlineLatitude;
    }

    public String getAirlineLongitude() {
        return airlineLongitude;
    }
}
