/*
 * Drives the meet-up and activity screens as a user would, under Robolectric, against the backend
 * that BackendTest provides, using AccountTest's helpers to sign in a fresh user, open screens,
 * type and click. Each test builds MainActivity, signs in and follows one path: creating a meet-up
 * from the profile and toggling attendance on it, reading and adding comments on a meet-up
 * preview, and browsing an activity's places and comments before commenting and uploading a
 * picture. serverError(script) gives an AutoCloseable held in try-with-resources, so the failure
 * it sets up lasts only for that block and the success path then runs on the same screen. Titles
 * and comments get a System.nanoTime() suffix so rows left by earlier runs cannot satisfy the
 * waits.
 */
package com.cytelix.visitentebbe;

import static com.cytelix.visitentebbe.AccountTest.click;
import static com.cytelix.visitentebbe.AccountTest.open;
import static com.cytelix.visitentebbe.AccountTest.handPicture;
import static com.cytelix.visitentebbe.AccountTest.row;
import static com.cytelix.visitentebbe.AccountTest.rowTexts;
import static com.cytelix.visitentebbe.AccountTest.signedInNewUser;
import static com.cytelix.visitentebbe.AccountTest.text;
import static com.cytelix.visitentebbe.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.activities.ActivityPreviewActivity;
import com.cytelix.visitentebbe.activities.meetup.CreateMeetUpActivity;
import com.cytelix.visitentebbe.activities.meetup.MeetUpActivity;
import com.cytelix.visitentebbe.activities.meetup.MeetUpAdapter;
import com.cytelix.visitentebbe.activities.meetup.MeetUpPreviewActivity;
import com.cytelix.visitentebbe.activities.profile.ProfileAccountActivity;
import com.cytelix.visitentebbe.models.DataModel;
import com.cytelix.visitentebbe.network.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J19 creating a meet-up, J11 meet-ups and their preview, J10 activities. */
@Config(shadows = AccountTest.FileImageDecoder.class)
public class MeetUpActivitiesTest extends BackendTest {

    /**
     * The dialog passes the button press through a handler on the main looper, so the looper is
     * idled to run the picker's set-listener before the test reads the field back.
     */
    private static void pressPositive(android.app.AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createdMeetUpIsListedAndItsOnlyAttendantCanCancel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedInNewUser(main, "Mo");
        ProfileAccountActivity profile = open(main, R.id.profile_account, ProfileAccountActivity.class);
        click(profile, R.id.profile_meet_ups);
        RecyclerView data = profile.findViewById(R.id.account_data_rv);
        // The check is on the adapter's type rather than on any adapter, so the meet-ups section,
        // not a list loaded before the click, is showing before the floating button is tapped.
        waitFor(() -> data.getAdapter() instanceof MeetUpAdapter);
        CreateMeetUpActivity create = open(profile, R.id.account_fab, CreateMeetUpActivity.class);

        String title = "Kite flying " + System.nanoTime();
        type(create, R.id.meet_up_title, title);
        type(create, R.id.meet_up_price, "5000");
        click(create, R.id.date_edit_text);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 7 is August and the field must read 2031-08-09.
        date.updateDate(2031, 7, 9);
        pressPositive(date);
        assertEquals("2031-08-09", text(create, R.id.date_edit_text));
        click(create, R.id.time_edit_txt);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is padded to two digits in the field: 14 and 5 read as 14:05.
        time.updateTime(14, 5);
        pressPositive(time);
        assertEquals("14:05", text(create, R.id.time_edit_txt));
        click(create, R.id.add_meet_up_place);
        RecyclerView places = create.findViewById(R.id.place_rv);
        waitFor(() -> places.getAdapter() != null);
        // The third place row (position 2) must be the seeded Aero Beach Grill, as the next
        // assertion checks.
        row(places, 2).performClick();
        assertEquals("Aero Beach Grill", text(create, R.id.selected_place));
        // While the insert script fails, saving shows the "Connection Failed" toast and the form
        // stays open, so the same entries can be saved again right after.
        try (AutoCloseable down = serverError("insert_n_meetup.php")) {
            click(create, R.id.save_meet_up);
            waitFor(() -> "Connection Failed".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(create.isFinishing());
        click(create, R.id.save_meet_up);
        waitFor(create::isFinishing);
        // A successful save finishes the form with result code 102.
        assertEquals(102, shadowOf(create).getResultCode());
        // Robolectric does not pass one built activity's result to another on its own, so code 102
        // is handed to the profile through receiveResult; the profile list is then expected to
        // show the new title.
        shadowOf(profile).receiveResult(create.getIntent(), 102, null);
        waitFor(() -> rowTexts(data).contains(title));

        MeetUpActivity meetUps = open(main, R.id.meet_ups, MeetUpActivity.class);
        RecyclerView list = meetUps.findViewById(R.id.meet_up_rv);
        waitFor(() -> list.getAdapter() != null);
        // The meet-ups list shows both the title and the date as it was picked.
        assertTrue(rowTexts(list).containsAll(List.of(title, "2031-08-09")));
        MeetUpPreviewActivity preview = HomeTest.open(meetUps, title, MeetUpPreviewActivity.class);
        assertEquals("Interested ?", text(preview, R.id.attending_btn));
        // The button text changes only after the server answers, so each wait makes sure one
        // toggle has finished before the next tap.
        click(preview, R.id.attending_btn);
        waitFor(() -> text(preview, R.id.attending_btn).equals("Cancel Attendance"));
        click(preview, R.id.attending_btn);
        waitFor(() -> text(preview, R.id.attending_btn).equals("Interested ?"));
        // With the attendants script failing, the tap is expected to log under the "attendence-e"
        // tag and to leave the button enabled so the user can tap again.
        try (AutoCloseable down = serverError("get_n_meetup_attendants.php")) {
            click(preview, R.id.attending_btn);
            waitFor(() -> !ShadowLog.getLogsForTag("attendence-e").isEmpty());
        }
        assertTrue(preview.findViewById(R.id.attending_btn).isEnabled());
    }

    @Test
    public void meetUpPreviewShowsCommentsAndTakesOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedInNewUser(main, "Ami");
        MeetUpActivity meetUps = open(main, R.id.meet_ups, MeetUpActivity.class);
        RecyclerView list = meetUps.findViewById(R.id.meet_up_rv);
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).performClick();
        // Robolectric records the started activity instead of launching it, so the preview is
        // built from the recorded intent, extras included.
        Intent intent = shadowOf(meetUps).getNextStartedActivity();
        MeetUpPreviewActivity preview = Robolectric.buildActivity(MeetUpPreviewActivity.class, intent).setup().get();
        // The first meet-up in the list is seeded on the backend with these details and the
        // comment checked below.
        assertEquals("Meet at the main gate, binoculars welcome.", text(preview, R.id.pr_meetup_details));
        RecyclerView comments = preview.findViewById(R.id.meet_up_comments_rv);
        waitFor(() -> comments.getAdapter() != null);
        assertTrue(rowTexts(comments).contains("Count me in."));

        String comment = "See you there " + System.nanoTime();
        type(preview, R.id.comment_edit_txt, comment);
        click(preview, R.id.comment_btn);
        waitFor(() -> rowTexts(comments).contains(comment));
    }

