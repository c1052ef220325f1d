/*
 * Binds the scrolling blog content layout: the post's title, date and body text, the comment list
 * with its progress bar, and the comment field with its send button. inflate creates the
 * NestedScrollView root and passes it to bind, which resolves all seven child IDs in turn. The
 * first missing ID aborts with a NullPointerException that names it. Every field is final and set
 * once in the private constructor, so a binding never changes after creation.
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

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView blogCommentsRv;

  @NonNull
  public final FloatingActionButton commentBtn;

  @NonNull
  public final EditText commentEditTxt;

  @NonNull
  public final ProgressBar commentsPb;

  @NonNull
  public final TextView prBlogBody;

  @NonNull
  public final TextView prBlogDate;

  @NonNull
  public final TextView prBlogTitle;

  /**
   * Private, so the only way in is bind, which has already checked that none of these views is
   * null.
   */
  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView blogCommentsRv, @NonNull FloatingActionButton commentBtn,
      @NonNull EditText commentEditTxt, @NonNull ProgressBar commentsPb,
      @NonNull TextView prBlogBody, @NonNull TextView prBlogDate, @NonNull TextView prBlogTitle) {
    this.rootView = rootView;
    this.blogCommentsRv = blogCommentsRv;
    this.commentBtn = commentBtn;
    this.commentEditTxt = commentEditTxt;
    this.commentsPb = commentsPb;
    this.prBlogBody = prBlogBody;
    this.prBlogDate = prBlogDate;
    this.prBlogTitle = prBlogTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attaching is requested, it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup sets id first, so after a break the code below knows which
    // view was missing.
    missingId: {
      id = R.id.blog_comments_rv;
      // findChildViewById searches below the root; a null result means the layout has no view with
      // this ID.
      RecyclerView blogCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (blogCommentsRv == null) {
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

      id = R.id.comments_pb;
      ProgressBar commentsPb = ViewBindings.findChildViewById(rootView, id);
      if (commentsPb == null) {
        break missingId;
      }

      id = R.id.pr_blog_body;
      TextView prBlogBody = ViewBindings.findChildViewById(rootView, id);
      if (prBlogBody == null) {
        break missingId;
      }

      id = R.id.pr_blog_date;
      TextView prBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (prBlogDate == null) {
        break missingId;
      }

      id = R.id.pr_blog_title;
      TextView prBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (prBlogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root must be a NestedScrollView,
      // or the cast throws ClassCastException.
      return new ContentScrollingBinding((NestedScrollView) rootView, blogCommentsRv, commentBtn,
          commentEditTxt, commentsPb, prBlogBody, prBlogDate, prBlogTitle);
    }
    // Turns the numeric ID into its readable resource name, such as the pr_blog_title entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
