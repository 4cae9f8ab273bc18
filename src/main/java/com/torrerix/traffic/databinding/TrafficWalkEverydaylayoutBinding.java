/*
 * Wraps the views of the traffic_walk_everydaylayout layout in typed final fields, so callers
 * reach each view without doing their own lookups. Either inflate overload inflates the layout and
 * hands the new root to bind. bind finds every child by id, checks each result and passes them all
 * to the private constructor. The root must be a FrameLayout, and that one object fills both
 * rootView and the frame field. A binding is produced only once every listed id resolves;
 * otherwise bind throws, naming the first id that failed.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.WalkRoundView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances hold only references to views inside one inflated tree and cache no other state.
 */
public final class TrafficWalkEverydaylayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view under R.id.bbgg, an id that does not match this field's name.
   */
  @NonNull
  public final RoundConstraintLayout background;

  /**
   * Holds the same object as rootView rather than a separate child view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final WalkRoundView roundCircle;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView statement;

  @NonNull
  public final RoundTextView target;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvLayersValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private TrafficWalkEverydaylayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView ivCalorie, @NonNull ImageView ivDistance,
      @NonNull ImageView ivLayers, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout permission, @NonNull WalkRoundView roundCircle,
      @NonNull RoundTextView start, @NonNull TextView statement, @NonNull RoundTextView target,
      @NonNull TextView text, @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.background = background;
    this.frame = frame;
    this.image = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.permission = permission;
    this.roundCircle = roundCircle;
    this.start = start;
    this.statement = statement;
    this.target = target;
    this.text = text;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvLayersValue = tvLayersValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is the outermost view of this layout.
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // while a non-null parent still lets the root's layout parameters be built; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.traffic_walk_everydaylayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the lookup that
    // failed; for example, if image resolves but ivCalorie does not, the exception names ivCalorie
    // and no later lookup runs.
    missingId: {
      id = R.id.bbgg;
      RoundConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a FrameLayout throws ClassCastException here,
      // after bbgg has already been found.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCalorie;
      ImageView ivCalorie = rootView.findViewById(id);
      if (ivCalorie == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLayers;
      ImageView ivLayers = rootView.findViewById(id);
      if (ivLayers == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.permission;
      ConstraintLayout permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.round_circle;
      WalkRoundView roundCircle = rootView.findViewById(id);
      if (roundCircle == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.target;
      RoundTextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCalorieValue;
      TextView tvCalorieValue = rootView.findViewById(id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = rootView.findViewById(id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvLayersValue;
      TextView tvLayersValue = rootView.findViewById(id);
      if (tvLayersValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast once more to
      // fill the rootView field.
      return new TrafficWalkEverydaylayoutBinding((FrameLayout) rootView, background, frame, image,
          ivCalorie, ivDistance, ivLayers, ivTime, permission, roundCircle, start, statement,
          target, text, tvCalorieValue, tvDistanceValue, tvLayersValue, tvTimeValue);
    }
    // getResourceName turns the saved id into its full resource name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
