/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, grouped by feature:
 * places, community posts, districts and categories, blogs, hotel rooms and bookings, meet-ups,
 * users, and activities with their pictures and comments. Retrofit builds the implementation at
 * runtime from the annotations. Each path is resolved against the base URL set in RetrofitClient,
 * and each response body is turned into the declared type by the Gson converter registered there.
 * Methods without parameters use GET, while every method that sends data posts a form-encoded body
 * whose keys are the @Field names. A method only builds a Call; nothing reaches the network until
 * the caller executes or enqueues it.
 */
package com.cytelix.visitentebbe.network

import com.cytelix.visitentebbe.activities.meetup.Place
import com.cytelix.visitentebbe.mainFragments.community.Community
import com.cytelix.visitentebbe.models.DataModel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {

    /**
     * Fetches places with a plain GET and no body, decoding the array into the Place type from the
     * meetup package. The same script is also posted to by getExploreCategoryPlaces, which sends
     * district_id and n_places_category_id as form fields and decodes into DataModel.Place
     * instead. A change to this script's output therefore has to fit both models. For example,
     * getExploreCategoryPlaces("3", "5") posts district_id=3&n_places_category_id=5 to
     * get_n_places.php, while this method requests the same path with nothing attached.
     */
    @GET("get_n_places.php")
    fun fetchAllPlaces(): Call<List<Place>>?

    @GET("get_community_v2.php")
    fun fetchAllCommunityPosts(): Call<List<Community>>?

    @FormUrlEncoded
    @POST("get_community_comments.php")
    fun fetchCommunityComments(@Field("community_id") community_id: String?): Call<List<DataModel.CommunityComments>>?

    @FormUrlEncoded
    @POST("insert_community_comment.php")
    fun insertCommunityComment(@Field("community_id") community_id: String?,@Field("comment") comment_text: String?,@Field("user_id") user_id: String?): Call<List<DataModel.CommunityComments>>?

    @FormUrlEncoded
    @POST("insert_community_v2.php")
    fun insertCommunityPost(@Field("id") id: String?,@Field("n_place_id") nplaceId: String?, @Field("picture") picture: String?, @Field("tags") tags: String?, @Field("message") message: String?): Call<JSONObject>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //EXPLORE
    //GET DISTRICTS
    @GET("get_n_districts.php")
    fun getAllDistricts(): Call<MutableList<DataModel.District>>?

    //GET PLACE CATEGORIES i.e food and drinks, hotels, restaurants etc..

    @GET("get_n_places_categories.php")
    fun getAllPlaceCategories(): Call<MutableList<DataModel.PlaceCategory>>?

    //GET ALL BLOGS
    @GET("get_blog.php")
    fun getAllBlog(): Call<List<DataModel.Blog>>?

    //GET SPECIFIC CATEGORY LISTINGS
    @FormUrlEncoded
    @POST("get_n_places.php")
    fun getExploreCategoryPlaces(@Field("district_id") districtId: String, @Field("n_places_category_id") nPlacesCategoryId: String): Call<List<DataModel.Place>>?

    //GET TOP ATTRACTIONS
    @FormUrlEncoded
    @POST("get_n_places_top_attractions.php")
    fun getDistrictTopAttractions(@Field("district_id") districtId: String): Call<MutableList<DataModel.TopAttractions>>?



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //PLACES
    //GET PLACES PICTURES
    @FormUrlEncoded
    @POST("get_n_places_pictures.php")
    fun getPlacePictures(@Field("n_place_id") nPlaceId: String): Call<List<DataModel.PlacePictures?>?>?
    //GET PLACE REVIEWS AND COMMENTS
    @FormUrlEncoded
    @POST("get_n_places_reviews.php")
    fun getPlaceComments(@Field("n_place_id") nPlaceId: String): Call<List<DataModel.PlaceComment>>?

    //POST PLACE COMMENT
    @FormUrlEncoded
    @POST("insert_n_places_reviews.php")
    fun insertPlaceComments(@Field("n_place_id") n_place_id: String, @Field("message") message: String?, @Field("user_id") user_id: String?): Call<List<DataModel.PlaceComment>>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //HOTELS
    //GET HOTEL ROOMS
    @FormUrlEncoded
    @POST("get_hotel_rooms.php")
    fun getPlaceRooms(@Field("n_place_id") nPlaceId: String): Call<List<DataModel.PlaceRooms>>?

    //GET HOTELS AMMENITIES
    @FormUrlEncoded
    @POST("get_hotel_amenities.php")
    fun getPlaceAmenities(@Field("n_place_id") place_id: String?): Call<List<DataModel.PlaceAmenities>>?

    //BOOK HOTEL ROOM
    @FormUrlEncoded
    @POST("insert_n_hotels_bookings_v2.php")
    fun insertHotelRoomBooking(@Field("hotel_id") hotelId: String?,
                               @Field("user_id") userId: String?,
                               @Field("room_id") room_id: String?,
                               @Field("number_of_rooms") number_of_rooms: String?,
                               @Field("number_of_days") number_of_days: String?,
                               @Field("price_of_each") price_of_each: String?,
                               @Field("check_in_datetime") check_in_datetime: String?): Call<DataModel.Booking?>?

    //UPDATE BOOKING TO PAID
    @FormUrlEncoded
    @POST("update_n_hotels_bookings_to_paid.php")
    fun updateHotelRoomBooking(@Field("id") booking_id: String?,
                               @Field("amount") amount_paid: String?): Call<JSONObject?>?
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //BLOGS
    //GET ALL BLOG COMMENTS
    @FormUrlEncoded
    @POST("get_blog_comments.php")
    fun getAllBlogComments(@Field("blog_id") blog_id: String): Call<List<DataModel.BlogComment>>?

    //POST BLOG COMMENT
    @FormUrlEncoded
    @POST("insert_blog_comment.php")
    fun insertBlogComment(@Field("blog_id") blogId: String,@Field("comment") comment: String?,@Field("user_id") userId: String?): Call<List<DataModel.BlogComment>>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //NEW MEET UPS

    //GET MEET UPS
    @GET("get_n_meetups.php")
    fun fetchMeetUps(): Call<List<DataModel.MeetUp>>?

    //ATTEND MEET UP
    @FormUrlEncoded
    @POST("insert_n_meetup_attendance.php")
    fun insertMeetUpAttendance(@Field("meetup_id") meetup_id: String, @Field("user_id") user_id: String?): Call<JSONObject?>?

    //SHOW ATTENDANTS FOR A SPECIFIC MEET UP
    @FormUrlEncoded
    @POST("get_n_meetup_attendants.php")
    fun fetchMeetUpAttendants(@Field("meetup_id") meetup_id: String?): Call<List<DataModel.Person>>?

    //SHOW COMMENTS FOR A SPECIFIC MEET UP
    @FormUrlEncoded
    @POST("get_n_meetup_comments.php")
    fun fetchMeetUpComments(@Field("meetup_id") meetup_id: String?): Call<List<DataModel.MeetUpComments?>?>?

    //POST COMMENTS FOR A SPECIFIC MEET UP
    @FormUrlEncoded
    @POST("insert_n_meetup_comments.php")
    fun insertMeetUpComment(@Field("meetup_id") meetup_id: String?, @Field("comment") comment: String?, @Field("user_id") user_id: String?
    ): Call<List<DataModel.MeetUpComments?>?>?

    //CREATE A MEET UP
    @FormUrlEncoded
    @POST("insert_n_meetup.php")
    fun createMeetUp(@Field("user_id") user_id: String?,
                     @Field("name") name: String?,
                     @Field("time") time: String?,
                     @Field("date") date: String?,
                     @Field("n_place_id") place_id: String?,
                     @Field("details") details: String?,
                     @Field("price") price: String?): Call<JSONObject>?

    //REMOVE USER FROM MEET UP
    @FormUrlEncoded
    @POST("delete_n_meetup_attendance.php")
    fun deleteMeetUpAttendance(
        @Field("meetup_id") meetup_id: String,
        @Field("user_id") user_id: String?): Call<JSONObject?>?

    //GET MEET UP BADGE COUNT
    @GET("get_n_meetups_badge.php")
    fun getMeetUpBadgeCount(): Call<Int>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //USERS
    //LOGIN HERE
    @FormUrlEncoded
    @POST("sign_in.php")
    fun loginUser(
        @Field("email_address") email: String,
        @Field("password") password: String
    ): Call<List<DataModel.Person>>?

    //REGISTER HERE
    @FormUrlEncoded
    @POST("sign_up.php")
    fun registerUser(
        @Field("user_name") user_name: String,
        @Field("email_address") email: String,
        @Field("password") password: String
    ): Call<List<DataModel.Person>>?

    //EDIT USER PROFILE
    @FormUrlEncoded
    @POST("edit_user.php")
    fun updateUserInfo(
        @Field("id") userId: String,
        @Field("user_name") username: String,
        @Field("email_address") email: String,
        @Field("picture") picture: String,
        @Field("address") address: String,
        @Field("website") website: String,
        @Field("something_about_you") biography: String
    ): Call<List<DataModel.Person>>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //PICTURES
    //LOAD ACTIVITIES PICTURES
    @FormUrlEncoded
    @POST("get_n_activities_pictures.php")
    fun getActivityPictures(@Field("activity_id") activityId: String): Call<List<DataModel.ActivityPictures>>?

    //USERS ACTIVITIES PICTURES
    @FormUrlEncoded
    @POST("get_n_user_activities_pictures.php")
    fun getUserActivityPictures(@Field("user_id") userId: String): Call<List<DataModel.ActivityPictures>>?

    //ADD ACTIVITY PICTURE
    @FormUrlEncoded
    @POST("insert_n_activity_pictures.php")
    fun insertActivityPicture(@Field("user_id") userId: String, @Field("activity_id") activityId: String,
                              @Field("picture") picture: String?): Call<List<DataModel.ActivityPictures>>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //LIST ACTIVITY PLACES
    @FormUrlEncoded
    @POST("get_n_activity_places.php")
    fun getActivityPlaces(@Field("activity_id") activityId: String): Call<List<DataModel.ActivityPlace>>?

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //GET ALL ACTIVITIES
    @GET("get_n_activities.php")
    fun getAllActivities(): Call<List<DataModel.Activities>>?

    //ACTIVITY COMMENTS
    @FormUrlEncoded
    @POST("insert_n_activity_comments.php")
    fun insertActivityComment(@Field("activity_id") activityId: String, @Field("comment") comment: String, @Field("user_id") userId: String): Call<List<DataModel.ActivityComment>>?

    @FormUrlEncoded
    @POST("get_n_activities_comments.php")
    fun fetchActivityComments(@Field("activity_id") activityId: String): Call<List<DataModel.ActivityComment>>?




}
