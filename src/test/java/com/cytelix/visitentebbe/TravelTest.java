/*
 * Runs the Travel tab's four pages (airlines, safaris, car hire and travel information) through
 * their lists and through the screens or intents their rows start, checked against the backend's
 * seeded entries. open(tab) builds a fresh MainActivity, taps Travel and selects one page; row()
 * polls that page's list until a laid-out row holds the wanted text, scrolling one position
 * further on each pass; text() reads a TextView. Started activities are recorded by Robolectric
 * and read with getNextStartedActivity instead of being launched. The CALL_PHONE flow is driven
 * through the shadow application and package manager: denied, then declined with a rationale due,
 * then granted.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.activities.CarHirePreviewDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Travel tab (bottom navigation -> ToursFragment) and its four pages, as a user runs them. */
public class TravelTest extends BackendTest {

    /** Taps the Travel tab in the bottom navigation, then the page's tab. */
    private static MainActivity open(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_travel).performClick();
        // The main looper is idled so ToursFragment is attached and travel_tab_layout exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) main.findViewById(R.id.travel_tab_layout)).getTabAt(tab).select();
        return main;
    }

    /** Waits for the list to show the row holding this text, scrolling down to it. */
    private static View row(Activity activity, int listId, String text) {
        // One-element arrays let the polling lambda keep the found row and the scroll position
        // from one pass to the next, since captured locals must be effectively final.
        View[] found = new View[1];
        int[] scrolled = new int[1];
        waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // There is no break, so when several laid-out rows match, the last one is kept.
                if (hasText(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            if (found[0] == null && list != null && list.getAdapter() != null) {
                // Each failed pass scrolls one position further, capped at the last item: with 3
                // items it scrolls to positions 0, 1, 2, 2, and so on, never past the end.
                list.scrollToPosition(Math.min(scrolled[0]++, list.getAdapter().getItemCount() - 1));
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares with any CharSequence, so styled (spanned) text matches as well
        // as plain strings.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // The search goes depth-first through nested layouts, so the text may sit at any depth
            // inside the row.
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void granted() {
        // After this grant, permission checks on the app report CALL_PHONE as granted, so a later
        // tap calls instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void airlineRowOpensPreviewThatDials() {
        MainActivity main = open(0);
        View row = row(main, R.id.airline_recycler_view, "Lake Air");
        assertEquals("Entebbe International Airport", ((TextView) row.findViewById(R.id.airline_location)).getText().toString());
        // As with activities, the click listener is on the holder view inside the row.
        row.findViewById(R.id.airline_layout_holder).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AirlinePreviewActivity.class.getName(), opened.getComponent().getClassName());
        // Contact, email and coordinates all travel as string extras, the coordinates included.
        assertEquals("+256700000061", opened.getStringExtra("airline_contact"));
        assertEquals("info@lakeair.example", opened.getStringExtra("airline_email"));
        assertEquals("0.0424", opened.getStringExtra("airline_latitude"));
        assertEquals("32.4435", opened.getStringExtra("airline_longitude"));
        assertEquals("https://tourism-portal.example/portal/AirlineLogos/lake_air.png", opened.getStringExtra("airline_logo"));

        AirlinePreviewActivity preview = Robolectric.buildActivity(AirlinePreviewActivity.class, opened).setup().get();
        assertEquals("Lake Air", text(preview, R.id.preview_airline_name));
        assertEquals("Regional flights across East Africa.", text(preview, R.id.preview_airline_description));
        assertEquals("Entebbe International Airport", text(preview, R.id.preview_airline_location));
        assertEquals("info@lakeair.example", text(preview, R.id.preview_airline_email));
        // The airline button uses ACTION_DIAL, which needs no permission, unlike the safari and
        // car-hire buttons, which use ACTION_CALL.
        preview.findViewById(R.id.airline_contact_btn).performClick();
        Intent dial = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+256700000061", dial.getDataString());
    }

    @Test
    public void safariRowCallsOnceAllowedAndOpensItsWebsite() {
        MainActivity main = open(1);
        View row = row(main, R.id.safaris_rv, "Pearl Tours");
        assertEquals("Airport Road, Entebbe", ((TextView) row.findViewById(R.id.safari_address)).getText().toString());

        // Without CALL_PHONE the tap only asks for it.
        row.findViewById(R.id.safari_contact_action).performClick();
        // Robolectric records a permission request as a started ACTION_REQUEST_PERMISSIONS intent,
        // and the requested permissions can be read back from the shadow.
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Once declined, with a rationale due, the tap asks again.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        // The rationale flag is set on the shadow package manager, which is what the app's
        // rationale check reads in this test.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        row.findViewById(R.id.safari_contact_action).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        granted();
        // With the permission granted, the same tap places the call directly, to the safari's own
        // number.
        row.findViewById(R.id.safari_contact_action).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+256700000041", call.getDataString());

        row.findViewById(R.id.safari_website_action).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://pearl-tours.example", site.getDataString());

        // A safari without a website only says so.
        row(main, R.id.safaris_rv, "Kigungu Boat Safaris").findViewById(R.id.safari_website_action).performClick();
        // A null next intent means the tap started nothing, only the toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("not provided", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carHireRowOpensDetailsThatCallTheOwner() throws Exception {
        // A failed first load, with nothing cached, stops the progress bar.
        HomeTest.offline(true);
        // The finally block turns offline mode off even if the wait fails, so the second open and
        // later tests run online.
        try {
            MainActivity offline = open(2);
            // The progress bar may not exist until the page has been inflated, hence the null
            // check before reading its visibility.
            waitFor(() -> offline.findViewById(R.id.car_hire_pb) != null
                    && offline.findViewById(R.id.car_hire_pb).getVisibility() == View.GONE);
        } finally {
            HomeTest.offline(false);
        }

        // A second, online open now loads the car list.
        MainActivity main = open(2);
        View row = row(main, R.id.car_hire_rv, "Toyota Premio");
        assertEquals("5 Seats", ((TextView) row.findViewById(R.id.car_seats)).getText().toString());
        row.findViewById(R.id.car_details_layout).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CarHirePreviewDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Sarah Namata", opened.getStringExtra("owner"));
        assertEquals("https://tourism-portal.example/portal/CarHireImages/owner_sarah.png", opened.getStringExtra("owner_img"));

        CarHirePreviewDetailsActivity details = Robolectric.buildActivity(CarHirePreviewDetailsActivity.class, opened).setup().get();
        // Declined once, with a rationale due: the call button asks again.
        shadowOf(details.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        details.findViewById(R.id.call_button).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(details).getNextStartedActivity().getAction());
        // The permission is granted only after the asking tap, so the second tap below must call
        // straight away.
        granted();
        assertEquals("Toyota Premio", text(details, R.id.preview_car_name));
        assertEquals("Saloon", text(details, R.id.preview_car_type));
        assertEquals("5 Seats", text(details, R.id.preview_car_seats));
        // The price is shown formatted with a currency prefix, thousands separator and "per day".
        assertEquals("UGX 120,000 per day", text(details, R.id.preview_car_hire_price));
        assertEquals("+256700000092", text(details, R.id.preview_car_owner_contact));
        assertEquals("Kitoro, Entebbe", text(details, R.id.preview_car_owner_location));
        details.findViewById(R.id.call_button).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+256700000092", call.getDataString());
    }

    @Test
    public void travelInformationRowExpandsAndCollapses() {
        MainActivity main = open(3);
        View row = row(main, R.id.travel_info_rv, "Health");
        TextView description = row.findViewById(R.id.info_description);
        ImageView arrow = row.findViewById(R.id.info_arrow);
        assertEquals("A yellow fever certificate is required on arrival.", description.getText().toString());
        // Rows start collapsed, with the description hidden.
        assertEquals(View.GONE, description.getVisibility());

        row.findViewById(R.id.info_layout_holder).performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        // getCreatedFromResId tells which drawable resource the arrow was last set from; expanded
        // rows show the down arrow.
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.info_layout_holder).performClick();
        assertEquals(View.GONE, description.getVisibility());
        assertEquals(R.drawable.ic_keyboard_arrow_right_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // An expanded row's holder, recycled for another entry, shows that entry collapsed.
        row.findViewById(R.id.info_layout_holder).performClick();
        RecyclerView list = main.findViewById(R.id.travel_info_rv);
        // Calling bindViewHolder directly rebinds the same holder without any scrolling, so the
        // description and arrow held from before are the very views that binding has to reset.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 0);
        assertEquals(View.GONE, description.getVisibility());
        assertEquals(R.drawable.ic_keyboard_arrow_right_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
