/*
 * Holds a stay entry's ID, name and image as strings. Unlike the other models, every field also
 * has a setter, so an instance can be changed after construction.
 */
package com.cytelix.visitentebbe.models;

public class Stay {
    String stayID, stayName, stayImage;

    /**
     * The ID comes first, then the name, then the image. All three are stored without checks.
     */
    public Stay(String stayID, String stayName, String stayImage) {
        this.stayID = stayID;
        this.stayName = stayName;
        this.stayImage = stayImage;
    }

    public String getStayID() {
        return stayID;
    }

    public void setStayID(String stayID) {
        this.stayID = stayID;
    }

    public String getStayName() {
        return stayName;
    }

    public void setStayName(String stayName) {
        this.stayName = stayName;
    }

    public String getStayImage() {
        return stayImage;
    }

    public void setStayImage(String stayImage) {
        this.stayImage = stayImage;
    }
}
