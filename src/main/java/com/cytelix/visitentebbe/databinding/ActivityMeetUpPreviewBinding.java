/*
 * Gives typed access to the seventeen named views of the meet-up preview layout under a
 * CoordinatorLayout root. These are the toolbar, the meet-up image and details, the organizer
 * image and name, the attendance views, and the comments list with its count, input and button.
 * Inflating builds the tree and passes its root to bind, which finds each child by id in a fixed
 * order, stops at the first absent one and throws with its resource name. A successful bind calls
 * the private constructor once, so every field is final and non-null for the life of the instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMeetUpPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar attendancePb;

  /**
   * Typed as a TextView even though it is named as a button. The view with this id must be a
   * TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView attendingBtn;

  @NonNull
  public final FloatingActionButton commentBtn;

  @NonNull
  public final EditText commentEditTxt;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ProgressBar commentsPb;

  @NonNull
  public final RecyclerView meetUpCommentsRv;

  @NonNull
  public final TextView meetUpPrice;

  @NonNull
  public final TextView peopleAttending;

  @NonNull
  public final TextView prMeetupDate;

  @NonNull
  public final TextView prMeetupDetails;

  /**
   * This field and prMeetupOrganizerImg are RoundedImageView, so the layout must use that view
   * class for both ids.
   */
  @NonNull
  public final RoundedImageView prMeetupImage;

  @NonNull
  public final RoundedImageView prMeetupOrganizerImg;

  @NonNull
  public final TextView prMeetupOrganizerName;

  @NonNull
  public final TextView prMeetupPlaceName;

  @NonNull
  public final TextView prMeetupTime;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar; the view with this id must be that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with every view already checked non-null. The argument order must match
   * bind's call exactly: several neighbouring parameters are TextViews, so a swap would compile
   * but wire the wrong views.
   */
  private ActivityMeetUpPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar attendancePb, @NonNull TextView attendingBtn,
      @NonNull FloatingActionButton commentBtn, @NonNull EditText commentEditTxt,
      @NonNull TextView commentsCount, @NonNull ProgressBar commentsPb,
      @NonNull RecyclerView meetUpCommentsRv, @NonNull TextView meetUpPrice,
      @NonNull TextView peopleAttending, @NonNull TextView prMeetupDate,
      @NonNull TextView prMeetupDetails, @NonNull RoundedImageView prMeetupImage,
      @NonNull RoundedImageView prMeetupOrganizerImg, @NonNull TextView prMeetupOrganizerName,
      @NonNull TextView prMeetupPlaceName, @NonNull TextView prMeetupTime,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attendancePb = attendancePb;
    this.attendingBtn = attendingBtn;
    this.commentBtn = commentBtn;
    this.commentEditTxt = commentEditTxt;
    this.commentsCount = commentsCount;
    this.commentsPb = commentsPb;
    this.meetUpCommentsRv = meetUpCommentsRv;
    this.meetUpPrice = meetUpPrice;
    this.peopleAttending = peopleAttending;
    this.prMeetupDate = prMeetupDate;
    this.prMeetupDetails = prMeetupDetails;
    this.prMeetupImage = prMeetupImage;
    this.prMeetupOrganizerImg = prMeetupOrganizerImg;
    this.prMeetupOrganizerName = prMeetupOrganizerName;
    this.prMeetupPlaceName = prMeetupPlaceName;
    this.prMeetupTime = prMeetupTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetUpPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetUpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // parent only supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meet_up_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetUpPreviewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the throw below can name the missing view.
    int id;
    // The seventeen lookups run in field order and the first null breaks out. For a layout lacking
    // both comments_pb and toolbar, the exception names comments_pb and the later lookups never
    // run.
    missingId: {
      id = R.id.attendance_pb;
      ProgressBar attendancePb = ViewBindings.findChildViewById(rootView, id);
      if (attendancePb == null) {
        break missingId;
      }

      id = R.id.attending_btn;
      TextView attendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendingBtn == null) {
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

      id = R.id.meet_up_comments_rv;
      RecyclerView meetUpCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (meetUpCommentsRv == null) {
        break missingId;
      }

      id = R.id.meet_up_price;
      TextView meetUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (meetUpPrice == null) {
        break missingId;
      }

      id = R.id.people_attending;
      TextView peopleAttending = ViewBindings.findChildViewById(rootView, id);
      if (peopleAttending == null) {
        break missingId;
      }

      id = R.id.pr_meetup_date;
      TextView prMeetupDate = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupDate == null) {
        break missingId;
      }

      id = R.id.pr_meetup_details;
      TextView prMeetupDetails = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupDetails == null) {
        break missingId;
      }

      id = R.id.pr_meetup_image;
      RoundedImageView prMeetupImage = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupImage == null) {
        break missingId;
      }

      id = R.id.pr_meetup_organizer_img;
      RoundedImageView prMeetupOrganizerImg = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupOrganizerImg == null) {
        break missingId;
      }

      id = R.id.pr_meetup_organizer_name;
      TextView prMeetupOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupOrganizerName == null) {
        break missingId;
      }

      id = R.id.pr_meetup_place_name;
      TextView prMeetupPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupPlaceName == null) {
        break missingId;
      }

      id = R.id.pr_meetup_time;
      TextView prMeetupTime = ViewBindings.findChildViewById(rootView, id);
      if (prMeetupTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityMeetUpPreviewBinding((CoordinatorLayout) rootView, attendancePb,
          attendingBtn, commentBtn, commentEditTxt, commentsCount, commentsPb, meetUpCommentsRv,
          meetUpPrice, peopleAttending, prMeetupDate, prMeetupDetails, prMeetupImage,
          prMeetupOrganizerImg, prMeetupOrganizerName, prMeetupPlaceName, prMeetupTime, toolbar);
    }
    // getResourceName gives the full name of the id left by the failed lookup, and the exception
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
