/*
 * Checks that AppPreferences reports no user until a Person is saved, even after the user_details
 * key has been written with no content, and that the saved user's name is read back.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.cytelix.visitentebbe.models.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedOutUntilAUserIsSaved() {
        AppPreferences prefs = new AppPreferences(context);
        assertTrue(prefs.isUserEmpty());
        // apply updates the in-memory preferences immediately, so the next check sees this value
        // without waiting for the disk write.
        prefs.getSharedPreferences().edit().putString("user_details", "").apply();
        assertTrue(prefs.isUserEmpty());

        // Saving any Person ends the signed-out state.
        prefs.saveUserDetails(new DataModel.Person("7", "ann", "ann@mail.example", "pw", "a.png", "Entebbe", "", ""));
        assertFalse(prefs.isUserEmpty());
        assertEquals("ann", prefs.getUserDetails().getUser_name());
    }
}
