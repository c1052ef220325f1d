/*
 * Holds one safari operator's name, image, address, contact, ratings and website as strings.
 * Unlike most models here, it is mutable: it offers a no-argument constructor plus a setter for
 * every field, so an instance can be built empty and filled field by field.
 */
package com.cytelix.visitentebbe.models;

public class Safaris {

    String safariName, safariImage, safariAddress, safariContact, safariRatings, safariWebsite;

    /**
     * Starts with every field null. Each getter returns null until the matching setter is called.
     */
    public Safaris() {
    }

    /**
     * Sets all six fields at once in this order, with ratings fifth and website last, without
     * validation.
     */
    public Safaris(String safariName, String safariImage, String safariAddress, String safariContact, String safariRatings, String safariWebsite) {
        this.safariName = safariName;
        this.safariImage = safariImage;
        this.safariAddress = safariAddress;
        this.safariContact = safariContact;
        this.safariRatings = safariRatings;
        this.safariWebsite = safariWebsite;
    }

    public String getSafariName() {
        return safariName;
    }

    /**
     * The setters store any value, including null or empty, with no checks, and they may be called
     * repeatedly to overwrite a value.
     */
    public void setSafariName(String safariName) {
        this.safariName = safariName;
    }

    public String getSafariImage() {
        return safariImage;
    }

    public void setSafariImage(String safariImage) {
        this.safariImage = safariImage;
    }

    public String getSafariAddress() {
        return safariAddress;
    }

    public void setSafariAddress(String safariAddress) {
        this.safariAddress = safariAddress;
    }

    public String getSafariContact() {
        return safariContact;
    }

    public void setSafariContact(String safariContact) {
        this.safariContact = safariContact;
    }

    public String getSafariRatings() {
        return safariRatings;
    }

    public void setSafariRatings(String safariRatings) {
        this.safariRatings = safariRatings;
    }

    public String getSafariWebsite() {
        return safariWebsite;
    }

    public void setSafariWebsite(String safariWebsite) {
        this.safariWebsite = safariWebsite;
    }
}
