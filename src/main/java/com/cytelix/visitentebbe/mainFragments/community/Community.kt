/*
 * One community post with its author and place nested inside it; helpful and saves are kept as
 * strings and shown exactly as received.
 */
package com.cytelix.visitentebbe.mainFragments.community

import com.cytelix.visitentebbe.activities.meetup.Place
import com.cytelix.visitentebbe.models.DataModel

data class Community(
    val id: String,
    val user_id: String,
    val picture: String,
    val tags: String,
    val n_place_id: String,
    val message: String,
    val current_datetime: String,
    val user: DataModel.Person,
    val place: Place,
    val helpful: String,
    val saves: String,
    ) {
}
