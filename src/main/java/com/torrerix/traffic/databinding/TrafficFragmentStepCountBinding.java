/*
 * Binds the traffic_fragment_step_count layout, exposing its StepCountDateView and
 * StepCountGridProgressView under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the two views by id in a fixed order. If either is absent, bind fails at once
 * with a NullPointerException naming the first missing view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringDecoder;

public final class TrafficFragmentStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView progressView;

  private TrafficFragmentStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepCountDateView dateView, @NonNull StepCountGridProgressView progressView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself is returned and handed to bind;
    // attaching to parent, when requested, happens separately.
    View root = inflater.inflate(R.layout.traffic_fragment_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If date_view is absent, the second lookup never runs and id stays R.id.date_view. The
    // binding is built only when both lookups return a view.
    missingId: {
      id = R.id.date_view;
      StepCountDateView dateView = (StepCountDateView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StepCountGridProgressView progressView =
          (StepCountGridProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type that getRoot returns.
      return new TrafficFragmentStepCountBinding((ConstraintLayout) rootView, dateView,
          progressView);
    }
    // The message is built from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
