/*
 * Wraps the views of the traffic_walk_target layout in typed final fields, one per child id plus
 * the root. An inflate overload inflates the layout and passes the root to bind. bind casts the
 * root, then looks up twenty-three children by id in a fixed order and stops at the first one that
 * is missing. The root must be a RoundConstraintLayout, and that same object fills both rootView
 * and the background field. A binding exists only when every lookup succeeded; otherwise bind
 * throws with the missing id's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances hold only references to views inside one inflated tree and cache no other state.
 */
public final class TrafficWalkTargetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with its argument, cast to RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout gl;

  @NonNull
  public final TextView hotadd;

  @NonNull
  public final TextView hotcut;

  @NonNull
  public final ImageView image;

  /**
   * Filled from R.id.item_time_switch; the field name is a camel-case form of that id.
   */
  @NonNull
  public final Switch itemTimeSwitch;

  @NonNull
  public final RoundConstraintLayout lt;

  @NonNull
  public final TextView mileadd;

  @NonNull
  public final TextView milecut;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundConstraintLayout qk;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView511;

  @NonNull
  public final TextView textView521;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView tiadd;

  @NonNull
  public final TextView ticut;

  @NonNull
  public final TextView timeadd;

  @NonNull
  public final TextView timecut;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private TrafficWalkTargetBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout gl,
      @NonNull TextView hotadd, @NonNull TextView hotcut, @NonNull ImageView image,
      @NonNull Switch itemTimeSwitch, @NonNull RoundConstraintLayout lt, @NonNull TextView mileadd,
      @NonNull TextView milecut, @NonNull TextView mumu, @NonNull RoundConstraintLayout qk,
      @NonNull TextView save, @NonNull TextView textView51, @NonNull TextView textView511,
      @NonNull TextView textView521, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView59,
      @NonNull TextView tiadd, @NonNull TextView ticut, @NonNull TextView timeadd,
      @NonNull TextView timecut) {
    this.rootView = rootView;
    this.background = background;
    this.gl = gl;
    this.hotadd = hotadd;
    this.hotcut = hotcut;
    this.image = image;
    this.itemTimeSwitch = itemTimeSwitch;
    this.lt = lt;
    this.mileadd = mileadd;
    this.milecut = milecut;
    this.mumu = mumu;
    this.qk = qk;
    this.save = save;
    this.textView51 = textView51;
    this.textView511 = textView511;
    this.textView521 = textView521;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.tiadd = tiadd;
    this.ticut = ticut;
    this.timeadd = timeadd;
    this.timecut = timecut;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the view given to bind, which is the outermost view of this layout.
    return rootView;
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-supplied layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the new root rather than the parent; a
    // non-null parent still lets the root's layout parameters be built.
    View root = inflater.inflate(R.layout.traffic_walk_target, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkTargetBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child id is present.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // From here on, each step records its id before searching, so on a break id still names the
      // view that was not found.
      id = R.id.gl;
      RoundConstraintLayout gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.hotadd;
      TextView hotadd = rootView.findViewById(id);
      if (hotadd == null) {
        break missingId;
      }

      id = R.id.hotcut;
      TextView hotcut = rootView.findViewById(id);
      if (hotcut == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // If this switch is missing, the message names item_time_switch, the resource id, not the
      // field name.
      id = R.id.item_time_switch;
      Switch itemTimeSwitch = rootView.findViewById(id);
      if (itemTimeSwitch == null) {
        break missingId;
      }

      id = R.id.lt;
      RoundConstraintLayout lt = rootView.findViewById(id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.mileadd;
      TextView mileadd = rootView.findViewById(id);
      if (mileadd == null) {
        break missingId;
      }

      id = R.id.milecut;
      TextView milecut = rootView.findViewById(id);
      if (milecut == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.qk;
      RoundConstraintLayout qk = rootView.findViewById(id);
      if (qk == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The textView ids are checked in declaration order, so if both textView55 and textView57
      // are missing, only textView55 is reported.
      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView511;
      TextView textView511 = rootView.findViewById(id);
      if (textView511 == null) {
        break missingId;
      }

      id = R.id.textView521;
      TextView textView521 = rootView.findViewById(id);
      if (textView521 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.tiadd;
      TextView tiadd = rootView.findViewById(id);
      if (tiadd == null) {
        break missingId;
      }

      id = R.id.ticut;
      TextView ticut = rootView.findViewById(id);
      if (ticut == null) {
        break missingId;
      }

      id = R.id.timeadd;
      TextView timeadd = rootView.findViewById(id);
      if (timeadd == null) {
        break missingId;
      }

      id = R.id.timecut;
      TextView timecut = rootView.findViewById(id);
      if (timecut == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the root is cast again to
      // fill the rootView field.
      return new TrafficWalkTargetBinding((RoundConstraintLayout) rootView, background, gl, hotadd,
          hotcut, image, itemTimeSwitch, lt, mileadd, milecut, mumu, qk, save, textView51,
          textView511, textView521, textView54, textView55, textView56, textView57, textView59,
          tiadd, ticut, timeadd, timecut);
    }
    // getResourceName maps the failed id to its full resource name, which is appended to the
    // decoded prefix as the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
