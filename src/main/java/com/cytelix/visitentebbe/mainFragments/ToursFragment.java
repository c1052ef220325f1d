/*
 * Builds a tabbed screen of four travel sub-pages. onCreateView inflates the layout,
 * setupViewPager fills a TravelViewPagerAdapter with the child fragments and their titles, and the
 * TabLayout is then linked to the ViewPager so that each tab label comes from getPageTitle. The
 * adapter holds two parallel lists. The same index in each list describes the same page.
 */
package com.cytelix.visitentebbe.mainFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.travelFragments.AirlinesFragment;
import com.cytelix.visitentebbe.travelFragments.CarHireServicesFragment;
import com.cytelix.visitentebbe.travelFragments.SafarisFragment;
import com.cytelix.visitentebbe.travelFragments.TouristInformationFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ToursFragment extends Fragment {

    private View view;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public ToursFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tours, container, false);

        viewPager = view.findViewById(R.id.travel_view_pager);
        // The adapter is attached here, before the tabs are linked below, so the TabLayout can
        // build its tabs from the adapter's titles when setupWithViewPager runs.
        setupViewPager(viewPager);
        tabLayout = view.findViewById(R.id.travel_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TravelViewPagerAdapter adapter = new TravelViewPagerAdapter(getChildFragmentManager());

        // The call order fixes page and tab order: Airlines is position 0, Safaris 1, Car Hire 2
        // and Travel Information 3.
        adapter.addTravelFragments(new AirlinesFragment(), "Airlines");
        adapter.addTravelFragments(new SafarisFragment(), "Safaris");
        adapter.addTravelFragments(new CarHireServicesFragment(), "Car Hire");
        adapter.addTravelFragments(new TouristInformationFragment(), "Travel Information");

        viewPager.setAdapter(adapter);
    }

    class TravelViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragmentList and fragmentTitles are parallel lists. Only addTravelFragments appends to
         * them, and it appends to both, so their sizes stay equal and index i of each refers to
         * the same page.
         */
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitles = new ArrayList<>();

        public TravelViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The position must lie between 0 and getCount() minus 1. Any other value makes the
            // list throw IndexOutOfBoundsException.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count is taken only from fragmentList. This relies on fragmentTitles having
            // the same length.
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }

        private void addTravelFragments(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitles.add(title);
        }
    }
}
