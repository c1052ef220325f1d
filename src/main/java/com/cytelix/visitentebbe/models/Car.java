/*
 * Holds a hire car's details together with its owner's name, image, contact and location. All
 * values are strings that are set in the constructor and read through getters.
 */
package com.cytelix.visitentebbe.models;

public class Car {

    /**
     * carSeats and carHirePrice are strings, not numbers. Any arithmetic or sorting on them needs
     * parsing by the caller, and nothing here checks their format.
     */
    String carName, carImage, carType, carSeats, ownerName, ownerImage, ownerContact, ownerLocation, carHirePrice;

    /**
     * There are nine String parameters with car fields first and owner fields after, followed by
     * the price last. A misordered call still compiles.
     */
    public Car(String carName, String carImage, String carType, String carSeats, String ownerName, String ownerImage, String ownerContact, String ownerLocation, String carHirePrice) {
        this.carName = carName;
        this.carImage = carImage;
        this.carType = carType;
        this.carSeats = carSeats;
        this.ownerName = ownerName;
        this.ownerImage = ownerImage;
        this.ownerContact = ownerContact;
        this.ownerLocation = ownerLocation;
        this.carHirePrice = carHirePrice;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarSeats() {
        return carSeats;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerImage() {
        return ownerImage;
    }

    public String getOwnerContact() {
        return ownerContact;
    }

    public String getOwnerLocation() {
        return ownerLocation;
    }

    public String getCarHirePrice() {
        return carHirePrice;
    }
}
