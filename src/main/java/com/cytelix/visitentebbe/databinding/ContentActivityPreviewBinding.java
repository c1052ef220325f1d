/*
 * Holds typed references to the activity preview screen's ten child views under a NestedScrollView
 * root. Either inflate overload reads the layout and passes the new root to bind. bind looks up
 * each child in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that carries that id's resource name. A caller therefore gets either a fully populated binding
 * or an exception, never a binding with null fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView activityCommentsRv;

  @NonNull
  public final RecyclerView activityPlacesRv;

  @NonNull
  public final FloatingActionButton addActivityPicture;

  @NonNull
  public final FloatingActionButton commentBtn;

  @NonNull
  public final EditText commentEditTxt;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ProgressBar commentsPb;

  @NonNull
  public final TextView previewActivityName;

  @NonNull
  public final TextView previewActivityOverview;

  @NonNull
  public final TextView previewActivityPrice;

  private ContentActivityPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView activityCommentsRv, @NonNull RecyclerView activityPlacesRv,
      @NonNull FloatingActionButton addActivityPicture, @NonNull FloatingActionButton commentBtn,
      @NonNull EditText commentEditTxt, @NonNull TextView commentsCount,
      @NonNull ProgressBar commentsPb, @NonNull TextView previewActivityName,
      @NonNull TextView previewActivityOverview, @NonNull TextView previewActivityPrice) {
    // Fields are public final and set once in the private constructor, so a binding never changes
    // which views it refers to after bind returns it.
    this.rootView = rootView;
    this.activityCommentsRv = activityCommentsRv;
    this.activityPlacesRv = activityPlacesRv;
    this.addActivityPicture = addActivityPicture;
    this.commentBtn = commentBtn;
    this.commentEditTxt = commentEditTxt;
    this.commentsCount = commentsCount;
    this.commentsPb = commentsPb;
    this.previewActivityName = previewActivityName;
    this.previewActivityOverview = previewActivityOverview;
    this.previewActivityPrice = previewActivityPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it,
    // while attaching is left to the next step; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found, and later views are not searched. For example, if both RecyclerViews
    // are found but add_activity_picture is not, id still holds R.id.add_activity_picture and the
    // message reports that name.
    missingId: {
      id = R.id.activity_comments_rv;
      RecyclerView activityCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentsRv == null) {
        break missingId;
      }

      id = R.id.activity_places_rv;
      RecyclerView activityPlacesRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPlacesRv == null) {
        break missingId;
      }

      id = R.id.add_activity_picture;
      FloatingActionButton addActivityPicture = ViewBindings.findChildViewById(rootView, id);
      if (addActivityPicture == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      FloatingActionButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_edit_txt;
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

      id = R.id.preview_activity_name;
      TextView previewActivityName = ViewBindings.findChildViewById(rootView, id);
      if (previewActivityName == null) {
        break missingId;
      }

      id = R.id.preview_activity_overview;
      TextView previewActivityOverview = ViewBindings.findChildViewById(rootView, id);
      if (previewActivityOverview == null) {
        break missingId;
      }

      id = R.id.preview_activity_price;
      TextView previewActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewActivityPrice == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type fails here
      // with a cast error instead of the missing-view message.
      return new ContentActivityPreviewBinding((NestedScrollView) rootView, activityCommentsRv,
          activityPlacesRv, addActivityPicture, commentBtn, commentEditTxt, commentsCount,
          commentsPb, previewActivityName, previewActivityOverview, previewActivityPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