    @Test
    public void activityShowsPlacesAndCommentsTakesACommentAndAPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataModel.Person me = signedInNewUser(main, "Ada");
        click(main, R.id.activities_layout);
        RecyclerView activities = main.findViewById(R.id.activities_rv);
        waitFor(() -> activities.getAdapter() != null);
        assertTrue(rowTexts(activities).contains("Boat Cruise"));
        // The click listener sits on activity_layout_holder inside the row, not on the row view
        // itself.
        row(activities, 0).findViewById(R.id.activity_layout_holder).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityPreviewActivity preview = Robolectric.buildActivity(ActivityPreviewActivity.class, intent).setup().get();
        assertEquals("Boat Cruise", text(preview, R.id.preview_activity_name));

        RecyclerView places = preview.findViewById(R.id.activity_places_rv);
        RecyclerView comments = preview.findViewById(R.id.activity_comments_rv);
        waitFor(() -> places.getAdapter() != null && comments.getAdapter() != null);
        // Place rows show a name and, for some places, a formatted price such as UGX 80,000.
        assertTrue(rowTexts(places).containsAll(List.of("Lakeside Hotel", "UGX 80,000", "Aero Beach Grill")));
        assertTrue(rowTexts(comments).contains("Loved the sunset cruise."));

        String comment = "Worth it " + System.nanoTime();
        type(preview, R.id.comment_edit_txt, comment);
        click(preview, R.id.comment_btn);
        waitFor(() -> rowTexts(comments).contains(comment));

        click(preview, R.id.add_activity_picture);
        handPicture(preview);
        waitFor(() -> "Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The upload is checked on the server through RetrofitClient with a blocking execute():
        // the new user must own exactly one picture, for activity "1", whose stored name starts
        // with "activities_".
        List<DataModel.ActivityPictures> mine = new RetrofitClient().getApi().getUserActivityPictures(me.getId()).execute().body();
        assertEquals(1, mine.size());
        assertEquals("1", mine.get(0).getActivity_id());
        assertTrue(mine.get(0).getPicture().startsWith("activities_"));

        // A fresh MainActivity whose activities script fails must still list Boat Cruise, so the
        // list has to come from what the earlier successful load kept.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (AutoCloseable down = serverError("get_n_activities.php")) {
            click(again, R.id.activities_layout);
            RecyclerView cached = again.findViewById(R.id.activities_rv);
            waitFor(() -> cached.getAdapter() != null);
            assertTrue(rowTexts(cached).contains("Boat Cruise"));
        }
    }
}
