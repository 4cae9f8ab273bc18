/*
 * Binds the traffic_sign_boom_item_second layout to three children of a ConstraintLayout root.
 * Either inflate overload passes the new tree to bind. bind checks mach, rounback and textimage in
 * that order and builds the binding only if all three are found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomItemSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers get no subtype-specific methods from this field.
   */
  @NonNull
  public final View mach;

  /**
   * Found by id rounback.
   */
  @NonNull
  public final RoundConstraintLayout roundBack;

  /**
   * Found by id textimage.
   */
  @NonNull
  public final RoundTextView textImage;

  private TrafficSignBoomItemSecondBinding(@NonNull ConstraintLayout rootView, @NonNull View mach,
      @NonNull RoundConstraintLayout roundBack, @NonNull RoundTextView textImage) {
    this.rootView = rootView;
    this.mach = mach;
    this.roundBack = roundBack;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does so when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mach;
      View mach = rootView.findViewById(id);
      if (mach == null) {
        break missingId;
      }

      id = R.id.rounback;
      RoundConstraintLayout roundBack = rootView.findViewById(id);
      if (roundBack == null) {
        break missingId;
      }

      id = R.id.textimage;
      RoundTextView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      return new TrafficSignBoomItemSecondBinding((ConstraintLayout) rootView, mach, roundBack,
          textImage);
    }
    // Only reached by a break, so id is the first id that was not found; if mach and rounback
    // exist but textimage does not, the message names textimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
