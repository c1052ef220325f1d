/*
 * Holds one event's title, date, venue, description, image and coordinates as strings set once in
 * the constructor and read through getters.
 */
package com.cytelix.visitentebbe.models;

public class Event {
    /**
     * eventDate is kept as plain text with no parsing, so its format is whatever the caller
     * supplies, and comparing two dates as strings is not a date comparison.
     */
    String eventTitle, eventDate ,eventVenue, eventDescription, eventImage, eventLatitude, eventLongitude;

    /**
     * All seven arguments are assigned in the order given, with no validation.
     */
    public Event(String eventTitle, String eventDate, String eventVenue, String eventDescription, String eventImage, String eventLatitude, String eventLongitude) {
        this.eventTitle = eventTitle;
        this.eventDate = eventDate;
        this.eventVenue = eventVenue;
        this.eventDescription = eventDescription;
        this.eventImage = eventImage;
        this.eventLatitude = eventLatitude;
        this.eventLongitude = eventLongitude;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventVenue() {
        return eventVenue;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventImage() {
        return eventImage;
    }

    public String getEventLatitude() {
        return eventLatitude;
    }

    public String getEventLongitude() {
        return eventLongitude;
    }
}
