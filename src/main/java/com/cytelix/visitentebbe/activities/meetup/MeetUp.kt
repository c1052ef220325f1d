/*
 * Declares MeetUp, an empty class with no members or behaviour.
 */
package com.cytelix.visitentebbe.activities.meetup

class MeetUp
