package com.cytelix.visitentebbe.models;

public class Explore {

    String ID, Image, title;

    /**
     * Leaves ID, Image and title null until assigned.
     */
    public Explore() {
    }

    public Explore(String ID, String image, String title) {
        this.ID = ID;
        Image = image;
        this.title = title;
    }

    public String getID() {
        return ID;
    }

    public String getImage() {
        return Image;
    }

    public String getTitle() {
        return title;
    }
}
