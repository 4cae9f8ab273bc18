/*
 * Binds the traffic_item_chanllenge layout, whose root is a RoundConstraintLayout holding two
 * ImageViews and a RoundedImageView. Both inflate overloads route through bind, which resolves
 * item_bg, item_click and item_iv in that order. If one is missing, bind throws a
 * NullPointerException naming it, so a mismatch between the layout and the binding shows up as
 * soon as the binding is created.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundedImageView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemChanllengeBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout rather than ConstraintLayout, so getRoot returns that type to
   * callers.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView itemBgView;

  @NonNull
  public final ImageView itemClickView;

  @NonNull
  public final RoundedImageView itemImageView;

  private TrafficItemChanllengeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemBgView, @NonNull ImageView itemClickView,
      @NonNull RoundedImageView itemImageView) {
    this.rootView = rootView;
    this.itemBgView = itemBgView;
    this.itemClickView = itemClickView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.traffic_item_chanllenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemChanllengeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break leaves id at the first view not found. For example, a missing item_click skips the
    // item_iv lookup and reports R.id.item_click.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBgView = (ImageView) rootView.findViewById(id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.item_click;
      ImageView itemClickView = (ImageView) rootView.findViewById(id);
      if (itemClickView == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundedImageView itemImageView = (RoundedImageView) rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RoundConstraintLayout or
      // the cast throws ClassCastException.
      return new TrafficItemChanllengeBinding((RoundConstraintLayout) rootView, itemBgView,
          itemClickView, itemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full package:type/entry name of the missing id.
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
