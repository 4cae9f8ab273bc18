/*
 * Holds typed references to the views of the traffic_mine_slide_knowlege layout so callers can use
 * them without looking each one up. Either inflate overload creates the view tree and hands it to
 * bind. bind finds every required view by id in a fixed order and builds the object only when all
 * of them are present. Three children are included layouts, so bind wraps each one in its own
 * binding class instead of storing a plain view. The only state is these final references, set
 * once in the constructor.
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

import com.torrerix.component.databinding.ConsNullMiddleBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficMineSlideKnowlegeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TrafficMineGoodSlideComponentBinding midView;

  /**
   * Built from the view with id midView2, so the field name and the layout id differ; midView
   * holds the binding for id midView.
   */
  @NonNull
  public final TrafficMineMidComponentLayoutBinding midComponent;

  /**
   * Built from the view with id midView3.
   */
  @NonNull
  public final ConsNullMiddleBinding nullMiddle;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RoundConstraintLayout top;

  private TrafficMineSlideKnowlegeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView center, @NonNull ImageView image,
      @NonNull TrafficMineGoodSlideComponentBinding midView,
      @NonNull TrafficMineMidComponentLayoutBinding midView2,
      @NonNull ConsNullMiddleBinding midView3, @NonNull TextView mumu,
      @NonNull RoundTextView next, @NonNull RoundConstraintLayout top) {
    this.rootView = rootView;
    this.center = center;
    this.image = image;
    this.midView = midView;
    this.midComponent = midView2;
    this.nullMiddle = midView3;
    this.mumu = mumu;
    this.next = next;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root matching layout parameters; attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_mine_slide_knowlege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.center;
      ImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.midView;
      View midView = rootView.findViewById(id);
      if (midView == null) {
        break missingId;
      }
      // Each included binding is created as soon as its view is found, before any later id is
      // checked.
      TrafficMineGoodSlideComponentBinding binding_midView = TrafficMineGoodSlideComponentBinding.bind(midView);

      id = R.id.midView2;
      View midView2 = rootView.findViewById(id);
      if (midView2 == null) {
        break missingId;
      }
      TrafficMineMidComponentLayoutBinding binding_midView2 = TrafficMineMidComponentLayoutBinding.bind(midView2);

      id = R.id.midView3;
      View midView3 = rootView.findViewById(id);
      if (midView3 == null) {
        break missingId;
      }
      ConsNullMiddleBinding binding_midView3 = ConsNullMiddleBinding.bind(midView3);

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.top;
      RoundConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new TrafficMineSlideKnowlegeLayoutBinding((ConstraintLayout) rootView, center, image,
          binding_midView, binding_midView2, binding_midView3, mumu, next, top);
    }
    // id still holds the first id whose lookup returned null; if center and image exist but
    // midView does not, the message names midView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
