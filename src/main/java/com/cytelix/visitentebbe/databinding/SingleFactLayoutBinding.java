/*
 * Binds the single fact card layout: a CardView root that is also exposed as factCard, a holder
 * LinearLayout and a text view. inflate builds the tree and passes its root to bind. bind looks up
 * the two children and returns a holder or throws naming the first id not found.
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

public final class SingleFactLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind assigns it from rootView.
   */
  @NonNull
  public final CardView factCard;

  @NonNull
  public final LinearLayout factHolderLayout;

  @NonNull
  public final TextView factText;

  private SingleFactLayoutBinding(@NonNull CardView rootView, @NonNull CardView factCard,
      @NonNull LinearLayout factHolderLayout, @NonNull TextView factText) {
    this.rootView = rootView;
    this.factCard = factCard;
    this.factHolderLayout = factHolderLayout;
    this.factText = factText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the card itself because attachToRoot is false. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.single_fact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so only the two child ids can be reported
      // missing.
      CardView factCard = (CardView) rootView;

      id = R.id.fact_holder_layout;
      LinearLayout factHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (factHolderLayout == null) {
        break missingId;
      }

      id = R.id.fact_text;
      TextView factText = ViewBindings.findChildViewById(rootView, id);
      if (factText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as factCard.
      return new SingleFactLayoutBinding((CardView) rootView, factCard, factHolderLayout, factText);
    }
    // id holds fact_holder_layout or fact_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
