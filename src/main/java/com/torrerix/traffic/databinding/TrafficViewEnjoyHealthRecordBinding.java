/*
 * Holds typed references to the views of the traffic_view_enjoy_health_record layout. Its root is
 * a RoundConstraintLayout holding a LinearLayout named consumeItemLayout, two consume text views,
 * and a top icon with its text. Inflation goes through bind, which resolves the five children by
 * id one after another and builds the object only when none is missing. A missing view ends in an
 * exception naming its id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout consumeItemLayout;

  @NonNull
  public final TextView consumeTotalTv;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topTv;

  private TrafficViewEnjoyHealthRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout consumeItemLayout, @NonNull TextView consumeTotalTv,
      @NonNull TextView consumeTv, @NonNull ImageView topIcon, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.consumeItemLayout = consumeItemLayout;
    this.consumeTotalTv = consumeTotalTv;
    this.consumeTv = consumeTv;
    this.topIcon = topIcon;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. addView below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the current id had no view. That is why each id is
    // assigned just before its lookup.
    missingId: {
      id = R.id.consume_item_layout;
      LinearLayout consumeItemLayout = rootView.findViewById(id);
      if (consumeItemLayout == null) {
        break missingId;
      }

      id = R.id.consume_total_tv;
      TextView consumeTotalTv = rootView.findViewById(id);
      if (consumeTotalTv == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new TrafficViewEnjoyHealthRecordBinding((RoundConstraintLayout) rootView,
          consumeItemLayout, consumeTotalTv, consumeTv, topIcon, topTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
