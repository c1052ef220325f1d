/*
 * Holds typed references to the views of the edit-profile layout, so callers look each one up only
 * once. inflate builds the view tree and hands it to bind. bind finds each required child by ID in
 * a fixed order and either returns a binding holding all ten or throws, naming the first ID it
 * could not find. getRoot returns the CoordinatorLayout at the top of the layout, which an
 * activity passes to setContentView.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editBiography;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final FloatingActionButton editPickProfileImage;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final EditText editWebsite;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final Button saveEditChanges;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view exists.
   */
  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText editBiography, @NonNull EditText editEmail,
      @NonNull LinearLayout editLayout, @NonNull EditText editLocation,
      @NonNull FloatingActionButton editPickProfileImage, @NonNull EditText editUsername,
      @NonNull EditText editWebsite, @NonNull ImageView imageView,
      @NonNull RoundedImageView roundedImageView, @NonNull Button saveEditChanges) {
    this.rootView = rootView;
    this.editBiography = editBiography;
    this.editEmail = editEmail;
    this.editLayout = editLayout;
    this.editLocation = editLocation;
    this.editPickProfileImage = editPickProfileImage;
    this.editUsername = editUsername;
    this.editWebsite = editWebsite;
    this.imageView = imageView;
    this.roundedImageView = roundedImageView;
    this.saveEditChanges = saveEditChanges;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container until
    // something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards when asked. bind therefore runs on the
    // same root either way, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out with id still holding the ID that failed, which
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.edit_biography;
      // findChildViewById searches the root's descendants; null means the inflated layout has no
      // view with this ID.
      EditText editBiography = ViewBindings.findChildViewById(rootView, id);
      if (editBiography == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_location;
      EditText editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_pick_profile_image;
      FloatingActionButton editPickProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editPickProfileImage == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edit_website;
      EditText editWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editWebsite == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.save_edit_changes;
      Button saveEditChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveEditChanges == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // CoordinatorLayout; any other root type throws ClassCastException.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, editBiography, editEmail,
          editLayout, editLocation, editPickProfileImage, editUsername, editWebsite, imageView,
          roundedImageView, saveEditChanges);
    }
    // getResourceName turns the failing numeric ID into its qualified name, such as
    // com.cytelix.visitentebbe:id/edit_email for the email field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
