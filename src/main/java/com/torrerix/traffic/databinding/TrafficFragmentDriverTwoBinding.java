/*
 * Binds the traffic_fragment_driver_two layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate creates the view tree and bind checks that rvTitle exists before wrapping
 * it.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView titleRecycler;

  private TrafficFragmentDriverTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned for bind; parent only
    // supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTwoBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is needed: a missing rvTitle immediately
    // throws a NullPointerException carrying its full resource name.
    int id = R.id.rvTitle;
    RecyclerView titleRecycler = (RecyclerView) rootView.findViewById(id);
    if (titleRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
    }
    return new TrafficFragmentDriverTwoBinding((ConstraintLayout) rootView, titleRecycler);
  }
}
