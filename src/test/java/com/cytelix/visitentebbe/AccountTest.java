/*
 * Drives the sign-in, profile and edit-profile screens under Robolectric against the BackendServer
 * that BackendTest starts before each test, checking both what each screen shows and what
 * AppPreferences ends up storing. Screens never launch on their own: open clicks a view, takes the
 * intent that screen started and builds the target activity from it. Results from child screens
 * are handed back with receiveResult. Every helper click idles the main looper, but network
 * replies arrive later, so assertions that depend on them go through waitFor. The static helpers
 * are also imported by CommunityTest, so any change to them changes those tests as well.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.access.AccountSignInActivity;
import com.cytelix.visitentebbe.mainFragments.community.CommunityUploadActivity;
import com.cytelix.visitentebbe.activities.meetup.MeetUpAdapter;
import com.cytelix.visitentebbe.activities.profile.EditProfileActivity;
import com.cytelix.visitentebbe.activities.profile.ProfileAccountActivity;
import com.cytelix.visitentebbe.adapters.UserPictureAdapter;
import com.cytelix.visitentebbe.models.DataModel;
import com.cytelix.visitentebbe.network.RetrofitClient;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** J13 sign in / sign up, J14 profile and logout, J15 edit profile; shared steps for the other screen tests. */
@Config(shadows = AccountTest.FileImageDecoder.class)
public class AccountTest extends BackendTest {

