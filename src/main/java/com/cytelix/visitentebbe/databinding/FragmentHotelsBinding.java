/*
 * Gives typed access to the hotels screen: a FrameLayout root holding a progress bar, a
 * RecyclerView and a toolbar. The inflate overloads build the tree and pass it to bind. bind looks
 * up the three children in order and throws, naming the first one that is absent, so a constructed
 * instance never holds a null view.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class FragmentHotelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar hotelsPb;

  @NonNull
  public final RecyclerView hotelsRv;

  @NonNull
  public final Toolbar hotelsToolbar;

  private FragmentHotelsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar hotelsPb,
      @NonNull RecyclerView hotelsRv, @NonNull Toolbar hotelsToolbar) {
    this.rootView = rootView;
    this.hotelsPb = hotelsPb;
    this.hotelsRv = hotelsRv;
    this.hotelsToolbar = hotelsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false. When attachToParent
    // is true the view is added afterwards, so a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.hotels_pb;
      ProgressBar hotelsPb = ViewBindings.findChildViewById(rootView, id);
      if (hotelsPb == null) {
        break missingId;
      }

      id = R.id.hotels_rv;
      RecyclerView hotelsRv = ViewBindings.findChildViewById(rootView, id);
      if (hotelsRv == null) {
        break missingId;
      }

      id = R.id.hotels_toolbar;
      Toolbar hotelsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hotelsToolbar == null) {
        break missingId;
      }

      // Only reached once hotelsPb, hotelsRv and hotelsToolbar have all been found.
      return new FragmentHotelsBinding((FrameLayout) rootView, hotelsPb, hotelsRv, hotelsToolbar);
    }
    // Turns the failing numeric id into its resource name; a layout lacking the toolbar, for
    // instance, reports the full name of the hotels_toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
