/*
 * Callback a screen implements to receive the place whose row was tapped.
 */
package com.cytelix.visitentebbe.activities.meetup

interface PlaceClickListener {

    fun onPlaceClicked(place: Place)

}
