/*
 * Immutable record types for a tourism app are grouped here as data classes nested in DataModel,
 * covering places, activities, blogs, bookings, meetups, comments and districts. Records refer to
 * each other through String id fields such as district_id, n_place_id and user_id. Some records
 * also embed the related object itself, such as a Person author or a Place. Nearly every field,
 * including ids, ratings, prices and timestamps, is a String, so any numeric or date handling is
 * left to the code that reads them.
 */
package com.cytelix.visitentebbe.models

/**
 * DataModel has no members of its own, and its nested classes are not inner, so callers build them
 * without a DataModel instance, for example DataModel.Place(...).
 */
class DataModel{
    /**
     * TopAttractions repeats every Place field and adds the embedded category, whose id is
     * expected to equal n_places_category_id, though nothing here checks that.
     */
    data class TopAttractions (
        val id: String,
        val name: String,
        val description: String,
        val address: String,
        val picture: String,
        val district_id: String,
        val n_places_category_id: String,
        val rating: String,
        val rating_comments: String,
        val gps_cordinates: String,
        val lowest_price: String,
        val n_places_categories: PlaceCategory
    )

    data class Place(
        val id: String,
        val name: String,
        val description: String,
        val address: String,
        val picture: String,
        val district_id: String,
        val n_places_category_id: String,
        val rating: String,
        val rating_comments: String,
        val gps_cordinates: String,
        val lowest_price: String
    )


    data class PlaceCategory (
        val id: String,
        val name: String,
        val picture: String
    )

    /**
     * Person is embedded as the author in every comment class, in ActivityPictures and in MeetUp,
     * so a change to its fields reaches all of them.
     */
    data class Person (
        val id: String,
        val user_name: String,
        val email_address: String,
        val password: String,
        val picture: String,
        val address: String,
        val website: String,
        val something_about_you: String
    )

    data class PlacePictures(
        val id: String,
        val n_place_id: String,
        val picture: String
    )

    data class PlaceRooms (
        val id: String,
        val name: String,
        val description: String,
        val price_per_night: String,
        val n_place_id: String,
        val rooms_available: String
    )

    data class PlaceAmenities (
        val id: String,
        val name: String,
        val picture: String
    )

    data class ActivityPlace (
        val id: String,
        val activity_id: String,
        val place_id: String,
        val price: String,
        val place: Place
    )

    data class Activities (
        val id: String,
        val name: String,
        val description: String,
        val cover_picture: String,
        val youtube_video_id: String,
        val current_datetime: String
    )

    data class ActivityPictures(
        val id: String,
        val picture: String,
        val user_id: String,
        val activity_id: String,
        val current_datetime: String,
        val user: Person
    )

    data class ActivityComment (
        val id: String,
        val activity_id: String,
        val comment: String,
        val user_id: String,
        val current_datetime: String,
        val user: Person
    )

    data class Blog (
        val id: String,
        val title: String,
        val content: String,
        val picture: String,
        val current_datetime: String
    )

    data class BlogComment (
        val id: String,
        val user_id: String,
        val blog_id: String,
        val comment: String,
        val comment_datetime: String,
        val user: Person
    )

    /**
     * Booking mixes the stored booking fields with success and message, and success is its only
     * non-String field.
     */
    data class Booking (
        val id: String,
        val user_id: String,
        val hotel_id: String,
        val room_id: String,
        val number_of_rooms: String,
        val number_of_days: String,
        val price_of_each: String,
        val check_in_datetime: String,
        val current_datetime: String,
        val status: String,
        val deposit_paid: String,
        val success: Boolean,
        val message: String
    )

    data class CommunityComments (
        val id: String,
        val user_id: String,
        val community_id: String,
        val comment: String,
        val comment_time: String,
        val user: Person
    )

    /**
     * The generated equals compares attendance element by element, so two meetups that differ only
     * in who attends are not equal.
     */
    data class MeetUp (
        val id: String,
        val name: String,
        val date: String,
        val time: String,
        val n_place_id: String,
        val user_id: String,
        val details: String,
        val price: String,
        val current_datetime: String,
        val user: Person,
        val place: Place,
        val attendance: List<Person>
    )

    data class MeetUpComments (
        val id: String,
        val meetup_id: String,
        val comment: String,
        val user_id: String,
        val current_datetime: String,
        val user: Person

    )

    data class PlaceComment (
        val id: String,
        val n_place_id: String,
        val comment: String,
        val user_id: String,
        val current_datetime: String,
        val user: Person
    )

    /**
     * A District id is what the district_id fields of Place and TopAttractions point to.
     */
    data class District (
        val id: String,
        val name: String,
        val cover_photo : String
    )
}
