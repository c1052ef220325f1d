/*
 * Binds the explore card layout, whose root CardView also serves as the holder field, plus an
 * image and a title found by id. inflate builds the tree and passes the root to bind. bind returns
 * a holder or throws naming the first missing id.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleExploreLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as exploreHolderLayout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root view in bind, so it is the identical reference to rootView.
   */
  @NonNull
  public final CardView exploreHolderLayout;

  @NonNull
  public final RoundedImageView exploreImage;

  @NonNull
  public final TextView exploreTitle;

  private SingleExploreLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView exploreHolderLayout, @NonNull RoundedImageView exploreImage,
      @NonNull TextView exploreTitle) {
    this.rootView = rootView;
    this.exploreHolderLayout = exploreHolderLayout;
    this.exploreImage = exploreImage;
    this.exploreTitle = exploreTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout's root. Attaching is done by hand afterward, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleExploreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The holder is the root itself, so it is cast rather than looked up and can never be
      // reported missing. A non-CardView root fails here with ClassCastException.
      CardView exploreHolderLayout = (CardView) rootView;

      id = R.id.explore_image;
      RoundedImageView exploreImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreImage == null) {
        break missingId;
      }

      id = R.id.explore_title;
      TextView exploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreTitle == null) {
        break missingId;
      }

      return new SingleExploreLayoutBinding((CardView) rootView, exploreHolderLayout, exploreImage,
          exploreTitle);
    }
    // Only explore_image or explore_title can be held in id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
