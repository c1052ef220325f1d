/*
 * Holds a trending item's image and name as strings that the constructor sets and the setters can
 * overwrite.
 */
package com.cytelix.visitentebbe.models;

public class Trends {
    String trendsImage, trendsName;

    /**
     * The image comes before the name. Because both are Strings, swapping them still compiles.
     */
    public Trends(String trendsImage, String trendsName) {
        this.trendsImage = trendsImage;
        this.trendsName = trendsName;
    }

    public String getTrendsImage() {
        return trendsImage;
    }

    public void setTrendsImage(String trendsImage) {
        this.trendsImage = trendsImage;
    }

    public String getTrendsName() {
        return trendsName;
    }

    public void setTrendsName(String trendsName) {
        this.trendsName = trendsName;
    }

}
