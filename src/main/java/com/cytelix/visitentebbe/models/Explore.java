/*
 * Holds an ID, image and title for one explore entry. There are no setters, so values come only
 * from the three-argument constructor.
 */
package com.cytelix.visitentebbe.models;

public class Explore {

    String ID, image, title;

    /**
     * Leaves ID, image and title null until assigned.
     */
    public Explore() {
    }

    public Explore(String ID, String image, String title) {
        this.ID = ID;
        this.image = image;
        this.title = title;
    }

    public String getID() {
        return ID;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
