/*
 * Drives the Explore tab under Robolectric as a user would: it builds MainActivity, switches to
 * Explore, picks a district from the spinner popup, taps rows found by their visible text and
 * builds each started activity from the recorded intent. The helpers chain (exploreTab,
 * chooseDistrict, openPlaces, openPlace, next), so each step starts from the screen the step
 * before it opened. Failures for single endpoints are switched on inside serverError blocks.
 * Bookings are checked by reading BackendServer's private db table by reflection. The signed-in
 * user and the chosen district are both kept in AppPreferences, so later screens read what earlier
 * steps stored.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytelix.visitentebbe.activities.ExploreItemPreviewActivity;
import com.cytelix.visitentebbe.activities.ReligiousTrailPlacePreviewActivity;
import com.cytelix.visitentebbe.activities.ReligiousTrailPlacesActivity;
import com.cytelix.visitentebbe.exploreFragments.ExploreCategoryFragment;
import com.cytelix.visitentebbe.exploreFragments.ExploreCategoryPlacesActivity;
import com.cytelix.visitentebbe.exploreFragments.PlaceDetailPreviewActivity;
import com.cytelix.visitentebbe.exploreFragments.PlaceRoomsActivity;
import com.cytelix.visitentebbe.models.DataModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The Explore tab (J25-J29), run from MainActivity's bottom navigation against the stand-in backend. */
public class ExploreTest extends BackendTest {

    @Test
    public void choosingADistrictSavesItAndLoadsItsCover() {
        MainActivity main = exploreTab();
        ImageView cover = main.findViewById(R.id.district_cover_picture);
        // Kept so it can be compared by identity: the cover counts as loaded only once the
        // ImageView holds a different drawable object from the one it showed before the choice.
        Drawable placeholder = cover.getDrawable();
        chooseDistrict(main, "Wakiso");
        assertEquals("Wakiso", new AppPreferences(main).getCurrentDistrict().getName());
        assertEquals("Wakiso", ((TextView) main.findViewById(R.id.nice_spinner)).getText().toString());
        // The category text is waited on as well, so the test ends only after the district's
        // categories have rendered, not just the cover.
        waitFor(() -> cover.getDrawable() != null && cover.getDrawable() != placeholder && withText(root(main), "Food and Drinks") != null);
    }

    @Test
    public void serverErrorsOnTheExploreTabShowTheCachedDistrictsAndCategories() throws Exception {
        MainActivity first = exploreTab();
        // The first launch must fill the cache (a rendered category and a stored district list)
        // before the errors are switched on, or the second launch would have nothing to fall back
        // to.
        waitFor(() -> withText(root(first), "Hotels") != null && !new AppPreferences(first).getDistrictListData().isEmpty());
        // Cleared so the count of three below covers only the toasts raised by the failing launch.
        ShadowToast.reset();
        try (AutoCloseable districts = serverError("get_n_districts.php");
             AutoCloseable categories = serverError("get_n_places_categories.php");
             AutoCloseable attractions = serverError("get_n_places_top_attractions.php")) {
            MainActivity main = exploreTab();
            // One toast for each failing endpoint (districts, categories and top attractions),
            // hence three.
            waitFor(() -> ShadowToast.shownToastCount() == 3);
            assertEquals("Connection Failed!!", ShadowToast.getTextOfLatestToast());
            assertNotNull(withText(root(main), "Hotels"));
            // Choosing still works because chooseDistrict waits on the district list held in
            // AppPreferences, which the first launch filled, and the popup offers those names.
            chooseDistrict(main, "Wakiso");
            assertEquals("Wakiso", new AppPreferences(main).getCurrentDistrict().getName());
        }
    }

