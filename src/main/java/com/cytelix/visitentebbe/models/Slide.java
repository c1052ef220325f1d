/*
 * Holds one slide's image string, which the constructor sets and the setter can replace.
 */
package com.cytelix.visitentebbe.models;

public class Slide {
    String slideImage;

    public Slide(String slideImage) {
        this.slideImage = slideImage;
    }

    public String getSlideImage() {
        return slideImage;
    }

    public void setSlideImage(String slideImage) {
        this.slideImage = slideImage;
    }
}
