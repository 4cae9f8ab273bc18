/*
 * Wraps the step-count layout so callers get typed references to its twelve child views without
 * repeated lookups. Both inflate overloads end in bind, and callers can also hand an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and builds the
 * immutable binding only when every one is present. Otherwise it throws with the resource name of
 * the first id it could not find. The root must be a RoundConstraintLayout, and getRoot returns it
 * as that type.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewStepCountBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns the layout's concrete
   * RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView iv;

  @NonNull
  public final TextView mileTv;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RoundTextView setPlan;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TrafficViewStepCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView calorie, @NonNull TextView calorieTv, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView iv, @NonNull TextView mileTv,
      @NonNull CircleProgressView progress, @NonNull RoundTextView setPlan,
      @NonNull TextView target, @NonNull TextView time, @NonNull TextView timeTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.calorieTv = calorieTv;
    this.count = count;
    this.date = date;
    this.iv = iv;
    this.mileTv = mileTv;
    this.progress = progress;
    this.setPlan = setPlan;
    this.target = target;
    this.time = time;
    this.timeTv = timeTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent then only supplies layout params,
    // and attaching is done by addView. With true the inflater would return the parent, and bind
    // would search the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.traffic_view_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view. For example, if calorie and calorieTv are found but stepCount_count is not,
    // the block exits with id = R.id.stepCount_count and the later ids are never looked up.
    missingId: {
      id = R.id.stepCount_calorie;
      TextView calorie = rootView.findViewById(id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.stepCount_calorieTv;
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.stepCount_count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.stepCount_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.stepCount_iv;
      TextView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stepCount_mileTv;
      TextView mileTv = rootView.findViewById(id);
      if (mileTv == null) {
        break missingId;
      }

      id = R.id.stepCount_progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stepCount_setPlan;
      RoundTextView setPlan = rootView.findViewById(id);
      if (setPlan == null) {
        break missingId;
      }

      id = R.id.stepCount_target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.stepCount_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.stepCount_timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.stepCount_tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of another type fails here
      // with ClassCastException even when every child was found.
      return new TrafficViewStepCountBinding((RoundConstraintLayout) rootView, calorie, calorieTv,
          count, date, iv, mileTv, progress, setPlan, target, time, timeTv, tv);
    }
    // Reached only through a break. The id is turned into its full resource name (package, type
    // and entry) so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
