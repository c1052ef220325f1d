package com.cytelix.visitentebbe;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.mainFragments.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends BackendTest {

    @Test
    public void launcherShowsHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(fragment instanceof HomeFragment);
        RecyclerView events = activity.findViewById(R.id.events_recycler_view);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
    }
}
