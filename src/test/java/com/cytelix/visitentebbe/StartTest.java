/*
 * Checks that the launcher intent opens MainActivity showing HomeFragment with loaded events, that
 * each bottom-navigation tab puts its own fragment into frame_layout with its view shown, and that
 * the selected tab and its fragment survive the activity being recreated.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.mainFragments.ExploreFragment;
import com.cytelix.visitentebbe.mainFragments.HomeFragment;
import com.cytelix.visitentebbe.mainFragments.ToursFragment;
import com.cytelix.visitentebbe.mainFragments.blog.BlogFragment;
import com.cytelix.visitentebbe.mainFragments.community.CommunityFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends BackendTest {

    @Test
    public void launcherShowsHomeAndEachTabItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
        RecyclerView events = activity.findViewById(R.id.events_recycler_view);
        // Home counts as loaded only once the events list has at least one row, not merely an
        // adapter.
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);

        // The two arrays run in parallel, tabs[i] with screens[i]; Home comes last so the loop
        // also checks switching back to the first screen.
        int[] tabs = {R.id.navigation_community, R.id.navigation_travel, R.id.navigation_blog,
                R.id.navigation_explore, R.id.navigation_home};
        Class<?>[] screens = {CommunityFragment.class, ToursFragment.class, BlogFragment.class,
                ExploreFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // The always-true condition serves only as a pause for queued work, such as the
            // fragment transaction the tap starts, before the fragment is looked up.
            waitFor(() -> true);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            // isShown() also requires the fragment's view to be attached and visible; the class
            // name is the failure message.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown) && shown.getView().isShown());
        }

        activity.findViewById(R.id.navigation_travel).performClick();
        waitFor(() -> true);
        // recreate() tears the activity down and builds it again as a configuration change does,
        // so Travel must stay both selected and shown.
        MainActivity rotated = controller.recreate().get();
        waitFor(() -> true);
        assertTrue(rotated.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ToursFragment);
        assertEquals(R.id.navigation_travel, ((BottomNavigationView) rotated.findViewById(R.id.navigation)).getSelectedItemId());
    }
}
