/*
 * Binds single_safaris_layout: a CardView root holding a ConstraintLayout holder, text and action
 * LinearLayouts, a RoundedImageView, a RatingBar and six TextViews, three of them named as
 * contact, direction and website actions. inflate produces the tree and passes it to bind. bind
 * resolves all eleven children by id and returns a binding only when every one exists; otherwise
 * it throws naming the first missing id. Callers then reach each child through a public final
 * field instead of repeated lookups, and reach the root only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleSafarisLayoutBinding implements ViewBinding {
  /**
   * This field is private and typed as CardView so that getRoot can return the narrower type
   * instead of a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout safariActionLayout;

  @NonNull
  public final TextView safariAddress;

  @NonNull
  public final TextView safariContact;

  @NonNull
  public final TextView safariContactAction;

  @NonNull
  public final TextView safariDirectionAction;

  @NonNull
  public final RoundedImageView safariImage;

  /**
   * The holder is a child found by id, not the CardView root itself.
   */
  @NonNull
  public final ConstraintLayout safariLayoutHolder;

  @NonNull
  public final TextView safariName;

  @NonNull
  public final RatingBar safariRating;

  @NonNull
  public final LinearLayout safariTextContent;

  @NonNull
  public final TextView safariWebsiteAction;

  private SingleSafarisLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout safariActionLayout, @NonNull TextView safariAddress,
      @NonNull TextView safariContact, @NonNull TextView safariContactAction,
      @NonNull TextView safariDirectionAction, @NonNull RoundedImageView safariImage,
      @NonNull ConstraintLayout safariLayoutHolder, @NonNull TextView safariName,
      @NonNull RatingBar safariRating, @NonNull LinearLayout safariTextContent,
      @NonNull TextView safariWebsiteAction) {
    this.rootView = rootView;
    this.safariActionLayout = safariActionLayout;
    this.safariAddress = safariAddress;
    this.safariContact = safariContact;
    this.safariContactAction = safariContactAction;
    this.safariDirectionAction = safariDirectionAction;
    this.safariImage = safariImage;
    this.safariLayoutHolder = safariLayoutHolder;
    this.safariName = safariName;
    this.safariRating = safariRating;
    this.safariTextContent = safariTextContent;
    this.safariWebsiteAction = safariWebsiteAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSafarisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSafarisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the parent's layout parameters on root. Attaching
    // is left to addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_safaris_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSafarisLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. The order here decides which view is reported. For example, if safari_name and
    // safari_rating are both missing, the message names safari_name.
    missingId: {
      id = R.id.safari_action_layout;
      LinearLayout safariActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (safariActionLayout == null) {
        break missingId;
      }

      id = R.id.safari_address;
      TextView safariAddress = ViewBindings.findChildViewById(rootView, id);
      if (safariAddress == null) {
        break missingId;
      }

      id = R.id.safari_contact;
      TextView safariContact = ViewBindings.findChildViewById(rootView, id);
      if (safariContact == null) {
        break missingId;
      }

      id = R.id.safari_contact_action;
      TextView safariContactAction = ViewBindings.findChildViewById(rootView, id);
      if (safariContactAction == null) {
        break missingId;
      }

      id = R.id.safari_direction_action;
      TextView safariDirectionAction = ViewBindings.findChildViewById(rootView, id);
      if (safariDirectionAction == null) {
        break missingId;
      }

      id = R.id.safari_image;
      RoundedImageView safariImage = ViewBindings.findChildViewById(rootView, id);
      if (safariImage == null) {
        break missingId;
      }

      id = R.id.safari_layout_holder;
      ConstraintLayout safariLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (safariLayoutHolder == null) {
        break missingId;
      }

      id = R.id.safari_name;
      TextView safariName = ViewBindings.findChildViewById(rootView, id);
      if (safariName == null) {
        break missingId;
      }

      id = R.id.safari_rating;
      RatingBar safariRating = ViewBindings.findChildViewById(rootView, id);
      if (safariRating == null) {
        break missingId;
      }

      id = R.id.safari_text_content;
      LinearLayout safariTextContent = ViewBindings.findChildViewById(rootView, id);
      if (safariTextContent == null) {
        break missingId;
      }

      id = R.id.safari_website_action;
      TextView safariWebsiteAction = ViewBindings.findChildViewById(rootView, id);
      if (safariWebsiteAction == null) {
        break missingId;
      }

      // rootView must be a CardView, or the cast throws ClassCastException after all eleven
      // lookups have passed.
      return new SingleSafarisLayoutBinding((CardView) rootView, safariActionLayout, safariAddress,
          safariContact, safariContactAction, safariDirectionAction, safariImage, safariLayoutHolder,
          safariName, safariRating, safariTextContent, safariWebsiteAction);
    }
    // Reached only through a break from the block above. The message carries the full resource
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
