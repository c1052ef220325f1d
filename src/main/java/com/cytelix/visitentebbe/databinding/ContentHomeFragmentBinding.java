/*
 * Wraps the content_home_fragment layout in an object holding its NestedScrollView root and direct
 * references to 23 children found by id. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated view to bind. Both paths end in bind, which looks
 * up every child and passes them all to the private constructor. If any expected child is absent,
 * bind throws instead of returning a partly filled binding, so every public field is non-null once
 * an instance exists.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentHomeFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to NestedScrollView, so this is
   * never any other container type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here on is final and is set once by the constructor to a view bind
   * found under the root, so holders may keep and reuse them for the life of the binding.
   */
  @NonNull
  public final TextView accountSignIn;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final LinearLayout dotsLinearLayout;

  @NonNull
  public final ProgressBar eventsPb;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final LinearLayout exchangeRatesFragment;

  @NonNull
  public final TextView factsFragment;

  /**
   * This is the older ViewPager class, while sliderView below is a ViewPager2; adapters written
   * for one do not fit the other.
   */
  @NonNull
  public final ViewPager factsViewPager;

  @NonNull
  public final LinearLayout flightsFragment;

  @NonNull
  public final RecyclerView foodAndDrinkRv;

  @NonNull
  public final ProgressBar homeSlidePb;

  @NonNull
  public final LinearLayout hotelsFragment;

  @NonNull
  public final ImageView meetUpIcon;

  @NonNull
  public final TextView meetUpIconBadge;

  @NonNull
  public final LinearLayout meetUps;

  @NonNull
  public final MaterialCardView memberLoginRequest;

  @NonNull
  public final TextView moreEatAreasText;

  @NonNull
  public final RecyclerView popularTrendsRv;

  @NonNull
  public final LinearLayout restaurantsFragment;

  @NonNull
  public final TextView seeMoreEvents;

  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final RecyclerView stayRv;

  @NonNull
  public final RecyclerView topAttractionRv;

  /**
   * Private, so bind is the only way to get an instance; the parameter order must match the
   * argument list in bind exactly, since neighbours such as activitiesLayout and dotsLinearLayout
   * share a type and a swap would still compile.
   */
  private ContentHomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountSignIn, @NonNull LinearLayout activitiesLayout,
      @NonNull LinearLayout dotsLinearLayout, @NonNull ProgressBar eventsPb,
      @NonNull RecyclerView eventsRecyclerView, @NonNull LinearLayout exchangeRatesFragment,
      @NonNull TextView factsFragment, @NonNull ViewPager factsViewPager,
      @NonNull LinearLayout flightsFragment, @NonNull RecyclerView foodAndDrinkRv,
      @NonNull ProgressBar homeSlidePb, @NonNull LinearLayout hotelsFragment,
      @NonNull ImageView meetUpIcon, @NonNull TextView meetUpIconBadge,
      @NonNull LinearLayout meetUps, @NonNull MaterialCardView memberLoginRequest,
      @NonNull TextView moreEatAreasText, @NonNull RecyclerView popularTrendsRv,
      @NonNull LinearLayout restaurantsFragment, @NonNull TextView seeMoreEvents,
      @NonNull ViewPager2 sliderView, @NonNull RecyclerView stayRv,
      @NonNull RecyclerView topAttractionRv) {
    this.rootView = rootView;
    this.accountSignIn = accountSignIn;
    this.activitiesLayout = activitiesLayout;
    this.dotsLinearLayout = dotsLinearLayout;
    this.eventsPb = eventsPb;
    this.eventsRecyclerView = eventsRecyclerView;
    this.exchangeRatesFragment = exchangeRatesFragment;
    this.factsFragment = factsFragment;
    this.factsViewPager = factsViewPager;
    this.flightsFragment = flightsFragment;
    this.foodAndDrinkRv = foodAndDrinkRv;
    this.homeSlidePb = homeSlidePb;
    this.hotelsFragment = hotelsFragment;
    this.meetUpIcon = meetUpIcon;
    this.meetUpIconBadge = meetUpIconBadge;
    this.meetUps = meetUps;
    this.memberLoginRequest = memberLoginRequest;
    this.moreEatAreasText = moreEatAreasText;
    this.popularTrendsRv = popularTrendsRv;
    this.restaurantsFragment = restaurantsFragment;
    this.seeMoreEvents = seeMoreEvents;
    this.sliderView = sliderView;
    this.stayRv = stayRv;
    this.topAttractionRv = topAttractionRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static ContentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates content_home_fragment and binds it; when attachToParent is true the new root is also
   * appended as the last child of parent, so in that case parent must not be null.
   */
  @NonNull
  public static ContentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching, so parent only supplies layout params and
    // the call returns the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.content_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 23 children in a fixed order and builds the binding; rootView must itself be a
   * NestedScrollView, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ContentHomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path, with
    // id still holding the id that just failed to resolve.
    missingId: {
      // Each step stores the id before looking it up, which lets the error path report the exact
      // view; reordering these steps changes which view is named first when several are absent.
      id = R.id.account_sign_in;
      TextView accountSignIn = ViewBindings.findChildViewById(rootView, id);
      if (accountSignIn == null) {
        break missingId;
      }

      id = R.id.activities_layout;
      LinearLayout activitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.dotsLinearLayout;
      LinearLayout dotsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLinearLayout == null) {
        break missingId;
      }

      id = R.id.events_pb;
      ProgressBar eventsPb = ViewBindings.findChildViewById(rootView, id);
      if (eventsPb == null) {
        break missingId;
      }

      id = R.id.events_recycler_view;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_rates_fragment;
      LinearLayout exchangeRatesFragment = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatesFragment == null) {
        break missingId;
      }

      id = R.id.facts_fragment;
      TextView factsFragment = ViewBindings.findChildViewById(rootView, id);
      if (factsFragment == null) {
        break missingId;
      }

      id = R.id.facts_viewPager;
      // The result is cast to the local's type at this assignment, so a view with this id but of
      // another class, for example a ViewPager2, throws ClassCastException rather than taking the
      // missing path.
      ViewPager factsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (factsViewPager == null) {
        break missingId;
      }

      id = R.id.flights_fragment;
      LinearLayout flightsFragment = ViewBindings.findChildViewById(rootView, id);
      if (flightsFragment == null) {
        break missingId;
      }

      id = R.id.food_and_drink_rv;
      RecyclerView foodAndDrinkRv = ViewBindings.findChildViewById(rootView, id);
      if (foodAndDrinkRv == null) {
        break missingId;
      }

      id = R.id.home_slide_pb;
      ProgressBar homeSlidePb = ViewBindings.findChildViewById(rootView, id);
      if (homeSlidePb == null) {
        break missingId;
      }

      id = R.id.hotels_fragment;
      LinearLayout hotelsFragment = ViewBindings.findChildViewById(rootView, id);
      if (hotelsFragment == null) {
        break missingId;
      }

      id = R.id.meet_up_icon;
      ImageView meetUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetUpIcon == null) {
        break missingId;
      }

      id = R.id.meet_up_icon_badge;
      TextView meetUpIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (meetUpIconBadge == null) {
        break missingId;
      }

      id = R.id.meet_ups;
      LinearLayout meetUps = ViewBindings.findChildViewById(rootView, id);
      if (meetUps == null) {
        break missingId;
      }

      id = R.id.member_login_request;
      MaterialCardView memberLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (memberLoginRequest == null) {
        break missingId;
      }

      id = R.id.more_eat_areas_text;
      TextView moreEatAreasText = ViewBindings.findChildViewById(rootView, id);
      if (moreEatAreasText == null) {
        break missingId;
      }

      id = R.id.popular_trends_rv;
      RecyclerView popularTrendsRv = ViewBindings.findChildViewById(rootView, id);
      if (popularTrendsRv == null) {
        break missingId;
      }

      id = R.id.restaurants_fragment;
      LinearLayout restaurantsFragment = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsFragment == null) {
        break missingId;
      }

      id = R.id.see_more_events;
      TextView seeMoreEvents = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreEvents == null) {
        break missingId;
      }

      id = R.id.slider_view;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.stay_rv;
      RecyclerView stayRv = ViewBindings.findChildViewById(rootView, id);
      if (stayRv == null) {
        break missingId;
      }

      id = R.id.top_attraction_rv;
      RecyclerView topAttractionRv = ViewBindings.findChildViewById(rootView, id);
      if (topAttractionRv == null) {
        break missingId;
      }

      return new ContentHomeFragmentBinding((NestedScrollView) rootView, accountSignIn,
          activitiesLayout, dotsLinearLayout, eventsPb, eventsRecyclerView, exchangeRatesFragment,
          factsFragment, factsViewPager, flightsFragment, foodAndDrinkRv, homeSlidePb, hotelsFragment,
          meetUpIcon, meetUpIconBadge, meetUps, memberLoginRequest, moreEatAreasText, popularTrendsRv,
          restaurantsFragment, seeMoreEvents, sliderView, stayRv, topAttractionRv);
    }
    // Turns the numeric id into its full resource name; for example, if meet_up_icon_badge is the
    // first absent view, id equals R.id.meet_up_icon_badge and the name ends in
    // :id/meet_up_icon_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID: " followed by that name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
