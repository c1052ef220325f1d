/*
 * Binds the single_popular_trend card layout and exposes its RoundedImageView and name TextView as
 * fields beside the CardView root. inflate creates the view tree and passes it to bind, which
 * checks that both children exist before building the object. bind also works on a view inflated
 * elsewhere.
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

public final class SinglePopularTrendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView trendsImage;

  @NonNull
  public final TextView trendsName;

  private SinglePopularTrendBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView trendsImage, @NonNull TextView trendsName) {
    this.rootView = rootView;
    this.trendsImage = trendsImage;
    this.trendsName = trendsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePopularTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePopularTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and attaching happens in addView. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_popular_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePopularTrendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // trends_image is checked before trends_name, so if both are missing the exception names
    // trends_image.
    missingId: {
      id = R.id.trends_image;
      RoundedImageView trendsImage = ViewBindings.findChildViewById(rootView, id);
      if (trendsImage == null) {
        break missingId;
      }

      id = R.id.trends_name;
      TextView trendsName = ViewBindings.findChildViewById(rootView, id);
      if (trendsName == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new SinglePopularTrendBinding((CardView) rootView, trendsImage, trendsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
