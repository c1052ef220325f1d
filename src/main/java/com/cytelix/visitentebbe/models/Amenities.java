/*
 * Holds one amenity name, set by the constructor and read through its getter.
 */
package com.cytelix.visitentebbe.models;

public class Amenities {

    String amenityName;

    public Amenities(String amenityName) {
        this.amenityName = amenityName;
    }

    public String getAmenityName() {
        return amenityName;
    }
}
