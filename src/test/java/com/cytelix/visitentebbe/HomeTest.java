/*
 * Runs the Home tab and the general search through real activities under Robolectric: home()
 * starts MainActivity and waits for its feed, open() taps a visible row and builds the activity
 * its intent names, and tap() clicks the nearest clickable ancestor. Text lookups walk the view
 * tree looking for shown TextViews with exactly the given text. Network trouble is set up in two
 * ways: serverError and errorPage blocks for a single endpoint, and offline(), which swaps the
 * static OkHttp client of ANRequest for one whose interceptor always throws. Several tests rely on
 * data cached by an earlier load in the same test, so the order of steps matters.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.common.ANRequest;
import com.cytelix.visitentebbe.activities.EatAreaPreviewActivity;
import com.cytelix.visitentebbe.activities.EventPreviewActivity;
import com.cytelix.visitentebbe.activities.EventsActivity;
import com.cytelix.visitentebbe.activities.HotelDetailsActivity;
import com.cytelix.visitentebbe.activities.RestaurantDetailsActivity;
import com.cytelix.visitentebbe.activities.StayCategoryPreviewActivity;
import com.cytelix.visitentebbe.activities.TopAttractionActivity;
import com.cytelix.visitentebbe.exploreFragments.PlaceDetailPreviewActivity;
import com.cytelix.visitentebbe.homeFragments.HotelsFragment;
import com.cytelix.visitentebbe.homeFragments.StayCategoryFragment;
import com.cytelix.visitentebbe.network.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

/** The Home tab's jobs (J2-J9) and the general search (J12), each as a user runs it. */
public class HomeTest extends BackendTest {

