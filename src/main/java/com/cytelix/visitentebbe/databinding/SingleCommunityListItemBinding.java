/*
 * Binds eleven views of single_community_list_item under a CoordinatorLayout root: seven TextViews
 * for comments, date, likes, message, place address, place name and user, three RoundedImageViews
 * for the place, the post and the user, and a MaterialCardView for the place card. inflate builds
 * the tree and hands it to bind. bind resolves the children in a fixed order, casts the root at
 * the end and returns a binding. If a lookup fails, it throws with the first missing id instead.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleCommunityListItemBinding implements ViewBinding {
  /**
   * The coordinator root is kept apart from the public fields and is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView communityComments;

  @NonNull
  public final TextView communityDate;

  @NonNull
  public final TextView communityLikes;

  @NonNull
  public final TextView communityMessage;

  @NonNull
  public final TextView communityPlaceAddress;

  /**
   * Found by its own id like the other children, not taken from the root, even though it is a
   * card.
   */
  @NonNull
  public final MaterialCardView communityPlaceCard;

  /**
   * A separate view from communityPostImage and communityUserImage. All three share the
   * RoundedImageView type, so each is told apart only by its id in bind.
   */
  @NonNull
  public final RoundedImageView communityPlaceImage;

  @NonNull
  public final TextView communityPlaceName;

  @NonNull
  public final RoundedImageView communityPostImage;

  @NonNull
  public final TextView communityUser;

  @NonNull
  public final RoundedImageView communityUserImage;

  /**
   * Takes the eleven children in the same order as the fields. bind passes them positionally, so
   * reordering these parameters without changing the call in bind would put views in the wrong
   * fields.
   */
  private SingleCommunityListItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView communityComments, @NonNull TextView communityDate,
      @NonNull TextView communityLikes, @NonNull TextView communityMessage,
      @NonNull TextView communityPlaceAddress, @NonNull MaterialCardView communityPlaceCard,
      @NonNull RoundedImageView communityPlaceImage, @NonNull TextView communityPlaceName,
      @NonNull RoundedImageView communityPostImage, @NonNull TextView communityUser,
      @NonNull RoundedImageView communityUserImage) {
    this.rootView = rootView;
    this.communityComments = communityComments;
    this.communityDate = communityDate;
    this.communityLikes = communityLikes;
    this.communityMessage = communityMessage;
    this.communityPlaceAddress = communityPlaceAddress;
    this.communityPlaceCard = communityPlaceCard;
    this.communityPlaceImage = communityPlaceImage;
    this.communityPlaceName = communityPlaceName;
    this.communityPostImage = communityPostImage;
    this.communityUser = communityUser;
    this.communityUserImage = communityUserImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind, the top of the inflated item tree.
    return rootView;
  }

  @NonNull
  public static SingleCommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // and the caller must add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflated root is returned rather than the parent. The explicit
    // addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_community_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCommunityListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so children nested at any
      // depth inside the coordinator are found by id.
      id = R.id.community_comments;
      TextView communityComments = ViewBindings.findChildViewById(rootView, id);
      if (communityComments == null) {
        break missingId;
      }

      id = R.id.community_date;
      TextView communityDate = ViewBindings.findChildViewById(rootView, id);
      if (communityDate == null) {
        break missingId;
      }

      id = R.id.community_likes;
      TextView communityLikes = ViewBindings.findChildViewById(rootView, id);
      if (communityLikes == null) {
        break missingId;
      }

      id = R.id.community_message;
      TextView communityMessage = ViewBindings.findChildViewById(rootView, id);
      if (communityMessage == null) {
        break missingId;
      }

      id = R.id.community_place_address;
      TextView communityPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (communityPlaceAddress == null) {
        break missingId;
      }

      // The found view must be a MaterialCardView, otherwise the assignment throws
      // ClassCastException rather than reaching the null check.
      id = R.id.community_place_card;
      MaterialCardView communityPlaceCard = ViewBindings.findChildViewById(rootView, id);
      if (communityPlaceCard == null) {
        break missingId;
      }

      id = R.id.community_place_image;
      RoundedImageView communityPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (communityPlaceImage == null) {
        break missingId;
      }

      id = R.id.community_place_name;
      TextView communityPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (communityPlaceName == null) {
        break missingId;
      }

      id = R.id.community_post_image;
      RoundedImageView communityPostImage = ViewBindings.findChildViewById(rootView, id);
      if (communityPostImage == null) {
        break missingId;
      }

      id = R.id.community_user;
      TextView communityUser = ViewBindings.findChildViewById(rootView, id);
      if (communityUser == null) {
        break missingId;
      }

      // This is the last of eleven checks. Reaching the return means every child lookup succeeded.
      id = R.id.community_user_image;
      RoundedImageView communityUserImage = ViewBindings.findChildViewById(rootView, id);
      if (communityUserImage == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only now, so a root of another type fails after all
      // lookups have run.
      return new SingleCommunityListItemBinding((CoordinatorLayout) rootView, communityComments,
          communityDate, communityLikes, communityMessage, communityPlaceAddress,
          communityPlaceCard, communityPlaceImage, communityPlaceName, communityPostImage,
          communityUser, communityUserImage);
    }
    // Example: if both community_likes and community_user are absent, the likes lookup fails
    // first, so id is R.id.community_likes and the message ends with package:id/community_likes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