    @Test
    public void categoryListsTheDistrictsPlacesOfThatCategoryAndSearchFilters() throws Exception {
        ExploreCategoryPlacesActivity places = openPlaces();
        assertEquals("Hotels in Entebbe", places.getSupportActionBar().getTitle().toString());
        assertNotNull(withText(root(places), "Botanical View Lodge"));
        // Both are absent because the list is narrowed by the chosen district and by the tapped
        // category together.
        assertNull(withText(root(places), "City Square Hotel"));   // a Kampala hotel
        assertNull(withText(root(places), "Aero Beach Grill"));    // an Entebbe restaurant

        // Clicking the toolbar action whose content description is Search expands its SearchView,
        // which the next line then finds by type.
        find(root(places), View.class, v -> "Search".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        find(root(places), SearchView.class, v -> true).setQuery("lodge", false);
        // Passing false sets the text without submitting, so the list must react to the query text
        // itself; waiting for the non-matching hotel to disappear shows that the filter ran.
        waitFor(() -> withText(root(places), "Lakeside Hotel") == null);
        assertNotNull(withText(root(places), "Botanical View Lodge"));

        try (AutoCloseable error = serverError("get_n_places.php")) {
            // A fresh activity from the same intent, built while the places endpoint fails, must
            // still show the hotel, so the list comes from what the first load cached.
            ExploreCategoryPlacesActivity cached = Robolectric.buildActivity(ExploreCategoryPlacesActivity.class, places.getIntent()).setup().get();
            waitFor(() -> withText(root(cached), "Lakeside Hotel") != null);
        }

        AppPreferences prefs = new AppPreferences(places);
        // Index 1 of the stored district list is taken to be Wakiso, so this step depends on that
        // order.
        prefs.saveCurrentDistrict(prefs.getDistrictListData().get(1));   // Wakiso: no hotels, nothing to filter
        ExploreCategoryPlacesActivity none = Robolectric.buildActivity(ExploreCategoryPlacesActivity.class, places.getIntent()).setup().get();
        // Waiting for the refresh spinner to stop means the empty result has arrived before the
        // search runs over it.
        waitFor(() -> !find(root(none), SwipeRefreshLayout.class, v -> true).isRefreshing());
        find(root(none), View.class, v -> "Search".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        find(root(none), SearchView.class, v -> true).setQuery("lodge", false);
    }

    @Test
    public void placeShowsCommentsAndRoomsAndStoresASignedInUsersComment() throws Exception {
        PlaceDetailPreviewActivity place = openPlace();
        // The address is asserted without waiting, while the comments and rooms are waited for
        // because they arrive after the screen opens.
        assertEquals("Nambi Road, Entebbe", text(place, R.id.place_address));
        waitFor(() -> withText(root(place), "Lovely view of the lake at breakfast.") != null
                && withText(root(place), "Standard Room") != null);

        // signIn only writes AppPreferences, so the already open screen has to read the user when
        // the button is pressed for the post to go through.
        signIn(place);
        // nanoTime makes the text unique, so the wait cannot be met by a matching comment already
        // stored in the same table.
        String comment = "Sunset from the terrace " + System.nanoTime();
        ((EditText) place.findViewById(R.id.comment_edit_txt)).setText(comment);
        place.findViewById(R.id.comment_btn).performClick();
        waitFor(() -> withText(root(place), comment) != null);
        // The emptied box is the sign that the post succeeded.
        assertEquals("", text(place, R.id.comment_edit_txt));

        try (AutoCloseable error = serverError("insert_n_places_reviews.php")) {
            ((EditText) place.findViewById(R.id.comment_edit_txt)).setText("Quiet rooms");
            place.findViewById(R.id.comment_btn).performClick();
            waitFor(() -> "Connection Failed!!".equals(ShadowToast.getTextOfLatestToast()));
        }
        // After the failed post the typed text is still in the box, so the user can send it again.
        assertEquals("Quiet rooms", text(place, R.id.comment_edit_txt));
    }

    @Test
    public void bookingTwoRoomsForThreeNightsThenPayingTheDepositRecordsIt() throws Exception {
        // The step first presses proceed with no amount to check the refusal and that the dialog
        // stays open, then enters the deposit; book presses proceed again afterwards.
        JsonObject booking = book("2030-06-20", dialog -> {
            dialog.findViewById(R.id.pay_deposit_bth).performClick();
            dialog.findViewById(R.id.proceed_btn).performClick();
            assertEquals("Enter the Deposit Amount", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(R.id.deposit_amount)).setText("300000");
        });
        assertEquals("1", booking.get("hotel_id").getAsString());
        assertEquals("1", booking.get("room_id").getAsString());
        assertEquals("2", booking.get("number_of_rooms").getAsString());
        assertEquals("3", booking.get("number_of_days").getAsString());
        // 180000 for each room per night: 2 rooms times 3 nights gives the 1080000 total that book
        // checks.
        assertEquals("180000", booking.get("price_of_each").getAsString());
        assertEquals("300000", booking.get("deposit_paid").getAsString());
    }

    @Test
    public void payingTheFullAmountRecordsTheTotal() throws Exception {
        JsonObject booking = book("2030-07-01", dialog -> dialog.findViewById(R.id.pay_all_btn).performClick());
        // Paying everything records the whole total as the deposit: 180000 x 2 rooms x 3 nights =
        // 1080000.
        assertEquals("1080000", booking.get("deposit_paid").getAsString());
    }

    @Test
    public void bookingIsRefusedSignedOutOrWithoutADateRoomsOrDays() throws Exception {
        PlaceRoomsActivity room = next(openPlace(), "Standard Room", PlaceRoomsActivity.class);
        // Row count before any attempt, so the end of the test can prove that none of the attempts
        // stored a booking.
        int stored = table("n_hotels_bookings").size();
        ((EditText) room.findViewById(R.id.room_count_txt)).setText("1");
        ((EditText) room.findViewById(R.id.days_count_txt)).setText("1");
        room.findViewById(R.id.room_book_fab).performClick();
        // Idled so the toast raised by the click is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You Need to Login First", ShadowToast.getTextOfLatestToast());

        signIn(room);
        room.findViewById(R.id.room_book_fab).performClick();
        // Signed in now, but with no check-in date the same check refuses before any dialog opens.
        assertEquals("Choose a Check-in Date, Rooms and Days", ShadowToast.getTextOfLatestToast());
        ((EditText) room.findViewById(R.id.check_in_date)).setText("2030-08-01");
        ((EditText) room.findViewById(R.id.days_count_txt)).setText("0");
        // Reset so the toast read next must come from this click and not from the identical one
        // above.
        ShadowToast.reset();
        room.findViewById(R.id.room_book_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choose a Check-in Date, Rooms and Days", ShadowToast.getTextOfLatestToast());
        // No payment dialog was opened at all: zero days counts as missing, just like an empty
        // field.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(stored, table("n_hotels_bookings").size());
    }

    @Test
    public void exploreItemOpensItsCategoriesAPreviewAndReligiousTrails() throws Exception {
        MainActivity main = exploreTab();
        tap(main, "Nature");
        // A category from the Explore list replaces the fragment in MainActivity's frame instead
        // of starting an activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ExploreCategoryFragment);
        assertEquals("Nature", ((Toolbar) main.findViewById(R.id.explore_category_toolbar)).getTitle().toString());
        ExploreItemPreviewActivity item = next(main, "Botanical Gardens", ExploreItemPreviewActivity.class);
        assertEquals("Botanical Gardens", item.getSupportActionBar().getTitle().toString());
        assertEquals("Gardens with monkeys and birds.", text(item, R.id.explore_item_description_preview));

        // Back pops the category fragment, so the Explore list shows again for the next tap.
        main.getOnBackPressedDispatcher().onBackPressed();
        tap(main, "Religious Trails");
        ReligiousTrailPlacesActivity trail = next(main, "Church Trail", ReligiousTrailPlacesActivity.class);
        assertEquals("Church Trail", trail.getSupportActionBar().getTitle().toString());
        waitFor(() -> withText(root(trail), "Our Lady of Mercy") != null);
        // The mosque is left out because only the chosen trail's places are listed.
        assertNull(withText(root(trail), "Kigungu Mosque"));
        ReligiousTrailPlacePreviewActivity preview = next(trail, "St. John's Church", ReligiousTrailPlacePreviewActivity.class);
        assertEquals("St. John's Church", preview.getSupportActionBar().getTitle().toString());
        assertEquals("One of the oldest churches in town.", text(preview, R.id.place_description_preview));

        // A stored place lacking its other fields: the list is not read, so the last good copy is shown.
        JsonObject incomplete = new JsonObject();
        // trail_id 1 puts this row among the church trail's places, but it has no other fields.
        incomplete.addProperty("trail_id", "1");
        incomplete.addProperty("place_name", "Namugongo Shrine");
        // table returns the server's live list, so adding to it changes what the server answers.
        List<JsonObject> stored = table("religious_trail_places");
        stored.add(incomplete);
        try {
            ReligiousTrailPlacesActivity again = next(main, "Church Trail", ReligiousTrailPlacesActivity.class);
            // The known place is still shown, so the app kept its stored list when the new reply
            // could not be read.
            waitFor(() -> withText(root(again), "Our Lady of Mercy") != null);
        } finally {
            // Removed in finally because the table is shared live state, and later tests would
            // otherwise meet the broken row.
            stored.remove(incomplete);
        }
    }

    @Test
    public void aWebsiteStoredWithoutASchemeOpensAsAnHttpAddress() {
        // Each screen is built straight from an intent holding only a website extra, so no list or
        // server is involved.
        ExploreItemPreviewActivity item = Robolectric.buildActivity(ExploreItemPreviewActivity.class,
                new Intent().putExtra("item_website", "gardens.example")).setup().get();
        item.findViewById(R.id.explore_item_website).performClick();
        assertEquals("http://gardens.example", shadowOf(item).getNextStartedActivity().getDataString());

        ReligiousTrailPlacePreviewActivity place = Robolectric.buildActivity(ReligiousTrailPlacePreviewActivity.class,
                new Intent().putExtra("website", "stjohns.example")).setup().get();
        place.findViewById(R.id.place_website_preview).performClick();
        assertEquals("http://stjohns.example", shadowOf(place).getNextStartedActivity().getDataString());
    }

    // ------------------------------------------------------------------ the user's way in

    private static MainActivity exploreTab() {
        // Each call builds a new MainActivity; the navigation click and the idle let the Explore
        // fragment attach before the caller looks for its views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_explore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the district spinner and taps the district's row. */
    private static void chooseDistrict(MainActivity main, String name) {
        // The wait makes sure the district list has been fetched and saved before the spinner is
        // opened.
        waitFor(() -> !new AppPreferences(main).getDistrictListData().isEmpty());
        main.findViewById(R.id.nice_spinner).performClick();
        // The spinner's dropdown is the latest ListPopupWindow recorded by the application's
        // shadow.
        ListView list = shadowOf(main.getApplication()).getLatestListPopupWindow().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared as plain strings, so the adapter must hold district names; every
            // row with a matching name is clicked.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Idled so the work the selection starts (saving the district, loading the cover) runs
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Entebbe's hotels: the district chosen on the Explore tab, then the category tapped. */
    private static ExploreCategoryPlacesActivity openPlaces() {
        MainActivity main = exploreTab();
        chooseDistrict(main, "Entebbe");
        ExploreCategoryPlacesActivity places = next(main, "Hotels", ExploreCategoryPlacesActivity.class);
        // Waits for a known Entebbe hotel so callers receive a list that has already loaded.
        waitFor(() -> withText(root(places), "Lakeside Hotel") != null);
        return places;
    }

    private static PlaceDetailPreviewActivity openPlace() {
        return next(openPlaces(), "Lakeside Hotel", PlaceDetailPreviewActivity.class);
    }

    /**
     * Lets each booking test act on the payment dialog after it opens and before book's final
     * proceed click.
     */
    private interface DialogStep {
        void on(android.app.Dialog dialog);
    }

    /** Books two Standard Rooms for three nights, pays as the step chooses, and reads the stored booking back. */
    private JsonObject book(String checkIn, DialogStep payment) throws Exception {
        PlaceRoomsActivity room = next(openPlace(), "Standard Room", PlaceRoomsActivity.class);
        signIn(room);
        // The check-in field opens a DatePickerDialog; the date is set on it and confirmed, as a
        // user would do.
        room.findViewById(R.id.check_in_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] date = checkIn.split("-");
        // DatePicker months start at zero, so the month part is lowered by one: month 6 is passed
        // as 5.
        picker.updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(checkIn, text(room, R.id.check_in_date));
        ((EditText) room.findViewById(R.id.room_count_txt)).setText("2");
        ((EditText) room.findViewById(R.id.days_count_txt)).setText("3");
        // The total follows the two fields: 2 rooms x 3 days x 180000 = 1080000.
        assertEquals("1080000", text(room, R.id.total_price));

        room.findViewById(R.id.room_book_fab).performClick();
        // The payment dialog is the next dialog after the date picker, so waiting for a different
        // latest dialog finds it.
        waitFor(() -> ShadowDialog.getLatestDialog() != picker);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1080000", ((TextView) dialog.findViewById(R.id.full_amount)).getText().toString());
        payment.on(dialog);
        dialog.findViewById(R.id.proceed_btn).performClick();
        // The rooms screen finishing marks the end of the booking request.
        waitFor(room::isFinishing);
        assertEquals("Booking Paid", ShadowToast.getTextOfLatestToast());

        JsonObject stored = null;
        // Bookings are told apart by check-in date, which is why each caller passes its own date;
        // if several rows match, the last one wins.
        for (JsonObject b : table("n_hotels_bookings")) {
            if (checkIn.equals(b.get("check_in_datetime").getAsString())) stored = b;
        }
        assertEquals("1", stored.get("user_id").getAsString());
        assertEquals("paid", stored.get("status").getAsString());
        return stored;
    }

    // ------------------------------------------------------------------ helpers

    private static void signIn(Activity activity) {
        new AppPreferences(activity).saveUserDetails(new DataModel.Person("1", "Amina Nakato", "amina@example.com",
                "password123", "amina.png", "Kitoro, Entebbe", "https://amina.example", ""));
    }

    /** The stand-in's stored rows of a table, live (no endpoint reads the bookings back). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> table(String name) throws Exception {
        // BackendServer keeps its tables in a private static map, read here by reflection; the
        // list returned is the map's own, so changes made to it reach the server.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((Map<String, List<JsonObject>>) db.get(null)).get(name);
    }

    /** Waits for the row showing the text, taps it and opens the screen it started. */
    private static <T extends AppCompatActivity> T next(Activity from, String row, Class<T> type) {
        tap(from, row);
        // A tap only records the started intent; the target class is asserted, and that activity
        // is then built from the same intent, extras included.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity activity, String text) {
        waitFor(() -> withText(root(activity), text) != null);
        View view = withText(root(activity), text);
        // Climbs from the matching text to the first ancestor with a click listener, because the
        // text may sit inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TextView withText(View root, String text) {
        // Only shown, non-editable views count, so typed input and views that are not on screen
        // never match.
        return find(root, TextView.class, v -> v.isShown() && !(v instanceof EditText) && text.contentEquals(v.getText()));
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
