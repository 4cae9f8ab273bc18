/*
 * Binds the two RoundImageView children of the traffic_fragment_driver_otf layout, ids iv1 and
 * iv2, to the fields firstImage and secondImage. inflate loads the layout, may add it to a parent,
 * and then calls bind. bind looks up iv1 before iv2 and throws, naming the first one absent;
 * otherwise it builds the binding around the ConstraintLayout root.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverOtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * firstImage holds the view with id iv1, and secondImage holds the one with id iv2.
   */
  @NonNull
  public final RoundImageView firstImage;

  @NonNull
  public final RoundImageView secondImage;

  private TrafficFragmentDriverOtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2) {
    this.rootView = rootView;
    this.firstImage = iv1;
    this.secondImage = iv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_otf, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // If iv1 and iv2 are both missing, the break here means only iv1 is named.
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = (RoundImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = (RoundImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // Needs both views found and the root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new TrafficFragmentDriverOtfBinding((ConstraintLayout) rootView, iv1, iv2);
    }
    // Turns the failed id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
