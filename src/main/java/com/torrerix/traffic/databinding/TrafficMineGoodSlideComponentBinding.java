/*
 * Wraps the traffic_mine_good_slide_component layout, whose root is a FrameLayout holding three
 * ImageView children found by id. inflate builds the tree and passes it to bind. bind casts the
 * root, looks up image2, image3 and img1 in that order, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficMineGoodSlideComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Holds the root itself. bind stores the cast rootView here, so frame1 and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView img1;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private TrafficMineGoodSlideComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView img1) {
    this.root = rootView;
    this.frame1 = frame1;
    this.image2 = image2;
    this.image3 = image3;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with layout params from parent. It is attached only by the explicit
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_mine_good_slide_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is not looked up by id but cast directly. A root that is not a FrameLayout fails
      // here with ClassCastException before any child lookup.
      FrameLayout frame1 = (FrameLayout) rootView;

      id = R.id.image2;
      // Each lookup also checks the type. A view under this id that is not an ImageView throws
      // ClassCastException rather than reaching the null check.
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      // The same view is passed twice, as the root and as frame1.
      return new TrafficMineGoodSlideComponentBinding((FrameLayout) rootView, frame1, image2,
          image3, img1);
    }
    // id holds whichever of image2, image3 or img1 was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
