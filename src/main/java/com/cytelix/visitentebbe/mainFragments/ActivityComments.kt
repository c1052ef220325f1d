/*
 * Declares an empty class with no members or behavior.
 */
package com.cytelix.visitentebbe.mainFragments

class ActivityComments
