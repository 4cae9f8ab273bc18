/*
 * Binds the traffic_view_enjoy_health_entry layout to ten typed view fields plus its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind checks each
 * required id in turn and constructs the binding only when all are found, otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;

import unnamed.StringDecoder;

/**
 * The fields are public and final; they are filled once by the private constructor, which bind is
 * the only caller of.
 */
public final class TrafficViewEnjoyHealthEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as TextView here, while the view with the same id in TrafficViewEnjoyHealthBinding is an
   * ImageView, because each binding takes its types from its own layout.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView up;

  /**
   * Every argument has already passed bind's null check, so the fields are never null.
   */
  private TrafficViewEnjoyHealthEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull EnjoyHealthProgressView cProgress,
      @NonNull RoundConstraintLayout consumeTopLayout, @NonNull TextView consumeTopTv,
      @NonNull TextView consumeTotal, @NonNull EnjoyHealthProgressView fatProgress,
      @NonNull TextView limitToday, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView up) {
    this.root = rootView;
    this.back = back;
    this.cProgress = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.fatProgress = fatProgress;
    this.limitToday = limitToday;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not the parent, even when attaching
    // afterwards.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_entry, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out here, keeping its id for the message. Later ids are never
    // checked, so only one missing view is reported per call.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c_progress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.consume_top_layout;
      RoundConstraintLayout consumeTopLayout = rootView.findViewById(id);
      if (consumeTopLayout == null) {
        break missingId;
      }

      id = R.id.consume_top_tv;
      TextView consumeTopTv = rootView.findViewById(id);
      if (consumeTopTv == null) {
        break missingId;
      }

      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Arguments follow the constructor
      // order, and several share a type, so a swap would compile unnoticed.
      return new TrafficViewEnjoyHealthEntryBinding((ConstraintLayout) rootView, back, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, fatProgress, limitToday, progress,
          proteinProgress, up);
    }
    // getResourceName turns the int id into its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
