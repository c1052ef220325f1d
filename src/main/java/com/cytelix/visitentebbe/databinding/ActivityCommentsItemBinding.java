/*
 * Binds the comment item layout: the comment text, its date, the commenter's rounded image and
 * name, under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * looks up the four views by id in a fixed order. When all are found it builds the binding;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final RoundedImageView commenterImg;

  @NonNull
  public final TextView commenterName;

  /**
   * Private, so instances come only from bind once all four views were found; it only copies
   * references.
   */
  private ActivityCommentsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView commentDate, @NonNull RoundedImageView commenterImg,
      @NonNull TextView commenterName) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentDate = commentDate;
    this.commenterImg = commenterImg;
    this.commenterName = commenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the item's root rather than the parent, which bind needs;
    // a true attachToParent is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check jumps past the constructor call to the shared error path; the return is
    // reached only when all four ids resolved.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commenter_img;
      RoundedImageView commenterImg = ViewBindings.findChildViewById(rootView, id);
      if (commenterImg == null) {
        break missingId;
      }

      id = R.id.commenter_name;
      TextView commenterName = ViewBindings.findChildViewById(rootView, id);
      if (commenterName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup, so a missing view is reported before a
      // wrong root type.
      return new ActivityCommentsItemBinding((LinearLayout) rootView, comment, commentDate,
          commenterImg, commenterName);
    }
    // A layout without the date text reports "com.cytelix.visitentebbe:id/comment_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