    @Test
    public void homeShowsTheFeed() {
        MainActivity home = home();
        for (String text : new String[]{"Entebbe Food Festival", "Entebbe Botanical Gardens", "Sunset boat cruise",
                "Lodges", "Aero Beach Grill"}) {
            // Each text comes from a different part of the feed, so every section has to load.
            waitText(home, text);
        }
        ViewPager2 slides = home.findViewById(R.id.slider_view);
        // The slider counts as loaded once its adapter reports three slides.
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 3);
    }

    @Test
    public void offlineHomeReplaysItsCacheOrAsksToRetry() throws Exception {
        // A first online launch fills the cache that the offline launch below replays.
        home();
        offline(true);
        try {
            MainActivity cached = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitText(cached, "Entebbe Food Festival");
            waitText(cached, "Sunset boat cruise");

            // Clearing the default preferences removes that cache, so the next launch has nothing
            // to show and has to open the retry dialog.
            PreferenceManager.getDefaultSharedPreferences(cached).edit().clear().commit();
            MainActivity bare = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // EventsActivity reports the failure with a view in its own layout instead of a
            // dialog.
            EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
            View failed = events.findViewById(R.id.connection_failed);
            waitFor(() -> failed.getVisibility() == View.VISIBLE);

            // Back online before the retry buttons are pressed, so the reloads they start succeed.
            offline(false);
            tap(events.findViewById(R.id.refresh_connection_btn));
            waitText(events, "Lake Victoria Regatta");
            assertEquals(View.GONE, failed.getVisibility());
            tap(dialog.findViewById(R.id.dialog_refresh_btn));
            // The dialog's refresh button closes it and reloads the feed of the launch that had no
            // cache.
            assertFalse(dialog.isShowing());
            waitText(bare, "Entebbe Food Festival");
        } finally {
            // Always restores the client: it is static and would otherwise leave later tests
            // offline.
            offline(false);
        }
    }

    @Test
    public void badgeShowsTheMeetUpCountAndShareSendsTheStoreLink() throws Exception {
        MainActivity home = home();
        // The expected count is fetched from the same API through Retrofit, so the test holds for
        // whatever number the server returns.
        String count = String.valueOf(new RetrofitClient().getApi().getMeetUpBadgeCount().execute().body());
        TextView badge = home.findViewById(R.id.meet_up_icon_badge);
        waitFor(() -> badge.getText().toString().equals(count));

        // The share item starts a chooser; the actual send intent is carried in its EXTRA_INTENT.
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the store link, the package id, is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.cytelix.visitentebbe"));
    }

    @Test
    public void homeOutlivesAFailingBadgeAndLoadersThatFailAfterItIsLeft() throws Exception {
        try (AutoCloseable badgeFails = serverError("get_n_meetups_badge.php")) {
            MainActivity home = home();
            TextView badge = home.findViewById(R.id.meet_up_icon_badge);
            // With the badge endpoint failing, the badge must keep the text it had before the
            // request answered.
            CharSequence shown = badge.getText();
            waitFor(() -> true);
            assertEquals(shown, badge.getText());
            // Clearing preferences keeps cached data from covering the offline failures that
            // follow.
            PreferenceManager.getDefaultSharedPreferences(home).edit().clear().commit();
        }
        // Each request now fails only after two seconds, so the failures arrive after the user has
        // left the screens.
        offline(true, 2000);
        try {
            MainActivity left = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The user leaves for the travel tab before any reply; waiting past 2.5 s lets the
            // late failures reach the screens already left, and the test passes only if they cause
            // no crash.
            left.findViewById(R.id.navigation_travel).performClick();
            left.getSupportFragmentManager().executePendingTransactions();
            long answered = System.currentTimeMillis() + 2500;
            waitFor(() -> System.currentTimeMillis() > answered);
        } finally {
            offline(false);
        }
    }

    @Test
    public void flightsAndRatesLoadTheirPages() {
        MainActivity home = home();
        // Both flight web views load on opening, and JavaScript must be enabled in each.
        tap(home.findViewById(R.id.flights_fragment));
        WebView arrivals = home.findViewById(R.id.flight_arrivals_web_view);
        WebView departures = home.findViewById(R.id.flight_departures_web_view);
        assertEquals("https://tourism-portal.example/app/flights_arrivals.html", shadowOf(arrivals).getLastLoadedUrl());
        assertEquals("https://tourism-portal.example/app/flights_departures.html", shadowOf(departures).getLastLoadedUrl());
        assertTrue(arrivals.getSettings().getJavaScriptEnabled() && departures.getSettings().getJavaScriptEnabled());

        // Back returns to Home so the rates tile can be tapped.
        home.onBackPressed();
        tap(home.findViewById(R.id.exchange_rates_fragment));
        WebView rates = home.findViewById(R.id.exchange_rates_web_view);
        assertEquals("https://tours-backend.example/api/exchange_rates.html", shadowOf(rates).getLastLoadedUrl());
        assertTrue(rates.getSettings().getJavaScriptEnabled() && rates.getSettings().getAllowContentAccess());
    }

    @Test
    public void hotelOpensItsDetailsAmenitiesAndSlides() throws Exception {
        MainActivity home = home();
        // Leaving the hotels before their failed request returns is harmless.
        offline(true);
        try {
            // The hotels screen is opened and left at once while offline; the one-second wait
            // gives its failing request time to return to a screen that has already been left.
            home.findViewById(R.id.hotels_fragment).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
            home.onBackPressed();
            long until = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > until);
        } finally {
            offline(false);
        }
        tap(home.findViewById(R.id.hotels_fragment));
        HotelDetailsActivity hotel = open(home, "Lakeside Hotel", HotelDetailsActivity.class);
        assertEquals("Lakeside Hotel", text(hotel, R.id.hotel_preview_name));
        assertEquals("+256700000001", text(hotel, R.id.hotel_preview_contact));
        waitText(hotel, "Swimming Pool");
        waitText(hotel, "Airport Shuttle");
        tap(hotel.findViewById(R.id.hotel_preview_contact_btn));
        Intent dial = shadowOf(hotel).getNextStartedActivity();
        // Action and data are joined into one string so that a single assertion checks the dial
        // intent.
        assertEquals(Intent.ACTION_DIAL + " tel:+256700000001", dial.getAction() + " " + dial.getData());
        tap(hotel.findViewById(R.id.hotel_preview_website));
        assertEquals("https://lakeside-hotel.example", shadowOf(hotel).getNextStartedActivity().getDataString());

        ViewPager slides = hotel.findViewById(R.id.hotel_Image_viewPager);
        waitFor(() -> slides.getAdapter() != null);
        // Slide count read for the wrap-around checks below.
        int count = slides.getAdapter().getCount();
        tap(hotel.findViewById(R.id.next_hotel_image));
        assertEquals(1, slides.getCurrentItem());
        tap(hotel.findViewById(R.id.previous_hotel_image));
        assertEquals(0, slides.getCurrentItem());
        // Previous from the first slide wraps to the last (count - 1), and next from the last
        // wraps back to 0; with three slides the sequence is 0, 2, 0.
        tap(hotel.findViewById(R.id.previous_hotel_image));
        assertEquals(count - 1, slides.getCurrentItem());
        tap(hotel.findViewById(R.id.next_hotel_image));
        assertEquals(0, slides.getCurrentItem());
    }

    @Test
    public void restaurantsEatAreasAndFactsOpen() throws Exception {
        MainActivity home = home();
        tap(home.findViewById(R.id.restaurants_fragment));
        RestaurantDetailsActivity restaurant = open(home, "Lakeview Terrace", RestaurantDetailsActivity.class);
        assertEquals("Terrace dining with a lake view.", text(restaurant, R.id.preview_restaurant_description));

        home.onBackPressed();
        // The eat area row is on Home itself, reached after going back from the restaurants
        // screen.
        EatAreaPreviewActivity eat = open(home, "Lake Cafe", EatAreaPreviewActivity.class);
        assertEquals("Circular Road, Entebbe", text(eat, R.id.preview_eat_area_location));

        tap(home.findViewById(R.id.more_eat_areas_text));
        eat = open(home, "Kigungu Fish Market", EatAreaPreviewActivity.class);
        assertEquals("Kigungu Fish Market", eat.getSupportActionBar().getTitle());

        // A reply that is not the list keeps and shows the last good one.
        home.onBackPressed();
        waitText(home, "Lake Cafe");
        // errorPage makes the endpoint answer with a page that is not the list; the market from
        // the earlier load must still show.
        try (AutoCloseable page = errorPage("retrieve_eat_areas.php")) {
            tap(home.findViewById(R.id.more_eat_areas_text));
            waitText(home, "Kigungu Fish Market");
        }

        home.onBackPressed();
        tap(home.findViewById(R.id.facts_fragment));
        waitText(home, "The Botanical Gardens were laid out in 1898.");
        // A green fact row, bound again for a yellow one, takes the yellow rows' text colour.
        View root = home.getWindow().getDecorView();
        TextView green = (TextView) withText(root, "The Botanical Gardens were laid out in 1898.");
        int yellowText = ((TextView) withText(root, "Entebbe was the colonial capital of Uganda until 1962.")).getCurrentTextColor();
        RecyclerView facts = home.findViewById(R.id.facts_rv);
        // Rebinding the green row's holder at position 0 checks that the adapter sets the text
        // colour on every bind, not only when the row is first created.
        facts.getAdapter().bindViewHolder(facts.findContainingViewHolder(green), 0);
        assertEquals(yellowText, green.getCurrentTextColor());
    }

    @Test
    public void staysOpenTheirCategoriesAndHotels() {
        MainActivity home = home();
        waitText(home, "Lodges");
        // The search is limited to the stay list because the same text can appear elsewhere on
        // Home.
        tap(withText(home.findViewById(R.id.stay_rv), "Lodges"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof StayCategoryFragment);
        StayCategoryPreviewActivity stay = open(home, "Island Eco Lodge", StayCategoryPreviewActivity.class);
        assertEquals("Island Eco Lodge", text(stay, R.id.stay_name_preview));

        home.onBackPressed();
        waitText(home, "Lodges");
        tap(withText(home.findViewById(R.id.stay_rv), "Hotels"));
        // The Hotels stay opens HotelsFragment instead of a StayCategoryFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HotelsFragment);
        waitText(home, "Lakeside Hotel");
    }

    @Test
    public void topAttractionOpensItsScreen() {
        MainActivity home = home();
        TopAttractionActivity attraction = open(home, "Entebbe Botanical Gardens", TopAttractionActivity.class);
        assertEquals("Entebbe Botanical Gardens", attraction.getSupportActionBar().getTitle());
        assertEquals("Century-old gardens on the lake shore.", text(attraction, R.id.preview_attraction_name));
        assertEquals("gardens@example.com", text(attraction, R.id.preview_attraction_email));
    }

    @Test
    public void eventsListAndHomeRowsOpenThePreview() {
        MainActivity home = home();
        EventPreviewActivity preview = open(home, "Entebbe Food Festival", EventPreviewActivity.class);
        assertEquals("Aero Beach, Entebbe", text(preview, R.id.preview_event_venue));

        tap(home.findViewById(R.id.see_more_events));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), started.getComponent().getClassName());
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, started).setup().get();
        preview = open(events, "Lake Victoria Regatta", EventPreviewActivity.class);
        assertEquals("Sun 22 June 2031", text(preview, R.id.preview_event_date));
        assertEquals("Sailing races on the lake.", text(preview, R.id.preview_event_description));

        // The fab shares the event; the shared text starts with the name, date and venue lines.
        tap(preview.findViewById(R.id.fab));
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lake Victoria Regatta\nSun 22 June 2031\nEntebbe Pier"));
    }

    @Test
    public void searchFiltersPlacesAndOpensOne() throws Exception {
        MainActivity home = home();
        tap(home.findViewById(R.id.general_search_card));
        Intent started = shadowOf(home).getNextStartedActivity();
        // The search screen is built from the intent that the card started.
        GeneralSearchActivity search = Robolectric.buildActivity(GeneralSearchActivity.class, started).setup().get();
        waitText(search, "Lakeside Hotel");
        RecyclerView list = search.findViewById(R.id.general_search_rv);
        // Unfiltered row count, the baseline for the filter checks below.
        int all = list.getAdapter().getItemCount();

        ((EditText) search.findViewById(R.id.general_search_bar)).setText("botanical");
        // Typing into the bar filters the list; fewer rows shows the filter was applied.
        waitFor(() -> list.getAdapter().getItemCount() < all);
        PlaceDetailPreviewActivity place = open(search, "Botanical View Lodge", PlaceDetailPreviewActivity.class);
        // The place reaches the detail screen as a JSON string extra.
        assertTrue(place.getIntent().getStringExtra("place").contains("\"name\":\"Botanical View Lodge\""));

        tap(search.findViewById(R.id.clear_text));
        waitFor(() -> list.getAdapter().getItemCount() == all);
        tap(search.findViewById(R.id.back_button));
        assertTrue(search.isFinishing());

        try (AutoCloseable placesFail = serverError("get_n_places.php")) {
            // A fresh search screen built while the places endpoint fails must show the failure
            // toast.
            Robolectric.buildActivity(GeneralSearchActivity.class).setup();
            waitFor(() -> "Connection Failed!!".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    // ------------------------------------------------------------ a user's moves

    /** Starts the app and waits for Home's events. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for a known event means the feed requests have answered before the caller
        // continues.
        waitText(home, "Entebbe Food Festival");
        return home;
    }

    /** Taps the row showing the text and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, String text, Class<T> screen) {
        waitText(from, text);
        tap(withText(from.getWindow().getDecorView(), text));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // waitFor with an always-true condition is used as a settling step after the new screen is
        // set up.
        waitFor(() -> true);
        return opened;
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    static void tap(View view) {
        // Walks up to the nearest ancestor with a click listener, because the view passed in may
        // be text inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    static void waitText(Activity activity, String text) {
        waitFor(() -> withText(activity.getWindow().getDecorView(), text) != null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View withText(View view, String text) {
        // Unlike ExploreTest's lookup, this one also matches EditTexts and compares by toString;
        // the first shown match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Offline is a failed request: the networking stand-in's client is swapped for one that can't connect. */
    static void offline(boolean off) throws Exception {
        // No delay: each request fails as soon as it is made.
        offline(off, 0);
    }

    /** Offline, with each request failing only after the delay, as a slow network does. */
    static void offline(boolean off, long delayMillis) throws Exception {
        // ANRequest keeps its OkHttpClient in a static field; setting it by reflection changes the
        // client for every request made after the change.
        Field client = ANRequest.class.getDeclaredField("client");
        client.setAccessible(true);
        // Passing false stores null in the field instead of a failing client.
        client.set(null, off ? new OkHttpClient.Builder().addInterceptor(chain -> {
            // Blocks the request's thread for the delay, converted from milliseconds to
            // nanoseconds (2000 ms is 2,000,000,000 ns), then throws so the request fails as a
            // network error.
            LockSupport.parkNanos(delayMillis * 1_000_000);
            throw new IOException("offline");
        }).build() : null);
    }
}
