/*
 * Binds the traffic_view_step_count_vertical_progress layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up a border view, seven day includes and a
 * GridProgressView by id, and stores them in final fields. Each day include is wrapped in its own
 * TrafficIncludeStepCountProgressBinding. If any id is absent, bind stops at the first missing one
 * in lookup order and throws a NullPointerException naming that resource, so a half-filled binding
 * is never returned.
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
import com.torrerix.traffic.view.GridProgressView;

import unnamed.StringDecoder;

/**
 * Holds one inflated instance of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class TrafficViewStepCountVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day1;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day2;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day3;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day4;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day5;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day6;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day7;

  @NonNull
  public final GridProgressView gridView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private TrafficViewStepCountVerticalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull TrafficIncludeStepCountProgressBinding day1,
      @NonNull TrafficIncludeStepCountProgressBinding day2,
      @NonNull TrafficIncludeStepCountProgressBinding day3,
      @NonNull TrafficIncludeStepCountProgressBinding day4,
      @NonNull TrafficIncludeStepCountProgressBinding day5,
      @NonNull TrafficIncludeStepCountProgressBinding day6,
      @NonNull TrafficIncludeStepCountProgressBinding day7, @NonNull GridProgressView gridView) {
    this.root = rootView;
    this.border = border;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding bind(@NonNull View rootView) {
    // Holds the id of the first view found missing; it is read only after a break out of the
    // labeled block, and every break assigns it first.
    int id;
    missingId: {
      View border = rootView.findViewById(R.id.border);
      if (border == null) {
        id = R.id.border;
        break missingId;
      }

      View day1;
      day1 = rootView.findViewById(R.id.day1);
      if (day1 == null) {
        id = R.id.day1;
        break missingId;
      }
      // The day views are include roots, so each is handed to the nested binding's bind before the
      // next id is looked up; the lookups run strictly in order day1 to day7.
      TrafficIncludeStepCountProgressBinding binding_day1 = TrafficIncludeStepCountProgressBinding.bind(day1);

      View day2;
      day2 = rootView.findViewById(R.id.day2);
      if (day2 == null) {
        id = R.id.day2;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day2 = TrafficIncludeStepCountProgressBinding.bind(day2);

      View day3;
      day3 = rootView.findViewById(R.id.day3);
      if (day3 == null) {
        id = R.id.day3;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day3 = TrafficIncludeStepCountProgressBinding.bind(day3);

      View day4;
      day4 = rootView.findViewById(R.id.day4);
      if (day4 == null) {
        id = R.id.day4;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day4 = TrafficIncludeStepCountProgressBinding.bind(day4);

      View day5;
      day5 = rootView.findViewById(R.id.day5);
      if (day5 == null) {
        id = R.id.day5;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day5 = TrafficIncludeStepCountProgressBinding.bind(day5);

      View day6;
      day6 = rootView.findViewById(R.id.day6);
      if (day6 == null) {
        id = R.id.day6;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day6 = TrafficIncludeStepCountProgressBinding.bind(day6);

      View day7;
      day7 = rootView.findViewById(R.id.day7);
      if (day7 == null) {
        id = R.id.day7;
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding binding_day7 = TrafficIncludeStepCountProgressBinding.bind(day7);

      // The cast throws ClassCastException if the view with this id is not a GridProgressView.
      GridProgressView gridView = (GridProgressView) rootView.findViewById(R.id.grid_view);
      if (gridView == null) {
        id = R.id.grid_view;
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new TrafficViewStepCountVerticalProgressBinding((ConstraintLayout) rootView, border,
          binding_day1, binding_day2, binding_day3, binding_day4, binding_day5, binding_day6,
          binding_day7, gridView);
    }
    // getResourceName turns the recorded id into its full package:type/name form, so the message
    // identifies the missing view; if day3 and day5 are both absent, it names day3.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
