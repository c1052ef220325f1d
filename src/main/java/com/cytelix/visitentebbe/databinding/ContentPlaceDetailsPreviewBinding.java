/*
 * Binds the content_place_details_preview layout: a NestedScrollView root and 14 children found by
 * id, among them an editable text field, a floating action button, a rating bar, two lists and
 * three progress bars. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves every child in a fixed order and either hands them all to the private constructor or
 * throws, naming the first id it could not find.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentPlaceDetailsPreviewBinding implements ViewBinding {
  /**
   * bind casts the view it is given and passes it here, so this is always the NestedScrollView the
   * binding was built from.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton commentBtn;

  @NonNull
  public final EditText commentEditTxt;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ProgressBar commentsPb;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final ProgressBar placeAmenitiesPb;

  @NonNull
  public final TextView placeComment;

  @NonNull
  public final RecyclerView placeCommentsRv;

  @NonNull
  public final TextView placeDescription;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeRating;

  @NonNull
  public final RatingBar placeRatingBar;

  @NonNull
  public final ProgressBar placeRoomsPb;

  @NonNull
  public final RecyclerView placeRoomsRv;

  /**
   * Reachable only from bind; parameters are positional and many are TextView or ProgressBar, so
   * keep them in the same order as the call in bind.
   */
  private ContentPlaceDetailsPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton commentBtn, @NonNull EditText commentEditTxt,
      @NonNull TextView commentsCount, @NonNull ProgressBar commentsPb,
      @NonNull TextView placeAddress, @NonNull ProgressBar placeAmenitiesPb,
      @NonNull TextView placeComment, @NonNull RecyclerView placeCommentsRv,
      @NonNull TextView placeDescription, @NonNull TextView placeName, @NonNull TextView placeRating,
      @NonNull RatingBar placeRatingBar, @NonNull ProgressBar placeRoomsPb,
      @NonNull RecyclerView placeRoomsRv) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentEditTxt = commentEditTxt;
    this.commentsCount = commentsCount;
    this.commentsPb = commentsPb;
    this.placeAddress = placeAddress;
    this.placeAmenitiesPb = placeAmenitiesPb;
    this.placeComment = placeComment;
    this.placeCommentsRv = placeCommentsRv;
    this.placeDescription = placeDescription;
    this.placeName = placeName;
    this.placeRating = placeRating;
    this.placeRatingBar = placeRatingBar;
    this.placeRoomsPb = placeRoomsPb;
    this.placeRoomsRv = placeRoomsRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, giving a detached root with no container layout params.
   */
  @NonNull
  public static ContentPlaceDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach, so the inflated
    // root, not parent, is returned and bound; attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.content_place_details_preview, parent, false);
    // With attachToParent true a null parent cannot work, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 14 children in declaration order; the caller must pass the layout root itself, a
   * NestedScrollView, not some other view of the tree.
   */
  @NonNull
  public static ContentPlaceDetailsPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.comment_btn;
      FloatingActionButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_edit_txt;
      // A view with this id of another class, such as a plain TextView, fails the cast at this
      // assignment with ClassCastException instead of taking the missing path.
      EditText commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_pb;
      ProgressBar commentsPb = ViewBindings.findChildViewById(rootView, id);
      if (commentsPb == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_amenities_pb;
      ProgressBar placeAmenitiesPb = ViewBindings.findChildViewById(rootView, id);
      if (placeAmenitiesPb == null) {
        break missingId;
      }

      id = R.id.place_comment;
      TextView placeComment = ViewBindings.findChildViewById(rootView, id);
      if (placeComment == null) {
        break missingId;
      }

      id = R.id.place_comments_rv;
      RecyclerView placeCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (placeCommentsRv == null) {
        break missingId;
      }

      id = R.id.place_description;
      TextView placeDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeDescription == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_rating;
      TextView placeRating = ViewBindings.findChildViewById(rootView, id);
      if (placeRating == null) {
        break missingId;
      }

      id = R.id.place_rating_bar;
      RatingBar placeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (placeRatingBar == null) {
        break missingId;
      }

      id = R.id.place_rooms_pb;
      ProgressBar placeRoomsPb = ViewBindings.findChildViewById(rootView, id);
      if (placeRoomsPb == null) {
        break missingId;
      }

      id = R.id.place_rooms_rv;
      RecyclerView placeRoomsRv = ViewBindings.findChildViewById(rootView, id);
      if (placeRoomsRv == null) {
        break missingId;
      }

      return new ContentPlaceDetailsPreviewBinding((NestedScrollView) rootView, commentBtn,
          commentEditTxt, commentsCount, commentsPb, placeAddress, placeAmenitiesPb, placeComment,
          placeCommentsRv, placeDescription, placeName, placeRating, placeRatingBar, placeRoomsPb,
          placeRoomsRv);
    }
    // For example, if comments_pb is the first lookup to return null, the message ends with
    // :id/comments_pb, even if later views such as place_rooms_rv are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
