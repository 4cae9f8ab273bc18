/*
 * Binds the traffic_include_step_count_progress layout: two TextViews, for date and number, plus a
 * CircleRectProgressView, all under a ConstraintLayout root. inflate produces the view tree and
 * hands it to bind, which is public and can also wrap any view tree already inflated. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.CircleRectProgressView;

import unnamed.StringDecoder;

public final class TrafficIncludeStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final CircleRectProgressView progressView;

  private TrafficIncludeStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView numberText,
      @NonNull CircleRectProgressView progressView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.numberText = numberText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout's root.
    // parent, if given, only contributes layout params until the explicit addView.
    View root = inflater.inflate(R.layout.traffic_include_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in the order date, number, progress. If date and number exist but progress is
    // missing, id ends as R.id.progress and the exception names that entry.
    missingId: {
      id = R.id.date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleRectProgressView progressView = (CircleRectProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new TrafficIncludeStepCountProgressBinding((ConstraintLayout) rootView, dateText,
          numberText, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the full resource name of the failing id to the decoded message text.
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
