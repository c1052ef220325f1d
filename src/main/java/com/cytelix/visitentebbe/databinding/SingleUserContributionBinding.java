/*
 * Binds the single_user_contribution layout, whose LinearLayout root must hold one ImageView with
 * the id contribution_image. Each inflate overload builds the root and passes it to bind, which
 * checks for the image and throws a NullPointerException naming the id when the image is absent.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class SingleUserContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contributionImage;

  private SingleUserContributionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contributionImage) {
    this.rootView = rootView;
    this.contributionImage = contributionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleUserContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUserContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment happens below, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.single_user_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUserContributionBinding bind(@NonNull View rootView) {
    ImageView contributionImage = ViewBindings.findChildViewById(rootView, R.id.contribution_image);
    if (contributionImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contribution_image)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new SingleUserContributionBinding((LinearLayout) rootView, contributionImage);
  }
}
