/*
 * Binds the traffic_item_driver_practice_grid layout, whose RoundConstraintLayout root is exposed
 * both through getRoot and as gridRootLayout, along with one title TextView. inflate builds the
 * view tree and bind wraps it. bind fails with a NullPointerException naming tvTitle if that view
 * is not in the tree.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemDriverPracticeGridBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout gridRootLayout;

  @NonNull
  public final TextView titleText;

  private TrafficItemDriverPracticeGridBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout gridRootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridRootLayout = gridRootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the root item view itself rather than parent.
    View root = inflater.inflate(R.layout.traffic_item_driver_practice_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding bind(@NonNull View rootView) {
    // gridRootLayout is the root view itself, taken by cast rather than by lookup, so it is the
    // same object that getRoot returns and can never be missing. The cast throws
    // ClassCastException if the root is another type.
    RoundConstraintLayout gridRootLayout = (RoundConstraintLayout) rootView;
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Only tvTitle is looked up. A miss still breaks out to the shared throw below, with id set to
    // R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new TrafficItemDriverPracticeGridBinding((RoundConstraintLayout) rootView,
          gridRootLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name appended to the decoded message text.
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
