/*
 * Binds the title, date, body, image and button of single_blog_item to final fields under a
 * MaterialCardView root. inflate builds the tree and sends its root to bind. bind resolves the
 * five children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleBlogItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView blogBody;

  /**
   * A MaterialButton rather than a plain TextView, so bind's lookup must find a view of that type
   * under blog_button or the assignment fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton blogButton;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final RoundedImageView blogImage;

  @NonNull
  public final TextView blogTitle;

  private SingleBlogItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView blogBody,
      @NonNull MaterialButton blogButton, @NonNull TextView blogDate,
      @NonNull RoundedImageView blogImage, @NonNull TextView blogTitle) {
    this.rootView = rootView;
    this.blogBody = blogBody;
    this.blogButton = blogButton;
    this.blogDate = blogDate;
    this.blogImage = blogImage;
    this.blogTitle = blogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card given to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static SingleBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBlogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go body, button, date, image, title. With two missing views, such as date and
      // title, the error reports blog_date.
      id = R.id.blog_body;
      TextView blogBody = ViewBindings.findChildViewById(rootView, id);
      if (blogBody == null) {
        break missingId;
      }

      id = R.id.blog_button;
      MaterialButton blogButton = ViewBindings.findChildViewById(rootView, id);
      if (blogButton == null) {
        break missingId;
      }

      id = R.id.blog_date;
      TextView blogDate = ViewBindings.findChildViewById(rootView, id);
      if (blogDate == null) {
        break missingId;
      }

      id = R.id.blog_image;
      RoundedImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.blog_title;
      TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      // All five children are non-null by this point. The cast of the root to MaterialCardView is
      // the last check that can fail.
      return new SingleBlogItemBinding((MaterialCardView) rootView, blogBody, blogButton, blogDate,
          blogImage, blogTitle);
    }
    // getResourceName maps the failed id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
