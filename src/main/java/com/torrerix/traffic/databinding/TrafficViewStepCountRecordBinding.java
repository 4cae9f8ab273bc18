/*
 * Wraps the step-count record layout, giving typed access to sixteen child views under a
 * RoundConstraintLayout root. These are three StepCountItemProgressView rows, a GridProgressView,
 * a CircleProgressView, a ViewPager2, a LinearLayout, four RoundTextView buttons and five
 * TextViews. The inflate overloads create the layout and pass its root to bind, which resolves
 * every child in declaration order. It constructs the binding only when all sixteen are present. A
 * missing child aborts binding with an exception carrying that child's resource name, so callers
 * never get a binding with a null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.GridProgressView;
import com.torrerix.traffic.view.StepCountItemProgressView;

import unnamed.StringDecoder;

public final class TrafficViewStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final GridProgressView border;

  @NonNull
  public final StepCountItemProgressView car;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final StepCountItemProgressView mile;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundTextView monthSelect;

  @NonNull
  public final RoundTextView permission;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RoundTextView setTarget;

  @NonNull
  public final StepCountItemProgressView step;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView today;

  @NonNull
  public final RoundTextView todaySelect;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so the only path to an instance is bind, after every lookup has returned a view.
   */
  private TrafficViewStepCountRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull GridProgressView border, @NonNull StepCountItemProgressView car,
      @NonNull TextView history, @NonNull LinearLayout layout,
      @NonNull StepCountItemProgressView mile, @NonNull TextView month,
      @NonNull RoundTextView monthSelect, @NonNull RoundTextView permission,
      @NonNull CircleProgressView progress, @NonNull RoundTextView setTarget,
      @NonNull StepCountItemProgressView step, @NonNull TextView stepCount,
      @NonNull TextView stepTv, @NonNull TextView today, @NonNull RoundTextView todaySelect,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.border = border;
    this.car = car;
    this.history = history;
    this.layout = layout;
    this.mile = mile;
    this.month = month;
    this.monthSelect = monthSelect;
    this.permission = permission;
    this.progress = progress;
    this.setTarget = setTarget;
    this.step = step;
    this.stepCount = stepCount;
    this.stepTv = stepTv;
    this.today = today;
    this.todaySelect = todaySelect;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true the inflater would return
    // the parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.traffic_view_step_count_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order the fields are declared, so the error names the earliest
    // missing one. For example, if border is present but car is not, id ends as R.id.car and the
    // remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.border;
      GridProgressView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.car;
      StepCountItemProgressView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mile;
      StepCountItemProgressView mile = rootView.findViewById(id);
      if (mile == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_select;
      RoundTextView monthSelect = rootView.findViewById(id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.permission;
      RoundTextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      // The same R.id.progress is also looked up by the progress-layout binding. Here it must
      // resolve to a CircleProgressView, because the assignment's implied cast fails with
      // ClassCastException if another view type carries this id.
      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_target;
      RoundTextView setTarget = rootView.findViewById(id);
      if (setTarget == null) {
        break missingId;
      }

      id = R.id.step;
      StepCountItemProgressView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_select;
      RoundTextView todaySelect = rootView.findViewById(id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout happens only after all sixteen lookups succeed. A
      // wrongly typed root that is also missing a child therefore reports the missing child, not a
      // ClassCastException.
      return new TrafficViewStepCountRecordBinding((RoundConstraintLayout) rootView, border, car,
          history, layout, mile, month, monthSelect, permission, progress, setTarget, step,
          stepCount, stepTv, today, todaySelect, viewpager);
    }
    // The prefix from StringDecoder is joined to this name and thrown as a NullPointerException,
    // so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
