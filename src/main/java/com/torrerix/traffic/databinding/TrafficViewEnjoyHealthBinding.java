/*
 * Holds typed references to the views of the traffic_view_enjoy_health layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id and only calls
 * the private constructor once all of them are present, which stores them in final fields. A
 * missing child stops bind with a NullPointerException that names that id, so no instance ever
 * holds a null view. getRoot returns the same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;
import com.torrerix.traffic.view.EnjoyHealthRecordView;

import unnamed.StringDecoder;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view. The public fields
 * are set once in the constructor and never reassigned.
 */
public final class TrafficViewEnjoyHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView jia1;

  @NonNull
  public final TextView jia2;

  @NonNull
  public final TextView jia3;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final RoundConstraintLayout lunchFood;

  @NonNull
  public final ImageView lunchIcon;

  @NonNull
  public final EnjoyHealthRecordView lunchLayout;

  @NonNull
  public final TextView lunchTv;

  @NonNull
  public final RoundConstraintLayout morningFood;

  @NonNull
  public final ImageView morningIcon;

  @NonNull
  public final EnjoyHealthRecordView morningLayout;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final RoundConstraintLayout nightFood;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final EnjoyHealthRecordView nightLayout;

  @NonNull
  public final TextView nightTv;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView up;

  /**
   * Private so that bind is the only caller. Every argument has already been checked for null
   * there before this runs.
   */
  private TrafficViewEnjoyHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EnjoyHealthProgressView cProgress, @NonNull RoundConstraintLayout consumeTopLayout,
      @NonNull TextView consumeTopTv, @NonNull TextView consumeTotal, @NonNull RoundTextView date,
      @NonNull EnjoyHealthProgressView fatProgress, @NonNull Group group, @NonNull TextView jia1,
      @NonNull TextView jia2, @NonNull TextView jia3, @NonNull TextView limitToday,
      @NonNull RoundConstraintLayout lunchFood, @NonNull ImageView lunchIcon,
      @NonNull EnjoyHealthRecordView lunchLayout, @NonNull TextView lunchTv,
      @NonNull RoundConstraintLayout morningFood, @NonNull ImageView morningIcon,
      @NonNull EnjoyHealthRecordView morningLayout, @NonNull TextView morningTv,
      @NonNull RoundConstraintLayout nightFood, @NonNull ImageView nightIcon,
      @NonNull EnjoyHealthRecordView nightLayout, @NonNull TextView nightTv,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView up) {
    this.root = rootView;
    this.back = back;
    this.cProgress = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.date = date;
    this.fatProgress = fatProgress;
    this.group = group;
    this.jia1 = jia1;
    this.jia2 = jia2;
    this.jia3 = jia3;
    this.limitToday = limitToday;
    this.lunchFood = lunchFood;
    this.lunchIcon = lunchIcon;
    this.lunchLayout = lunchLayout;
    this.lunchTv = lunchTv;
    this.morningFood = morningFood;
    this.morningIcon = morningIcon;
    this.morningLayout = morningLayout;
    this.morningTv = morningTv;
    this.nightFood = nightFood;
    this.nightIcon = nightIcon;
    this.nightLayout = nightLayout;
    this.nightTv = nightTv;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.up = up;
  }

  /**
   * Returns the view bind cast and passed in, so it is exactly the view whose children were looked
   * up.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; placing getRoot in a hierarchy is left to the caller.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent, which is what bind needs. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is only reported once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up 29 child views in the fixed order below and stops at the first one absent from
   * rootView's tree. Any earlier views that were found are discarded, and no binding is returned.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, skipping the construction at its end. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // appears twice, the first view found in that traversal is the one bound.
      ImageView back = rootView.findViewById(id);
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

      // For example, if only the date view is missing, the five lookups above succeed, id becomes
      // R.id.date here, the null check breaks out, and the exception names date's resource rather
      // than any later view.
      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.jia1;
      TextView jia1 = rootView.findViewById(id);
      if (jia1 == null) {
        break missingId;
      }

      id = R.id.jia2;
      TextView jia2 = rootView.findViewById(id);
      if (jia2 == null) {
        break missingId;
      }

      id = R.id.jia3;
      TextView jia3 = rootView.findViewById(id);
      if (jia3 == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.lunch_food;
      RoundConstraintLayout lunchFood = rootView.findViewById(id);
      if (lunchFood == null) {
        break missingId;
      }

      id = R.id.lunch_icon;
      ImageView lunchIcon = rootView.findViewById(id);
      if (lunchIcon == null) {
        break missingId;
      }

      id = R.id.lunch_layout;
      EnjoyHealthRecordView lunchLayout = rootView.findViewById(id);
      if (lunchLayout == null) {
        break missingId;
      }

      id = R.id.lunch_tv;
      TextView lunchTv = rootView.findViewById(id);
      if (lunchTv == null) {
        break missingId;
      }

      id = R.id.morning_food;
      RoundConstraintLayout morningFood = rootView.findViewById(id);
      if (morningFood == null) {
        break missingId;
      }

      id = R.id.morning_icon;
      ImageView morningIcon = rootView.findViewById(id);
      if (morningIcon == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      EnjoyHealthRecordView morningLayout = rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.morning_tv;
      TextView morningTv = rootView.findViewById(id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.night_food;
      RoundConstraintLayout nightFood = rootView.findViewById(id);
      if (nightFood == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = rootView.findViewById(id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.night_layout;
      EnjoyHealthRecordView nightLayout = rootView.findViewById(id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.night_tv;
      TextView nightTv = rootView.findViewById(id);
      if (nightTv == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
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

      // The cast throws ClassCastException unless rootView is a ConstraintLayout. Arguments must
      // follow the constructor's parameter order: neighbours such as jia1, jia2 and jia3 share a
      // type, so a swap would still compile.
      return new TrafficViewEnjoyHealthBinding((ConstraintLayout) rootView, back, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, date, fatProgress, group, jia1, jia2, jia3,
          limitToday, lunchFood, lunchIcon, lunchLayout, lunchTv, morningFood, morningIcon,
          morningLayout, morningTv, nightFood, nightIcon, nightLayout, nightTv, nullIv, nullTv,
          progress, proteinProgress, up);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable; it throws Resources.NotFoundException if rootView's
    // resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the first missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
