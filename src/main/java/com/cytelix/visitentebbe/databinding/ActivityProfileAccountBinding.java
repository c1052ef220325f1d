/*
 * Gives typed access to the 22 views of activity_profile_account: text views, image views
 * including a RoundedImageView, three LinearLayouts, a RecyclerView with its ProgressBar and
 * placeholder layout, and a FloatingActionButton. Instances come only from bind, which the inflate
 * methods call after building the tree. bind either finds every view or throws, so every public
 * field is non-null once an instance exists. getRoot returns the CoordinatorLayout that must be
 * the layout's top view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityProfileAccountBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its CoordinatorLayout type matches the cast bind applies to the
   * top view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accAddress;

  @NonNull
  public final TextView accBiography;

  @NonNull
  public final ImageView accBiographyImg;

  @NonNull
  public final LinearLayout accBiographyLayout;

  @NonNull
  public final TextView accCommunityPostCount;

  @NonNull
  public final TextView accMeetUpCount;

  @NonNull
  public final TextView accPhotoCount;

  @NonNull
  public final RoundedImageView accProfileImage;

  @NonNull
  public final TextView accWebsiteDomain;

  @NonNull
  public final ImageView accWebsiteImg;

  @NonNull
  public final LinearLayout accWebsiteLayout;

  @NonNull
  public final ProgressBar accountDataPb;

  @NonNull
  public final LinearLayout accountDataPlaceHolder;

  /**
   * The binding only holds this reference. The caller still has to give the RecyclerView a layout
   * manager and an adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView accountDataRv;

  @NonNull
  public final FloatingActionButton accountFab;

  @NonNull
  public final TextView profileAccessBtn;

  @NonNull
  public final TextView profileBookings;

  @NonNull
  public final TextView profileContributions;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileMeetUps;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePosts;

  /**
   * The parameters follow the same alphabetical-by-ID order in which bind looks the views up. The
   * constructor is private so only bind, after its null checks, can create an instance.
   */
  private ActivityProfileAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accAddress, @NonNull TextView accBiography,
      @NonNull ImageView accBiographyImg, @NonNull LinearLayout accBiographyLayout,
      @NonNull TextView accCommunityPostCount, @NonNull TextView accMeetUpCount,
      @NonNull TextView accPhotoCount, @NonNull RoundedImageView accProfileImage,
      @NonNull TextView accWebsiteDomain, @NonNull ImageView accWebsiteImg,
      @NonNull LinearLayout accWebsiteLayout, @NonNull ProgressBar accountDataPb,
      @NonNull LinearLayout accountDataPlaceHolder, @NonNull RecyclerView accountDataRv,
      @NonNull FloatingActionButton accountFab, @NonNull TextView profileAccessBtn,
      @NonNull TextView profileBookings, @NonNull TextView profileContributions,
      @NonNull TextView profileEmail, @NonNull TextView profileMeetUps,
      @NonNull TextView profileName, @NonNull TextView profilePosts) {
    this.rootView = rootView;
    this.accAddress = accAddress;
    this.accBiography = accBiography;
    this.accBiographyImg = accBiographyImg;
    this.accBiographyLayout = accBiographyLayout;
    this.accCommunityPostCount = accCommunityPostCount;
    this.accMeetUpCount = accMeetUpCount;
    this.accPhotoCount = accPhotoCount;
    this.accProfileImage = accProfileImage;
    this.accWebsiteDomain = accWebsiteDomain;
    this.accWebsiteImg = accWebsiteImg;
    this.accWebsiteLayout = accWebsiteLayout;
    this.accountDataPb = accountDataPb;
    this.accountDataPlaceHolder = accountDataPlaceHolder;
    this.accountDataRv = accountDataRv;
    this.accountFab = accountFab;
    this.profileAccessBtn = profileAccessBtn;
    this.profileBookings = profileBookings;
    this.profileContributions = profileContributions;
    this.profileEmail = profileEmail;
    this.profileMeetUps = profileMeetUps;
    this.profileName = profileName;
    this.profilePosts = profilePosts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to attach getRoot, for example as
    // the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the value handed to bind is the layout's own top
    // view. parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_profile_account, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical ID order from acc_address to profile_posts, each setting id
    // first. The first null jumps past the return, so if both acc_website_img and profile_email
    // are absent, the exception names only acc_website_img, the earlier of the two.
    missingId: {
      id = R.id.acc_address;
      TextView accAddress = ViewBindings.findChildViewById(rootView, id);
      if (accAddress == null) {
        break missingId;
      }

      id = R.id.acc_biography;
      TextView accBiography = ViewBindings.findChildViewById(rootView, id);
      if (accBiography == null) {
        break missingId;
      }

      id = R.id.acc_biography_img;
      ImageView accBiographyImg = ViewBindings.findChildViewById(rootView, id);
      if (accBiographyImg == null) {
        break missingId;
      }

      id = R.id.acc_biography_layout;
      LinearLayout accBiographyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accBiographyLayout == null) {
        break missingId;
      }

      id = R.id.acc_community_post_count;
      TextView accCommunityPostCount = ViewBindings.findChildViewById(rootView, id);
      if (accCommunityPostCount == null) {
        break missingId;
      }

      id = R.id.acc_meet_up_count;
      TextView accMeetUpCount = ViewBindings.findChildViewById(rootView, id);
      if (accMeetUpCount == null) {
        break missingId;
      }

      id = R.id.acc_photo_count;
      TextView accPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (accPhotoCount == null) {
        break missingId;
      }

      id = R.id.acc_profile_image;
      // Each result is cast to its declared type when assigned. If the layout declares a plain
      // ImageView at acc_profile_image, this line fails with ClassCastException instead of the
      // missing-view exception.
      RoundedImageView accProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (accProfileImage == null) {
        break missingId;
      }

      id = R.id.acc_website_domain;
      TextView accWebsiteDomain = ViewBindings.findChildViewById(rootView, id);
      if (accWebsiteDomain == null) {
        break missingId;
      }

      id = R.id.acc_website_img;
      ImageView accWebsiteImg = ViewBindings.findChildViewById(rootView, id);
      if (accWebsiteImg == null) {
        break missingId;
      }

      id = R.id.acc_website_layout;
      LinearLayout accWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (accWebsiteLayout == null) {
        break missingId;
      }

      id = R.id.account_data_pb;
      ProgressBar accountDataPb = ViewBindings.findChildViewById(rootView, id);
      if (accountDataPb == null) {
        break missingId;
      }

      id = R.id.account_data_place_holder;
      LinearLayout accountDataPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountDataPlaceHolder == null) {
        break missingId;
      }

      id = R.id.account_data_rv;
      // The RecyclerView, its progress bar and its placeholder are all required, so a layout
      // missing any one of them cannot be bound even if it is never shown.
      RecyclerView accountDataRv = ViewBindings.findChildViewById(rootView, id);
      if (accountDataRv == null) {
        break missingId;
      }

      id = R.id.account_fab;
      FloatingActionButton accountFab = ViewBindings.findChildViewById(rootView, id);
      if (accountFab == null) {
        break missingId;
      }

      id = R.id.profile_access_btn;
      TextView profileAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileAccessBtn == null) {
        break missingId;
      }

      id = R.id.profile_bookings;
      TextView profileBookings = ViewBindings.findChildViewById(rootView, id);
      if (profileBookings == null) {
        break missingId;
      }

      id = R.id.profile_contributions;
      TextView profileContributions = ViewBindings.findChildViewById(rootView, id);
      if (profileContributions == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_meet_ups;
      TextView profileMeetUps = ViewBindings.findChildViewById(rootView, id);
      if (profileMeetUps == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_posts;
      TextView profilePosts = ViewBindings.findChildViewById(rootView, id);
      if (profilePosts == null) {
        break missingId;
      }

      // All 22 lookups passed. The cast still requires the layout's top view to be a
      // CoordinatorLayout.
      return new ActivityProfileAccountBinding((CoordinatorLayout) rootView, accAddress,
          accBiography, accBiographyImg, accBiographyLayout, accCommunityPostCount,
          accMeetUpCount, accPhotoCount, accProfileImage, accWebsiteDomain, accWebsiteImg,
          accWebsiteLayout, accountDataPb, accountDataPlaceHolder, accountDataRv, accountFab,
          profileAccessBtn, profileBookings, profileContributions, profileEmail, profileMeetUps,
          profileName, profilePosts);
    }
    // Converts the failing ID into its resource name for the message, which then ends in something
    // like id/acc_website_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
