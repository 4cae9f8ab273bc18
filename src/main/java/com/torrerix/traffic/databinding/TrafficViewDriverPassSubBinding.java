/*
 * Binds the traffic_view_driver_pass_sub layout, a RoundLinearLayout root holding three
 * DriverPassSubsView children under the ids sub2, sub3 and sub4. inflate creates the tree and
 * calls bind. bind resolves the three children in that order and either returns the binding or
 * throws for the first one that is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.DriverPassSubsView;

import unnamed.StringDecoder;

public final class TrafficViewDriverPassSubBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Typed as the custom DriverPassSubsView; if the view under sub2 is of some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DriverPassSubsView sub2View;

  @NonNull
  public final DriverPassSubsView sub3View;

  @NonNull
  public final DriverPassSubsView sub4View;

  private TrafficViewDriverPassSubBinding(@NonNull RoundLinearLayout rootView,
      @NonNull DriverPassSubsView sub2, @NonNull DriverPassSubsView sub3,
      @NonNull DriverPassSubsView sub4) {
    this.rootView = rootView;
    this.sub2View = sub2;
    this.sub3View = sub3;
    this.sub4View = sub4;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only sets up the root's layout params; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If only sub4 is missing, the first two lookups pass, id ends as R.id.sub4, and the thrown
    // message names sub4.
    missingId: {
      id = R.id.sub2;
      DriverPassSubsView sub2View = rootView.findViewById(id);
      if (sub2View == null) {
        break missingId;
      }

      id = R.id.sub3;
      DriverPassSubsView sub3View = rootView.findViewById(id);
      if (sub3View == null) {
        break missingId;
      }

      id = R.id.sub4;
      DriverPassSubsView sub4View = rootView.findViewById(id);
      if (sub4View == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before a wrong root type would be.
      return new TrafficViewDriverPassSubBinding((RoundLinearLayout) rootView, sub2View, sub3View,
          sub4View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded text with the name of the missing id, in the form
    // package:id/entry.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
