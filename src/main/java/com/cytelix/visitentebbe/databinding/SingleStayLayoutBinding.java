/*
 * Binds single_stay_layout, a CardView root holding a RoundedImageView, a name TextView and a
 * ConstraintLayout holder. inflate creates the tree and passes it to bind. bind checks all three
 * children by id and throws, naming the first missing one, before building the object.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleStayLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView stayAreaImage;

  /**
   * This is a ConstraintLayout found by id inside the CardView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout stayAreaLayoutHolder;

  @NonNull
  public final TextView stayAreaName;

  private SingleStayLayoutBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView stayAreaImage,
      @NonNull ConstraintLayout stayAreaLayoutHolder, @NonNull TextView stayAreaName) {
    this.rootView = rootView;
    this.stayAreaImage = stayAreaImage;
    this.stayAreaLayoutHolder = stayAreaLayoutHolder;
    this.stayAreaName = stayAreaName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. When attachToParent is true, addView attaches root
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.single_stay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleStayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run image, layout_holder, name. So a layout missing both stay_area_layout_holder and
    // stay_area_name reports stay_area_layout_holder.
    missingId: {
      id = R.id.stay_area_image;
      RoundedImageView stayAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (stayAreaImage == null) {
        break missingId;
      }

      id = R.id.stay_area_layout_holder;
      ConstraintLayout stayAreaLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (stayAreaLayoutHolder == null) {
        break missingId;
      }

      id = R.id.stay_area_name;
      TextView stayAreaName = ViewBindings.findChildViewById(rootView, id);
      if (stayAreaName == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new SingleStayLayoutBinding((CardView) rootView, stayAreaImage, stayAreaLayoutHolder,
          stayAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
