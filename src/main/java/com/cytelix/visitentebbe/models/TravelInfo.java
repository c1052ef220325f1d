/*
 * Pairs an info name with its description; the constructor sets both and two getters return them.
 */
package com.cytelix.visitentebbe.models;

public class TravelInfo {

    String infoName, infoDescription;

    public TravelInfo(String infoName, String infoDescription) {
        this.infoName = infoName;
        this.infoDescription = infoDescription;
    }

    public String getInfoName() {
        return infoName;
    }

    public String getInfoDescription() {
        return infoDescription;
    }
}
