/*
 * Gives typed, non-null access to every view of the traffic_activity_step_count_target layout. The
 * layout has car, miles and step rows, each with an add button, a less button, a count input, an
 * icon, a container and a label, plus back, title, border and certain views. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind, and both paths end in bind. bind looks up each view by id and calls the private
 * constructor only when all are present, so a returned binding never holds a null field. If any
 * view is absent, bind throws instead of returning a partial binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityStepCountTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View border;

  /**
   * Fields of the car row are looked up under ids with the car_ prefix; the miles and step rows
   * follow the same pattern with miles_ and step_ ids.
   */
  @NonNull
  public final RoundTextView carAddButton;

  @NonNull
  public final EditText carCountInput;

  @NonNull
  public final ImageView carIconView;

  @NonNull
  public final RoundConstraintLayout carLayout;

  @NonNull
  public final RoundTextView carLessButton;

  @NonNull
  public final TextView carTextView;

  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final RoundTextView milesAddButton;

  @NonNull
  public final View milesBorder;

  @NonNull
  public final EditText milesCountInput;

  @NonNull
  public final ImageView milesIconView;

  @NonNull
  public final RoundConstraintLayout milesLayout;

  @NonNull
  public final RoundTextView milesLessButton;

  @NonNull
  public final TextView milesTextView;

  @NonNull
  public final RoundTextView stepAddButton;

  @NonNull
  public final View stepBorder;

  @NonNull
  public final EditText stepCountInput;

  @NonNull
  public final ImageView stepIconView;

  @NonNull
  public final RoundConstraintLayout stepLayout;

  @NonNull
  public final RoundTextView stepLessButton;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final TextView titleView;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every field was
   * found before it is stored.
   */
  private TrafficActivityStepCountTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View border, @NonNull RoundTextView carAddButton,
      @NonNull EditText carCountInput, @NonNull ImageView carIconView,
      @NonNull RoundConstraintLayout carLayout, @NonNull RoundTextView carLessButton,
      @NonNull TextView carTextView, @NonNull RoundTextView certainButton,
      @NonNull RoundTextView milesAddButton, @NonNull View milesBorder,
      @NonNull EditText milesCountInput, @NonNull ImageView milesIconView,
      @NonNull RoundConstraintLayout milesLayout, @NonNull RoundTextView milesLessButton,
      @NonNull TextView milesTextView, @NonNull RoundTextView stepAddButton,
      @NonNull View stepBorder, @NonNull EditText stepCountInput, @NonNull ImageView stepIconView,
      @NonNull RoundConstraintLayout stepLayout, @NonNull RoundTextView stepLessButton,
      @NonNull TextView stepTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.border = border;
    this.carAddButton = carAddButton;
    this.carCountInput = carCountInput;
    this.carIconView = carIconView;
    this.carLayout = carLayout;
    this.carLessButton = carLessButton;
    this.carTextView = carTextView;
    this.certainButton = certainButton;
    this.milesAddButton = milesAddButton;
    this.milesBorder = milesBorder;
    this.milesCountInput = milesCountInput;
    this.milesIconView = milesIconView;
    this.milesLayout = milesLayout;
    this.milesLessButton = milesLessButton;
    this.milesTextView = milesTextView;
    this.stepAddButton = stepAddButton;
    this.stepBorder = stepBorder;
    this.stepCountInput = stepCountInput;
    this.stepIconView = stepIconView;
    this.stepLayout = stepLayout;
    this.stepLessButton = stepLessButton;
    this.stepTextView = stepTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, and attachment is done separately below. When attachToParent is true the parent must
    // be non-null, otherwise addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.traffic_activity_step_count_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before findViewById so that, on a break,
    // it names the first view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below,
    // and control falls through to the return only when every lookup succeeded.
    missingId: {
      id = R.id.back;
      // Each cast relies on the layout's declared widget type; a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.car_add;
      RoundTextView carAddButton = (RoundTextView) rootView.findViewById(id);
      if (carAddButton == null) {
        break missingId;
      }

      id = R.id.car_count;
      EditText carCountInput = (EditText) rootView.findViewById(id);
      if (carCountInput == null) {
        break missingId;
      }

      id = R.id.car_icon;
      ImageView carIconView = (ImageView) rootView.findViewById(id);
      if (carIconView == null) {
        break missingId;
      }

      id = R.id.car_layout;
      RoundConstraintLayout carLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_less;
      RoundTextView carLessButton = (RoundTextView) rootView.findViewById(id);
      if (carLessButton == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTextView = (TextView) rootView.findViewById(id);
      if (carTextView == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainButton = (RoundTextView) rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.miles_add;
      RoundTextView milesAddButton = (RoundTextView) rootView.findViewById(id);
      if (milesAddButton == null) {
        break missingId;
      }

      id = R.id.miles_border;
      View milesBorder = rootView.findViewById(id);
      if (milesBorder == null) {
        break missingId;
      }

      id = R.id.miles_count;
      EditText milesCountInput = (EditText) rootView.findViewById(id);
      if (milesCountInput == null) {
        break missingId;
      }

      id = R.id.miles_icon;
      ImageView milesIconView = (ImageView) rootView.findViewById(id);
      if (milesIconView == null) {
        break missingId;
      }

      id = R.id.miles_layout;
      RoundConstraintLayout milesLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (milesLayout == null) {
        break missingId;
      }

      id = R.id.miles_less;
      RoundTextView milesLessButton = (RoundTextView) rootView.findViewById(id);
      if (milesLessButton == null) {
        break missingId;
      }

      id = R.id.miles_tv;
      TextView milesTextView = (TextView) rootView.findViewById(id);
      if (milesTextView == null) {
        break missingId;
      }

      id = R.id.step_add;
      RoundTextView stepAddButton = (RoundTextView) rootView.findViewById(id);
      if (stepAddButton == null) {
        break missingId;
      }

      id = R.id.step_border;
      View stepBorder = rootView.findViewById(id);
      if (stepBorder == null) {
        break missingId;
      }

      id = R.id.step_count;
      EditText stepCountInput = (EditText) rootView.findViewById(id);
      if (stepCountInput == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIconView = (ImageView) rootView.findViewById(id);
      if (stepIconView == null) {
        break missingId;
      }

      id = R.id.step_layout;
      RoundConstraintLayout stepLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_less;
      RoundTextView stepLessButton = (RoundTextView) rootView.findViewById(id);
      if (stepLessButton == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTextView = (TextView) rootView.findViewById(id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null views, passed in the same order as the
      // constructor parameters.
      return new TrafficActivityStepCountTargetBinding((ConstraintLayout) rootView, backButton,
          border, carAddButton, carCountInput, carIconView, carLayout, carLessButton, carTextView,
          certainButton, milesAddButton, milesBorder, milesCountInput, milesIconView, milesLayout,
          milesLessButton, milesTextView, stepAddButton, stepBorder, stepCountInput, stepIconView,
          stepLayout, stepLessButton, stepTextView, titleView);
    }
    // Turns the saved id into its full resource name, such as package:id/car_count when back,
    // border and car_add were found but car_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with that resource name, so a layout
    // edit that drops or renames an id fails at bind time with the id spelled out.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
