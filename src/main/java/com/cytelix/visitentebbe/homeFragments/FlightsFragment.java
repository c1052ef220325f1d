/*
 * Shows a swipeable two-page screen of arrival and departure flights, with a tab strip and a
 * toolbar that navigates back. onCreateView inflates the layout and fills the pager through
 * setupViewPager. It then binds the tab layout to the pager, so each tab's label comes from the
 * adapter's page titles. The adapter keeps two parallel lists, page fragments and titles, which
 * grow together through addFlightFragments, so index n in both describes the same page.
 */
package com.cytelix.visitentebbe.homeFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FlightsFragment extends Fragment {

    private View view;
    private TabLayout flightsTabLayout;
    private ViewPager flightsViewPager;
    private Toolbar flightsToolbar;

    public FlightsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_flights, container, false);
        flightsViewPager = view.findViewById(R.id.flights_view_pager);
        // The adapter must be set before setupWithViewPager below, because that call builds the
        // tabs from the adapter's count and titles.
        setupViewPager(flightsViewPager);
        flightsTabLayout = view.findViewById(R.id.flights_tab_layout);
        flightsTabLayout.setupWithViewPager(flightsViewPager);
        flightsToolbar = view.findViewById(R.id.flight_toolbar);
        flightsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon defers to the activity's back handling.
                requireActivity().onBackPressed();
            }
        });

        return view;
    }

    private void setupViewPager(ViewPager flightsViewPager) {

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        FlightsViewPagerAdapter adapter = new FlightsViewPagerAdapter(getChildFragmentManager());
        // Call order sets page order: Arrivals is position 0 and Departures is position 1.
        adapter.addFlightFragments(new FlightArrivalsFragment(), "Arrivals");
        adapter.addFlightFragments(new FlightDeparturesFragment(), "Departures");
        flightsViewPager.setAdapter(adapter);
    }

    class FlightsViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Only addFlightFragments writes these lists, and it appends to both at once, so one
         * position indexes both in getItem and getPageTitle.
         */
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitles = new ArrayList<>();

        public FlightsViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            return fragmentTitles.get(position);
        }

        private void addFlightFragments(Fragment fragment, String title){

            fragmentList.add(fragment);
            fragmentTitles.add(title);

        }
    }
}
