/*
 * Wraps the inflated traffic_fragment_driver_test_second layout in an object holding typed
 * references to eight child views and its ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each view once by id, so callers never call findViewById themselves. bind
 * checks the views in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException naming that view's resource, so a layout that drops or renames an id fails
 * when the binding is created rather than when the view is first used.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances are built only by bind, through the private constructor, so every public field is
 * non-null once a binding exists.
 */
public final class TrafficFragmentDriverTestSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evenView;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final TextView passView;

  @NonNull
  public final Button startTestButton;

  @NonNull
  public final RoundTextView sub1View;

  @NonNull
  public final RoundTextView sub4View;

  @NonNull
  public final TextView timesView;

  private TrafficFragmentDriverTestSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evenView, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull TextView passView,
      @NonNull Button startTestButton, @NonNull RoundTextView sub1View,
      @NonNull RoundTextView sub4View, @NonNull TextView timesView) {
    this.rootView = rootView;
    this.evenView = evenView;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.passView = passView;
    this.startTestButton = startTestButton;
    this.sub1View = sub1View;
    this.sub4View = sub4View;
    this.timesView = timesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id before its null test, so a break leaves id at the view that failed. For
    // example, if even and both linear layouts exist but pass is absent, control leaves with id
    // equal to R.id.pass and the later lookups are skipped.
    missingId: {
      id = R.id.even;
      TextView evenView = (TextView) rootView.findViewById(id);
      if (evenView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayoutTwo = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayoutThree = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView passView = (TextView) rootView.findViewById(id);
      if (passView == null) {
        break missingId;
      }

      id = R.id.start_test;
      Button startTestButton = (Button) rootView.findViewById(id);
      if (startTestButton == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1View = (RoundTextView) rootView.findViewById(id);
      if (sub1View == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4View = (RoundTextView) rootView.findViewById(id);
      if (sub4View == null) {
        break missingId;
      }

      id = R.id.times;
      TextView timesView = (TextView) rootView.findViewById(id);
      if (timesView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new TrafficFragmentDriverTestSecondBinding((ConstraintLayout) rootView, evenView,
          linearLayoutTwo, linearLayoutThree, passView, startTestButton, sub1View, sub4View,
          timesView);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which is appended
    // to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
