/*
 * Gives typed access to the home screen layout: a CoordinatorLayout holding an app bar, a
 * collapsing toolbar layout, a toolbar, a search card, a profile image and a nested content
 * section. Either inflate overload creates the view tree and hands it to bind. bind resolves the
 * six children in a fixed order and builds the holder, and it can also be called directly on a
 * tree that already exists. Every field is final and set once in the private constructor, so a
 * binding always refers to the views of the tree it was built from.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentHomeFragmentBinding content;

  @NonNull
  public final MaterialCardView generalSearchCard;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeAppBarLayout;

  @NonNull
  public final RoundedImageView profileAccount;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHomeFragmentBinding content,
      @NonNull MaterialCardView generalSearchCard, @NonNull AppBarLayout homeAppBar,
      @NonNull CollapsingToolbarLayout homeAppBarLayout,
      @NonNull RoundedImageView profileAccount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.generalSearchCard = generalSearchCard;
    this.homeAppBar = homeAppBar;
    this.homeAppBarLayout = homeAppBarLayout;
    this.profileAccount = profileAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent; a given parent only supplies layout params. Attaching is then done by hand,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content view is bound at once, before the remaining lookups; if a later view is
      // missing, this nested binding is dropped along with the thrown exception.
      ContentHomeFragmentBinding binding_content = ContentHomeFragmentBinding.bind(content);

      id = R.id.general_search_card;
      MaterialCardView generalSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchCard == null) {
        break missingId;
      }

      id = R.id.home_app_bar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      CollapsingToolbarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_account;
      RoundedImageView profileAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_content,
          generalSearchCard, homeAppBar, homeAppBarLayout, profileAccount, toolbar);
    }
    // id still holds the last value assigned, which is the one whose lookup failed; for example,
    // if the toolbar is absent, the message carries the full resource name of the toolbar id, and
    // the five views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
