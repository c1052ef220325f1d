/*
 * Holds the holder layout, image and name views of single_eat_area_layout under a CardView root.
 * inflate builds the tree and hands it to bind. bind looks up the three children in order and
 * either builds the binding or throws with the resource name of the first one it cannot find.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleEatAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by id as a child of the card, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout eatAreaHolderLayout;

  @NonNull
  public final RoundedImageView eatAreaImage;

  @NonNull
  public final TextView eatAreaName;

  private SingleEatAreaLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout eatAreaHolderLayout, @NonNull RoundedImageView eatAreaImage,
      @NonNull TextView eatAreaName) {
    this.rootView = rootView;
    this.eatAreaHolderLayout = eatAreaHolderLayout;
    this.eatAreaImage = eatAreaImage;
    this.eatAreaName = eatAreaName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEatAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEatAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only determines the layout params. Attaching waits for addView, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.single_eat_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEatAreaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order is holder layout, image, name, so only the first missing view in that sequence is
      // reported.
      id = R.id.eat_area_holder_layout;
      LinearLayout eatAreaHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (eatAreaHolderLayout == null) {
        break missingId;
      }

      id = R.id.eat_area_image;
      RoundedImageView eatAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (eatAreaImage == null) {
        break missingId;
      }

      id = R.id.eat_area_name;
      TextView eatAreaName = ViewBindings.findChildViewById(rootView, id);
      if (eatAreaName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children are found.
      return new SingleEatAreaLayoutBinding((CardView) rootView, eatAreaHolderLayout, eatAreaImage,
          eatAreaName);
    }
    // Example: a missing eat_area_name leaves id at R.id.eat_area_name, and the message ends with
    // package:id/eat_area_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
