/*
 * Binds the traffic_item_enjoy_health layout, exposing two RoundTextViews, item_circle and
 * item_tv, under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the
 * two ids in order. If either is absent, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemEnjoyHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemCircleView;

  @NonNull
  public final RoundTextView itemTextView;

  private TrafficItemEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircleView, @NonNull RoundTextView itemTextView) {
    this.rootView = rootView;
    this.itemCircleView = itemCircleView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind; attaching to
    // parent, if requested, is a separate step.
    View root = inflater.inflate(R.layout.traffic_item_enjoy_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If item_circle is missing, the item_tv lookup is skipped and id stays R.id.item_circle. If
    // only item_tv is missing, id is R.id.item_tv when control leaves the block.
    missingId: {
      id = R.id.item_circle;
      RoundTextView itemCircleView = (RoundTextView) rootView.findViewById(id);
      if (itemCircleView == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTextView = (RoundTextView) rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      // Built only when both views were found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new TrafficItemEnjoyHealthBinding((ConstraintLayout) rootView, itemCircleView,
          itemTextView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
