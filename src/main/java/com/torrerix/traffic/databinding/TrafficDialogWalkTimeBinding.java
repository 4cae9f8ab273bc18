/*
 * Binds the walk-time dialog layout under a ConstraintLayout root. Its children are a border view,
 * a close icon, a rounded image, save and stop controls, and three rounded text cells for calorie,
 * time and total height. inflate creates the view tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves the eight children by id in a fixed order and builds the final-field
 * holder, or throws naming the first absent id.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogWalkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class under dialogWalk_border satisfies the lookup,
   * and callers get no narrower type.
   */
  @NonNull
  public final View dialogWalkBorder;

  @NonNull
  public final ImageView dialogWalkClose;

  @NonNull
  public final RoundImageView dialogWalkIv;

  @NonNull
  public final RoundTextView dialogWalkSave;

  /**
   * Unlike the save control, the stop control is a plain TextView, not a RoundTextView.
   */
  @NonNull
  public final TextView dialogWalkStop;

  @NonNull
  public final RoundTextView itemWalkCalorie;

  @NonNull
  public final RoundTextView itemWalkTime;

  @NonNull
  public final RoundTextView itemWalkTotalHeight;

  private TrafficDialogWalkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogWalkBorder, @NonNull ImageView dialogWalkClose,
      @NonNull RoundImageView dialogWalkIv, @NonNull RoundTextView dialogWalkSave,
      @NonNull TextView dialogWalkStop, @NonNull RoundTextView itemWalkCalorie,
      @NonNull RoundTextView itemWalkTime, @NonNull RoundTextView itemWalkTotalHeight) {
    this.rootView = rootView;
    this.dialogWalkBorder = dialogWalkBorder;
    this.dialogWalkClose = dialogWalkClose;
    this.dialogWalkIv = dialogWalkIv;
    this.dialogWalkSave = dialogWalkSave;
    this.dialogWalkStop = dialogWalkStop;
    this.itemWalkCalorie = itemWalkCalorie;
    this.itemWalkTime = itemWalkTime;
    this.itemWalkTotalHeight = itemWalkTotalHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view returned here is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.traffic_dialog_walk_time, parent, false);
    if (attachToParent) {
      // This step runs only on request and needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding bind(@NonNull View rootView) {
    // Look up each child; the first missing one breaks out and is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, which skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.dialogWalk_border;
      View dialogWalkBorder = rootView.findViewById(id);
      if (dialogWalkBorder == null) {
        break missingId;
      }

      id = R.id.dialogWalk_close;
      ImageView dialogWalkClose = rootView.findViewById(id);
      if (dialogWalkClose == null) {
        break missingId;
      }

      id = R.id.dialogWalk_iv;
      RoundImageView dialogWalkIv = rootView.findViewById(id);
      if (dialogWalkIv == null) {
        break missingId;
      }

      id = R.id.dialogWalk_save;
      RoundTextView dialogWalkSave = rootView.findViewById(id);
      if (dialogWalkSave == null) {
        break missingId;
      }

      id = R.id.dialogWalk_stop;
      TextView dialogWalkStop = rootView.findViewById(id);
      if (dialogWalkStop == null) {
        break missingId;
      }

      // The last three ids carry the itemWalk_ prefix, not dialogWalk_. Each must be spelled
      // exactly as in the layout, or bind throws on that lookup.
      id = R.id.itemWalk_calorie;
      RoundTextView itemWalkCalorie = rootView.findViewById(id);
      if (itemWalkCalorie == null) {
        break missingId;
      }

      id = R.id.itemWalk_time;
      RoundTextView itemWalkTime = rootView.findViewById(id);
      if (itemWalkTime == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalHeight;
      RoundTextView itemWalkTotalHeight = rootView.findViewById(id);
      if (itemWalkTotalHeight == null) {
        break missingId;
      }

      // The eight children must be passed in constructor order. Four of them are RoundTextViews,
      // so swapping two of those would still compile.
      return new TrafficDialogWalkTimeBinding((ConstraintLayout) rootView, dialogWalkBorder,
          dialogWalkClose, dialogWalkIv, dialogWalkSave, dialogWalkStop, itemWalkCalorie,
          itemWalkTime, itemWalkTotalHeight);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the child instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
