/*
 * Wraps the step-count progress layout: a ConstraintLayout root with an icon ImageView, two
 * TextViews and a CircleProgressView. Inflating through either overload ends in bind. bind checks
 * icon, number, progress and unit in that order. It either returns a binding holding all four or
 * throws naming the first absent id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView unit;

  private TrafficViewStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView number, @NonNull CircleProgressView progress,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.icon = icon;
    this.number = number;
    this.progress = progress;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the result stands alone until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; any attaching happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.traffic_view_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById also matches the root itself and returns the first match in the tree, so a view
    // carrying one of these ids anywhere under the root satisfies its check.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      return new TrafficViewStepCountProgressBinding((ConstraintLayout) rootView, icon, number, progress, unit);
    }
    // The name has the form package:id/entry. For example, it ends in id/unit when icon, number
    // and progress were found but the unit view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
