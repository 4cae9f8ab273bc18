/*
 * Holds typed references to the views of the traffic_view_enjoy_health_progress layout: its root
 * ConstraintLayout, the consumeTotal and consumeTv text views, a HorizontalProgressView and a
 * title. Both inflate overloads create the layout and hand its root to bind. bind finds each child
 * by id and builds the object only if every lookup succeeds; otherwise it throws.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView title;

  private TrafficViewEnjoyHealthProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumeTotal, @NonNull TextView consumeTv,
      @NonNull HorizontalProgressView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.consumeTotal = consumeTotal;
    this.consumeTv = consumeTv;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params. Attaching happens in the next
    // step, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search, so a break leaves it naming the first missing view and
    // skips the lookups after it.
    missingId: {
      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TrafficViewEnjoyHealthProgressBinding((ConstraintLayout) rootView, consumeTotal,
          consumeTv, progress, title);
    }
    // Reached only by a break. The exception message ends with the missing id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
