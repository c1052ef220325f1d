/*
 * Binds the explore-category card layout and exposes its image, holder, name text and rating bar
 * as public fields. inflate builds the tree from the layout resource and forwards the root to
 * bind. bind resolves the four required children by id in a fixed order. It either returns a
 * holder whose fields are all non-null or throws naming the first id it could not find. Instances
 * hold only view references and keep no other state.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleExploreCategoryLayoutBinding implements ViewBinding {
  /**
   * Private root, returned typed as CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView exploreCategoryImage;

  @NonNull
  public final LinearLayout exploreCategoryLayoutHolder;

  @NonNull
  public final TextView exploreCategoryName;

  @NonNull
  public final RatingBar exploreCategoryRatings;

  private SingleExploreCategoryLayoutBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView exploreCategoryImage,
      @NonNull LinearLayout exploreCategoryLayoutHolder, @NonNull TextView exploreCategoryName,
      @NonNull RatingBar exploreCategoryRatings) {
    this.rootView = rootView;
    this.exploreCategoryImage = exploreCategoryImage;
    this.exploreCategoryLayoutHolder = exploreCategoryLayoutHolder;
    this.exploreCategoryName = exploreCategoryName;
    this.exploreCategoryRatings = exploreCategoryRatings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleExploreCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleExploreCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root for bind. A
    // true attachToParent then adds it separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.single_explore_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleExploreCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the view that failed. Only
    // the first failure in this order is reported, even when several views are absent.
    missingId: {
      id = R.id.explore_category_image;
      // The generic lookup casts the found view to the declared type. An id sitting on a widget of
      // another type fails with ClassCastException instead of the missing-view error below.
      RoundedImageView exploreCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryImage == null) {
        break missingId;
      }

      id = R.id.explore_category_layout_holder;
      LinearLayout exploreCategoryLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryLayoutHolder == null) {
        break missingId;
      }

      id = R.id.explore_category_name;
      TextView exploreCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryName == null) {
        break missingId;
      }

      id = R.id.explore_category_ratings;
      RatingBar exploreCategoryRatings = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryRatings == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new SingleExploreCategoryLayoutBinding((CardView) rootView, exploreCategoryImage,
          exploreCategoryLayoutHolder, exploreCategoryName, exploreCategoryRatings);
    }
    // Only a failed lookup reaches here. The thrown message carries the full resource name of the
    // missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
