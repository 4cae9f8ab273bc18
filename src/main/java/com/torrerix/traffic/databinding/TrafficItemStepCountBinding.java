/*
 * Binds the step-history item layout: a constraint-layout root with a date text, an icon and a
 * circular progress view. A binding comes either from inflate, which delegates to bind, or from
 * calling bind directly on an existing view. bind fetches the three children once and throws if
 * one is absent, so callers can use the public fields without null checks.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * 历史步数
 */
public final class TrafficItemStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleProgressView progress;

  private TrafficItemStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView icon, @NonNull CircleProgressView progress) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so attaching happens only through the addView step.
    View root = inflater.inflate(R.layout.traffic_item_step_count, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemStepCountBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order date, icon, progress; a null at any step leaves the block with id
    // naming that view.
    missingId: {
      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_progress;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new TrafficItemStepCountBinding((ConstraintLayout) rootView, date, icon, progress);
    }
    // If item_icon is missing, for example, the message ends with its package:id/item_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
