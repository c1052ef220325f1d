/*
 * Gives direct, typed access to the card, image, holder layout and name text of the
 * single_activity_layout view tree, so callers do not repeat id lookups. Both inflate overloads
 * build the tree and hand its root to bind. bind resolves each child once and throws if one is
 * absent, and it can also be called alone on a tree inflated elsewhere.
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

public final class SingleActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind stores the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final CardView activityCard;

  @NonNull
  public final RoundedImageView activityImage;

  @NonNull
  public final LinearLayout activityLayoutHolder;

  @NonNull
  public final TextView activityName;

  private SingleActivityLayoutBinding(@NonNull CardView rootView, @NonNull CardView activityCard,
      @NonNull RoundedImageView activityImage, @NonNull LinearLayout activityLayoutHolder,
      @NonNull TextView activityName) {
    this.rootView = rootView;
    this.activityCard = activityCard;
    this.activityImage = activityImage;
    this.activityLayoutHolder = activityLayoutHolder;
    this.activityName = activityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has nothing to build the root's layout params against, so the
   * XML layout_ attributes of the root are dropped.
   */
  @NonNull
  public static SingleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for the parent's type
    // without attaching it. The addView below attaches it only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView activityCard = (CardView) rootView;

      id = R.id.activity_image;
      RoundedImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_layout_holder;
      LinearLayout activityLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityLayoutHolder == null) {
        break missingId;
      }

      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      return new SingleActivityLayoutBinding((CardView) rootView, activityCard, activityImage,
          activityLayoutHolder, activityName);
    }
    // Example: if activity_name is absent, id still holds R.id.activity_name at the break, and the
    // message ends with its full resource name, of the form package:id/activity_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
