/*
 * Binds the step-count record dialog. Ten children are found once and kept in final fields beside
 * the ConstraintLayout root: back, up and close icons, date and title texts, a background text,
 * two rounded containers, a date view and a grid progress view. bind also works on a view inflated
 * elsewhere, while inflate builds the tree, optionally attaches it, and then binds it. bind stops
 * at the first missing child and throws with that child's resource name, so a returned holder
 * never has a null field.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringDecoder;

public final class TrafficDialogStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids here: backButton comes from R.id.back, backgroundView from
   * R.id.bg, closeButton from R.id.close, dateText from R.id.date and titleText from R.id.title.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backgroundView;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final ImageView upButton;

  private TrafficDialogStepCountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backgroundView,
      @NonNull RoundConstraintLayout boLayout, @NonNull ImageView closeButton,
      @NonNull TextView dateText, @NonNull StepCountDateView dateView,
      @NonNull StepCountGridProgressView gridView, @NonNull TextView titleText,
      @NonNull RoundConstraintLayout topLayout, @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.boLayout = boLayout;
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.dateView = dateView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and takes no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent. That
    // root is the one bind searches and casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.traffic_dialog_step_count_record, parent, false);
    // Adding by hand requires a non-null parent whenever the flag is true; otherwise addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding bind(@NonNull View rootView) {
    // Look up each child; the first missing one breaks out and is reported by its id.
    int id;
    // The label lets any failed lookup skip the constructor call and reach the throw below, with
    // id left at the failing lookup.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // Example: if both date_view and up are absent, the five earlier lookups succeed and id is
      // R.id.date_view when the break runs. Only that name appears in the message; up is never
      // checked.
      id = R.id.date_view;
      StepCountDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      StepCountGridProgressView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      // The ten children must be passed in constructor order. Several share a type, such as three
      // ImageViews and two RoundConstraintLayouts, so a swapped pair would still compile.
      return new TrafficDialogStepCountRecordBinding((ConstraintLayout) rootView, backButton,
          backgroundView, boLayout, closeButton, dateText, dateView, gridView, titleText, topLayout,
          upButton);
    }
    // The name comes from the view's own Resources, so an id missing from those resources would
    // raise a lookup error here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
