/*
 * Wraps single_attraction_layout, a CardView root holding a description, an image, a holder layout
 * and a name, with one final field per view. inflate builds the tree and passes it to bind. bind
 * resolves the four children in a fixed order, casts the root only at the end, and returns a
 * binding or throws with the first missing id.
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

public final class SingleAttractionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set once by the constructor from bind's lookup result, which is checked non-null before the
   * binding is built.
   */
  @NonNull
  public final TextView attractionDescription;

  @NonNull
  public final RoundedImageView attractionImage;

  @NonNull
  public final LinearLayout attractionLayoutHolder;

  @NonNull
  public final TextView attractionName;

  private SingleAttractionLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView attractionDescription, @NonNull RoundedImageView attractionImage,
      @NonNull LinearLayout attractionLayoutHolder, @NonNull TextView attractionName) {
    this.rootView = rootView;
    this.attractionDescription = attractionDescription;
    this.attractionImage = attractionImage;
    this.attractionLayoutHolder = attractionLayoutHolder;
    this.attractionName = attractionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView passed to bind, so a caller can add it to a container or hand it
    // to a list adapter's holder.
    return rootView;
  }

  @NonNull
  public static SingleAttractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes have no parent type to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAttractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated card, not the parent.
    // Attaching happens through addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.single_attraction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAttractionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run description, image, holder, name. The first null stops the block, and the
      // remaining lookups are skipped.
      id = R.id.attraction_description;
      TextView attractionDescription = ViewBindings.findChildViewById(rootView, id);
      if (attractionDescription == null) {
        break missingId;
      }

      id = R.id.attraction_image;
      RoundedImageView attractionImage = ViewBindings.findChildViewById(rootView, id);
      if (attractionImage == null) {
        break missingId;
      }

      id = R.id.attraction_layout_holder;
      LinearLayout attractionLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (attractionLayoutHolder == null) {
        break missingId;
      }

      id = R.id.attraction_name;
      TextView attractionName = ViewBindings.findChildViewById(rootView, id);
      if (attractionName == null) {
        break missingId;
      }

      // The CardView cast happens after the lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new SingleAttractionLayoutBinding((CardView) rootView, attractionDescription,
          attractionImage, attractionLayoutHolder, attractionName);
    }
    // Example: if attraction_image is missing, id holds R.id.attraction_image and the message ends
    // with package:id/attraction_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
