package com.cytelix.visitentebbe.activities.meetup

import com.cytelix.visitentebbe.models.DataModel

/**
 * The meet-up screens' name for a place: the same record that get_n_places.php answers.
 */
typealias Place = DataModel.Place
