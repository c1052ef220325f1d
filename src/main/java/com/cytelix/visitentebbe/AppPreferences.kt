/*
 * Keeps the app's cached data as JSON strings in one private SharedPreferences file. Each kind of
 * data has a fixed key and a save/get pair: saving serializes the value with Gson and applies the
 * edit, and getting reads the string back and parses it again. List getters return an empty list
 * when nothing is stored. The single user and district entries have an isXEmpty check that callers
 * use before reading them. Property forms wrap the getters, so each property read parses the
 * stored JSON afresh.
 */
package com.cytelix.visitentebbe

import android.content.Context
import android.content.SharedPreferences
import com.cytelix.visitentebbe.mainFragments.community.Community
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppPreferences(context: Context) {

    /**
     * MODE_PRIVATE limits the file to this app, and every instance opens the same named file, so
     * data saved through one AppPreferences instance can be read through any other.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("visit_entebbe", Context.MODE_PRIVATE)

    /**
     * Each key holds one whole JSON string, so a save and its matching get must use the same key,
     * and a new save replaces the earlier value instead of adding to it.
     */
    val userDetailsKey = "user_details"
    val currentDistrictKey = "district"
    val districtListKey = "district_list"
    val topAttractionListKey = "attraction_list"
    val exploreListKey = "explore_list"
    val blogPostsKey = "blog_posts"
    val communityPostsKey = "community_posts"
    val thingsToDoKey = "things_to_do"


    // Property forms of the members below, as the callers read them.
    @get:JvmName("userEmpty") val isUserEmpty: Boolean get() = isUserEmpty()
    /**
     * The JvmName overrides avoid JVM signature clashes: without them, the getter for isUserEmpty,
     * userDetails, isDistrictEmpty, exploreItemList or blogPosts would compile to the same name as
     * the function it wraps.
     */
    @get:JvmName("userDetailsData") val userDetails: DataModel.Person get() = getUserDetails()
    @get:JvmName("districtEmpty") val isDistrictEmpty: Boolean get() = isDistrictEmpty()
    val currentDistrict: DataModel.District get() = getCurrentDistrictData()
    /**
     * toMutableList returns a fresh copy on each read, so changing it does not change what is
     * stored until the list is passed to saveDistrictList.
     */
    val districtList: MutableList<DataModel.District> get() = getDistrictListData().toMutableList()
    val topAttractionList: MutableList<DataModel.TopAttractions> get() = getTopAttractionListData().toMutableList()
    @get:JvmName("exploreItemListData") val exploreItemList: MutableList<DataModel.PlaceCategory> get() = getExploreItemList().toMutableList()
    @get:JvmName("blogPostsData") val blogPosts: List<DataModel.Blog> get() = getBlogPosts()

    fun saveUserDetails(user: DataModel.Person) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get straight after this already sees the new value.
        sharedPreferences.edit().putString(userDetailsKey, Gson().toJson(user)).apply()
    }

    /**
     * A missing key falls back to the empty default, so "never saved" and "saved as an empty
     * string" both count as empty.
     */
    fun isUserEmpty(): Boolean = sharedPreferences.getString(userDetailsKey, "")!!.isEmpty()

    /**
     * The stored string is parsed as it is, so call this only after isUserEmpty() returns false,
     * meaning saveUserDetails has stored a value.
     */
    fun getUserDetails(): DataModel.Person {
        return Gson().fromJson(
            sharedPreferences.getString(
                userDetailsKey,
                ""
            ), DataModel.Person::class.java
        )
    }


    fun saveCurrentDistrict(district: DataModel.District) {
        sharedPreferences.edit().putString(currentDistrictKey, Gson().toJson(district)).apply()
    }

    fun isDistrictEmpty(): Boolean = sharedPreferences.getString(currentDistrictKey, "")!!.isEmpty()

    fun getCurrentDistrictData(): DataModel.District {
        return Gson().fromJson(
            sharedPreferences.getString(
                currentDistrictKey,
                ""
            ), DataModel.District::class.java
        )
    }

    /**
     * After this, isDistrictEmpty() returns true until saveCurrentDistrict is called again.
     */
    fun clearCurrentDistrict() {
        sharedPreferences.edit().remove(currentDistrictKey).apply()
    }

    fun saveDistrictList(list: List<DataModel.District>) {
        sharedPreferences.edit().putString(districtListKey, Gson().toJson(list)).apply()
    }

    fun getDistrictListData(): List<DataModel.District> {
        // An absent key or an empty string yields an empty list without calling Gson.
        if (sharedPreferences.getString(districtListKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            // The TypeToken keeps the full List<DataModel.District> type, which erasure would
            // otherwise lose, so Gson builds District objects rather than generic maps.
            val districtType =
                object : TypeToken<List<DataModel.District>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(districtListKey, ""), districtType)
        }
    }

    fun saveExploreItemList(list: List<DataModel.PlaceCategory>) {
        sharedPreferences.edit().putString(exploreListKey, Gson().toJson(list)).apply()
    }

    fun getExploreItemList(): List<DataModel.PlaceCategory> {
        if (sharedPreferences.getString(exploreListKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val exploreType =
                object : TypeToken<List<DataModel.PlaceCategory>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(exploreListKey, ""), exploreType)
        }
    }

    fun saveTopAttractionList(list: List<DataModel.TopAttractions>) {
        sharedPreferences.edit().putString(topAttractionListKey, Gson().toJson(list)).apply()
    }

    fun getTopAttractionListData(): List<DataModel.TopAttractions> {
        if (sharedPreferences.getString(topAttractionListKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val attractionType =
                object : TypeToken<List<DataModel.TopAttractions>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(topAttractionListKey, ""), attractionType)
        }
    }

 //keyValue is the preference key the list of places is stored under
    fun saveDistrictCategoryPlaces(keyValue: String, list: List<DataModel.Place>) {
        // keyValue can be any string, so a value equal to one of the fixed keys above would
        // overwrite that entry.
        sharedPreferences.edit().putString(keyValue, Gson().toJson(list)).apply()
    }

    fun getDistrictCategoryPlacesList(keyValue: String): List<DataModel.Place> {
        if (sharedPreferences.getString(keyValue, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val placesType =
                object : TypeToken<List<DataModel.Place>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(keyValue, ""), placesType)
        }
    }


    fun saveBlogPosts(list: List<DataModel.Blog>) {
        sharedPreferences.edit().putString(blogPostsKey, Gson().toJson(list)).apply()
    }

    fun getBlogPosts(): List<DataModel.Blog> {
        if (sharedPreferences.getString(blogPostsKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val blogType =
                object : TypeToken<List<DataModel.Blog>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(blogPostsKey, ""), blogType)
        }
    }

    /**
     * Community posts use the Community class from the community package rather than a DataModel
     * type, but they are stored the same way as the other lists.
     */
    fun saveCommunityPosts(list: List<Community>) {
        sharedPreferences.edit().putString(communityPostsKey, Gson().toJson(list)).apply()
    }

    fun getCommunityPosts(): List<Community> {
        if (sharedPreferences.getString(communityPostsKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val communityType = object : TypeToken<List<Community>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(communityPostsKey, ""), communityType)
        }
    }

    /**
     * Activities are stored under thingsToDoKey, so saveActivities and getActivities are the only
     * methods here that share that key.
     */
    fun saveActivities(list: List<DataModel.Activities>) {
        sharedPreferences.edit().putString(thingsToDoKey, Gson().toJson(list)).apply()
    }

    fun getActivities(): List<DataModel.Activities> {
        if (sharedPreferences.getString(thingsToDoKey, "").isNullOrEmpty()) {
            return emptyList()
        } else {
            val activitiesType = object : TypeToken<List<DataModel.Activities>>() {}.type
            return Gson().fromJson(sharedPreferences.getString(thingsToDoKey, ""), activitiesType)
        }
    }

}