    /** Host part Robolectric lacks: SDK 35's file-descriptor decoder (ImageView.setImageURI(file://)). */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Robolectric calls this instead of the native decoder. It wraps the descriptor in a
         * stream and passes it, with an 8192-byte buffer, to the stream-based shadow decoder.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source source) throws IOException {
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    /**
     * One MainActivity hosts both halves. Tapping account_action switches the screen to its
     * sign-up card before the registration fields are filled.
     */
    @Test
    public void signUpThenSignInStoresTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSignInActivity signUp = open(main, R.id.account_sign_in, AccountSignInActivity.class);
        click(signUp, R.id.account_action);
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.sign_up_card).getVisibility());
        // The nanoTime suffix keeps the address unique, because the backend keeps registered users
        // for the whole JVM. The mixed case and hyphenated domain also have to pass the screen's
        // email check.
        String email = "nora" + System.nanoTime() + "@Mail-2.example.co.ug";
        type(signUp, R.id.reg_user_name, "Nora Test");
        type(signUp, R.id.reg_email, email);
        type(signUp, R.id.reg_password, "longpass99");
        type(signUp, R.id.reg_confirm_password, "longpass99");
        click(signUp, R.id.sign_up_button);
        // Registration replies on another thread, and the screen finishes only after that reply,
        // so the test waits instead of idling once.
        waitFor(signUp::isFinishing);
        assertEquals(101, shadowOf(signUp).getResultCode());
        assertEquals("Nora Test", new AppPreferences(signUp).getUserDetails().getUser_name());

        // commit writes synchronously, so the sign-in half starts with no stored user and has to
        // get the user back from the server.
        new AppPreferences(signUp).getSharedPreferences().edit().clear().commit();
        AccountSignInActivity signIn = open(main, R.id.account_sign_in, AccountSignInActivity.class);
        type(signIn, R.id.login_email, email);
        type(signIn, R.id.login_password, "longpass99");
        click(signIn, R.id.login_btn);
        waitFor(signIn::isFinishing);
        assertEquals(101, shadowOf(signIn).getResultCode());
        assertEquals(email, new AppPreferences(signIn).getUserDetails().getEmail_address());
    }

    /**
     * The malformed address is refused before any request, so the field error and the
     * still-enabled button can be checked straight after the click. The wrong password does reach
     * the server, so that half waits for the toast.
     */
    @Test
    public void signInRefusesMalformedEmailAndWrongPassword() {
        AccountSignInActivity signIn = Robolectric.buildActivity(AccountSignInActivity.class).setup().get();
        type(signIn, R.id.login_email, "amina@example");
        type(signIn, R.id.login_password, "password123");
        click(signIn, R.id.login_btn);
        assertEquals("Enter valid email", ((EditText) signIn.findViewById(R.id.login_email)).getError().toString());
        assertTrue(signIn.findViewById(R.id.login_btn).isEnabled());

        type(signIn, R.id.login_email, "amina@example.com");
        type(signIn, R.id.login_password, "wrongpass1");
        click(signIn, R.id.login_btn);
        waitFor(() -> "something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        // A refused sign-in must leave the activity open and store no user.
        assertTrue(new AppPreferences(signIn).isUserEmpty());
    }

    /**
     * A user saved beforehand puts the profile into its signed-in state, which the button label
     * shows. The tab buttons swap the adapter of account_data_rv, and each swap loads over the
     * network, so the test waits on the adapter's type.
     */
    @Test
    public void profileShowsStoredUserItsTabsAndLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AppPreferences(main).saveUserDetails(new DataModel.Person("2", "John Okello", "john@example.com",
                "secret1234", "john.png", "Kigungu, Entebbe", "https://john.example", "Weekend traveller, loves boat rides."));
        ProfileAccountActivity profile = open(main, R.id.profile_account, ProfileAccountActivity.class);
        assertEquals("John Okello", text(profile, R.id.profile_name));
        assertEquals("john@example.com", text(profile, R.id.profile_email));
        assertEquals("Kigungu, Entebbe", text(profile, R.id.acc_address));
        assertEquals("Edit Profile", text(profile, R.id.profile_access_btn));

        RecyclerView data = profile.findViewById(R.id.account_data_rv);
        waitFor(() -> data.getAdapter() != null);
        assertTrue(rowTexts(data).contains("Morning walk in the gardens, so many birds."));
        click(profile, R.id.account_fab);
        // Signed in, the plus button opens the upload screen directly, with no sign-in dialog.
        assertEquals(CommunityUploadActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        click(profile, R.id.profile_meet_ups);
        waitFor(() -> data.getAdapter() instanceof MeetUpAdapter);
        assertTrue(rowTexts(data).contains("Sunrise bird walk"));

        click(profile, R.id.profile_contributions);
        waitFor(() -> data.getAdapter() instanceof UserPictureAdapter);
        // The photo count shown is the backend's count for user id 2.
        assertEquals("2", text(profile, R.id.acc_photo_count));

        View placeHolder = profile.findViewById(R.id.account_data_place_holder);
        // serverError replaces the endpoint's handler only until the try block closes. Each
        // failing tab has to show the placeholder, and the contributions tab is tried again with
        // its own endpoint failing.
        try (AutoCloseable down = serverError("get_community_v2.php")) {
            click(profile, R.id.profile_posts);
            waitFor(() -> placeHolder.getVisibility() == View.VISIBLE);
        }
        try (AutoCloseable down = serverError("get_n_user_activities_pictures.php")) {
            click(profile, R.id.profile_contributions);
            waitFor(() -> placeHolder.getVisibility() == View.VISIBLE);
        }

        // Logging out has to clear the stored user, set result code 101 and finish.
        shadowOf(profile).clickMenuItem(R.id.profile_logout);
        assertTrue(new AppPreferences(profile).isUserEmpty());
        assertEquals(101, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }

    /**
     * With no user stored, the row taps and a save on a fresh edit screen must run without
     * throwing. The plus button must then ask the user to sign in.
     */
    @Test
    public void signedOutProfileTakesRowTapsAndSignsInFromThePlusButton() {
        ActivityController<ProfileAccountActivity> controller = Robolectric.buildActivity(ProfileAccountActivity.class).setup();
        ProfileAccountActivity profile = controller.get();
        click(profile, R.id.acc_website_layout);
        click(profile, R.id.acc_biography_layout);
        click(Robolectric.buildActivity(EditProfileActivity.class).setup().get(), R.id.save_edit_changes);

        click(profile, R.id.account_fab);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(profile).getNextStartedActivity();
        assertEquals(AccountSignInActivity.class.getName(), signIn.getComponent().getClassName());
        // A cancelled sign-in must not go on to start the upload screen.
        shadowOf(profile).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(profile).getNextStartedActivity());
        // The user is stored before the result arrives, so the profile's result handling finds
        // someone signed in.
        DataModel.Person user = signedInNewUser(profile, "Sid");
        shadowOf(profile).receiveResult(signIn, 101, null);
        assertEquals(CommunityUploadActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Idling lets the profile refresh its header for the new user before the header texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.getUser_name(), text(controller.get(), R.id.profile_name));
        assertEquals("Edit Profile", text(controller.get(), R.id.profile_access_btn));
    }

    /**
     * The picture goes through the real ImagePickerActivity, and its upload toast is awaited
     * before saving, so the saved user carries the uploaded picture name.
     */
    @Test
    public void editProfileUploadsPictureAndSavesTheStoredUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataModel.Person user = signedInNewUser(main, "Edna");
        ProfileAccountActivity profile = open(main, R.id.profile_account, ProfileAccountActivity.class);
        EditProfileActivity edit = open(profile, R.id.profile_access_btn, EditProfileActivity.class);
        assertEquals(user.getUser_name(), text(edit, R.id.edit_username));

        click(edit, R.id.edit_pick_profile_image);
        handPicture(edit);
        waitFor(() -> "Picture Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.edit_username, "Edna Renamed");
        type(edit, R.id.edit_website, "https://edna.example");
        click(edit, R.id.save_edit_changes);
        waitFor(edit::isFinishing);
        assertEquals(105, shadowOf(edit).getResultCode());
        DataModel.Person stored = new AppPreferences(edit).getUserDetails();
        assertEquals("Edna Renamed", stored.getUser_name());
        assertEquals("https://edna.example", stored.getWebsite());
        // The prefix shows that the stored picture is the uploaded one and not the saved user's
        // original value.
        assertTrue(stored.getPicture().startsWith("profile_"));
    }

    // ---- steps shared by the screen tests

    static DataModel.Person signedInNewUser(Activity activity, String name) {
        // Registers synchronously with execute on the test thread, takes the first Person in the
        // reply and stores it as the signed-in user. An IOException becomes an AssertionError, so
        // callers need no throws clause.
        try {
            DataModel.Person user = new RetrofitClient().getApi()
                    .registerUser(name, name.toLowerCase() + System.nanoTime() + "@mail.example", "longpass99")
                    .execute().body().get(0);
            new AppPreferences(activity).saveUserDetails(user);
            return user;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idling first lets pending main-thread work settle before the click. Building from the
     * captured intent passes its extras to the new screen.
     */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        click(from, viewId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Expects the last click to have started the picker. It runs the picker with that intent and
     * delivers back the result code and data the picker has set by the end of setup.
     */
    static void handPicture(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Idling runs whatever the click posted to the main thread. Replies from other threads still
     * need waitFor.
     */
    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int viewId, String text) {
        ((EditText) activity.findViewById(viewId)).setText(text);
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /**
     * Every adapter position is bound into its own holder, so rows off screen are included too.
     * Texts come out depth-first, row by row.
     */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            collect(row(list, i), texts);
        }
        return texts;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating the holder from the item's view type gives adapters with several row layouts
        // the matching one. The holder is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * TextView subclasses such as buttons and edit fields are collected as well, and empty texts
     * are kept.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
