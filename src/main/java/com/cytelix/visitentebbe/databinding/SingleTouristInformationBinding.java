/*
 * Wraps the views of the single_tourist_information layout so callers get typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds the four required children
 * under the root. It builds the binding only when all four are present, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class SingleTouristInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView infoArrow;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final LinearLayout infoLayoutHolder;

  @NonNull
  public final TextView infoName;

  private SingleTouristInformationBinding(@NonNull CardView rootView, @NonNull ImageView infoArrow,
      @NonNull TextView infoDescription, @NonNull LinearLayout infoLayoutHolder,
      @NonNull TextView infoName) {
    this.rootView = rootView;
    this.infoArrow = infoArrow;
    this.infoDescription = infoDescription;
    this.infoLayoutHolder = infoLayoutHolder;
    this.infoName = infoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTouristInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTouristInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.single_tourist_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTouristInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, with id
    // still holding the failing id. Lookups run in the order arrow, description, holder, name, so
    // when two views are missing the earlier one in that order is reported.
    missingId: {
      id = R.id.info_arrow;
      ImageView infoArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoArrow == null) {
        break missingId;
      }

      id = R.id.info_description;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_layout_holder;
      LinearLayout infoLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutHolder == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new SingleTouristInformationBinding((CardView) rootView, infoArrow, infoDescription,
          infoLayoutHolder, infoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
