/*
 * Hosts a bottom navigation bar and swaps a screen fragment into one container whenever a tab is
 * chosen. The listener maps each menu id to a new fragment and records an index for it. onCreate
 * installs the listener before loading the home screen on a fresh start, and every switch goes
 * through loadFragment.
 */
package com.cytelix.visitentebbe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cytelix.visitentebbe.mainFragments.ExploreFragment;
import com.cytelix.visitentebbe.mainFragments.HomeFragment;
import com.cytelix.visitentebbe.mainFragments.ToursFragment;
import com.cytelix.visitentebbe.mainFragments.blog.BlogFragment;
import com.cytelix.visitentebbe.mainFragments.community.CommunityFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    BottomNavigationView navigation;
    boolean doubleClick = false;
    int navIndexItem = 0;

    /**
     * Returning true marks the tapped item as selected; an id not in the switch returns false and
     * the bar keeps its previous selection. Each tap builds a new fragment, so a tab's screen
     * starts fresh every time it is shown.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                navIndexItem = 0;
                loadFragment(new HomeFragment());
                return true;
            case R.id.navigation_community:
                navIndexItem = 1;
                loadFragment(new CommunityFragment());
                return true;
            case R.id.navigation_travel:
                navIndexItem = 2;
                loadFragment(new ToursFragment());
                return true;
            case R.id.navigation_blog:
                navIndexItem = 3;
                loadFragment(new BlogFragment());
                return true;
            case R.id.navigation_explore:
                navIndexItem = 5;
                loadFragment(new ExploreFragment());
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Setting the listener does not fire it, so the first screen is loaded explicitly; after a
        // rotation the fragment manager restores the tab that was on screen.
        if (savedInstanceState == null) loadFragment(new HomeFragment());

    }

    private void loadFragment(Fragment fragment) {
        // setCustomAnimations must come before replace because it applies only to operations added
        // after it. replace removes whatever fragment the frame already holds, and commit
        // schedules the change to run asynchronously rather than at once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.frame_layout, fragment);
        ft.commit();
    }
}
