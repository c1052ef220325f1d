/*
 * Gives typed access to the views of the activity_community_item_preview layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, and callers can also call bind on a root
 * they inflated themselves. bind resolves fifteen child views by id in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. All fields are final, so one binding always refers to the single view tree it was
 * built from.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Its only instances come from bind, which checks each view before calling the private
 * constructor, so every public field is non-null once an object exists.
 */
public final class ActivityCommunityItemPreviewBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to CoordinatorLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton commentBtn;

  @NonNull
  public final EditText commentEditTxt;

  @NonNull
  public final ProgressBar commentsPb;

  @NonNull
  public final RecyclerView communityCommentsRv;

  @NonNull
  public final TextView prCommunityComments;

  @NonNull
  public final TextView prCommunityDate;

  @NonNull
  public final TextView prCommunityLikes;

  @NonNull
  public final TextView prCommunityMessage;

  @NonNull
  public final TextView prCommunityPlaceAddress;

  @NonNull
  public final MaterialCardView prCommunityPlaceCard;

  @NonNull
  public final RoundedImageView prCommunityPlaceImage;

  @NonNull
  public final TextView prCommunityPlaceName;

  @NonNull
  public final RoundedImageView prCommunityPostImage;

  @NonNull
  public final RoundedImageView prCommunityUserImage;

  @NonNull
  public final TextView prCommunityUserName;

  /**
   * The constructor is private so that no caller can build a binding with unchecked or null views;
   * it only stores the references.
   */
  private ActivityCommunityItemPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton commentBtn, @NonNull EditText commentEditTxt,
      @NonNull ProgressBar commentsPb, @NonNull RecyclerView communityCommentsRv,
      @NonNull TextView prCommunityComments, @NonNull TextView prCommunityDate,
      @NonNull TextView prCommunityLikes, @NonNull TextView prCommunityMessage,
      @NonNull TextView prCommunityPlaceAddress, @NonNull MaterialCardView prCommunityPlaceCard,
      @NonNull RoundedImageView prCommunityPlaceImage, @NonNull TextView prCommunityPlaceName,
      @NonNull RoundedImageView prCommunityPostImage, @NonNull RoundedImageView prCommunityUserImage,
      @NonNull TextView prCommunityUserName) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentEditTxt = commentEditTxt;
    this.commentsPb = commentsPb;
    this.communityCommentsRv = communityCommentsRv;
    this.prCommunityComments = prCommunityComments;
    this.prCommunityDate = prCommunityDate;
    this.prCommunityLikes = prCommunityLikes;
    this.prCommunityMessage = prCommunityMessage;
    this.prCommunityPlaceAddress = prCommunityPlaceAddress;
    this.prCommunityPlaceCard = prCommunityPlaceCard;
    this.prCommunityPlaceImage = prCommunityPlaceImage;
    this.prCommunityPlaceName = prCommunityPlaceName;
    this.prCommunityPostImage = prCommunityPostImage;
    this.prCommunityUserImage = prCommunityUserImage;
    this.prCommunityUserName = prCommunityUserName;
  }

  /**
   * The result narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached anywhere nor given LayoutParams from a
   * container; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityCommunityItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind requires. A non-null parent still supplies suitable LayoutParams.
    View root = inflater.inflate(R.layout.activity_community_item_preview, parent, false);
    // Attaching is done by hand with one addView. parent must therefore be non-null whenever
    // attachToParent is true, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityItemPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id before searching, so when a lookup fails id still holds the
    // failing view's id for the error message after the block.
    missingId: {
      id = R.id.comment_btn;
      // A view that has this id but is not a FloatingActionButton would make this assignment throw
      // ClassCastException rather than take the missing-view path.
      FloatingActionButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_edit_txt;
      EditText commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      id = R.id.comments_pb;
      ProgressBar commentsPb = ViewBindings.findChildViewById(rootView, id);
      if (commentsPb == null) {
        break missingId;
      }

      id = R.id.community_comments_rv;
      RecyclerView communityCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (communityCommentsRv == null) {
        break missingId;
      }

      id = R.id.pr_community_comments;
      TextView prCommunityComments = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityComments == null) {
        break missingId;
      }

      id = R.id.pr_community_date;
      TextView prCommunityDate = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityDate == null) {
        break missingId;
      }

      id = R.id.pr_community_likes;
      TextView prCommunityLikes = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityLikes == null) {
        break missingId;
      }

      id = R.id.pr_community_message;
      TextView prCommunityMessage = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityMessage == null) {
        break missingId;
      }

      id = R.id.pr_community_place_address;
      TextView prCommunityPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityPlaceAddress == null) {
        break missingId;
      }

      id = R.id.pr_community_place_card;
      MaterialCardView prCommunityPlaceCard = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityPlaceCard == null) {
        break missingId;
      }

      id = R.id.pr_community_place_image;
      RoundedImageView prCommunityPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityPlaceImage == null) {
        break missingId;
      }

      id = R.id.pr_community_place_name;
      TextView prCommunityPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityPlaceName == null) {
        break missingId;
      }

      id = R.id.pr_community_post_image;
      RoundedImageView prCommunityPostImage = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityPostImage == null) {
        break missingId;
      }

      id = R.id.pr_community_user_image;
      RoundedImageView prCommunityUserImage = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityUserImage == null) {
        break missingId;
      }

      id = R.id.pr_community_user_name;
      TextView prCommunityUserName = ViewBindings.findChildViewById(rootView, id);
      if (prCommunityUserName == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups succeed. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout, for example when bind is given
      // the root of a different layout.
      return new ActivityCommunityItemPreviewBinding((CoordinatorLayout) rootView, commentBtn,
          commentEditTxt, commentsPb, communityCommentsRv, prCommunityComments, prCommunityDate,
          prCommunityLikes, prCommunityMessage, prCommunityPlaceAddress, prCommunityPlaceCard,
          prCommunityPlaceImage, prCommunityPlaceName, prCommunityPostImage, prCommunityUserImage,
          prCommunityUserName);
    }
    // Example: if comments_pb is absent, the first three checks break out with id equal to
    // R.id.comments_pb. getResourceName then gives its package:type/entry name, so the message
    // ends in id/comments_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
