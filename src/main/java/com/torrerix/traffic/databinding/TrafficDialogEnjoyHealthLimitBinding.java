/*
 * Binds the enjoy-health limit dialog, a LinearLayout holding fifteen views. There are four
 * groups, each made of a RoundEditText, a label TextView and a unit TextView, plus certain, close
 * and topTitle. Callers inflate R.layout.traffic_dialog_enjoy_health_limit through inflate, or
 * hand an existing view to bind. bind finds every child by id and builds the binding only when all
 * fifteen are present; otherwise it throws with the first missing id's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogEnjoyHealthLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The calorie and carb fields are bound to ids prefixed c_ and car_, so their names do not match
   * their ids. Search the layout by id, not by field name.
   */
  @NonNull
  public final RoundEditText calorieEt;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final RoundEditText carbEt;

  @NonNull
  public final TextView carbTv;

  @NonNull
  public final TextView carbUnit;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundEditText fatEt;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView fatUnit;

  @NonNull
  public final RoundEditText proteinEt;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView proteinUnit;

  @NonNull
  public final TextView topTitle;

  /**
   * Arguments are positional, and many share the type TextView or RoundEditText. Swapping two of
   * them here or in bind's call would still compile but would bind the wrong view to a field.
   */
  private TrafficDialogEnjoyHealthLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText cEt, @NonNull TextView cTv, @NonNull TextView cUnit,
      @NonNull RoundEditText carEt, @NonNull TextView carTv, @NonNull TextView carUnit,
      @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull RoundEditText fatEt,
      @NonNull TextView fatTv, @NonNull TextView fatUnit, @NonNull RoundEditText proteinEt,
      @NonNull TextView proteinTv, @NonNull TextView proteinUnit, @NonNull TextView topTitle) {
    this.root = rootView;
    this.calorieEt = cEt;
    this.calorieTv = cTv;
    this.calorieUnit = cUnit;
    this.carbEt = carEt;
    this.carbTv = carTv;
    this.carbUnit = carUnit;
    this.certain = certain;
    this.close = close;
    this.fatEt = fatEt;
    this.fatTv = fatTv;
    this.fatUnit = fatUnit;
    this.proteinEt = proteinEt;
    this.proteinTv = proteinTv;
    this.proteinUnit = proteinUnit;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Fifteen lookups run in order from c_et to top_title. A null at any step skips all later
    // lookups and goes straight to the throw.
    missingId: {
      id = R.id.c_et;
      RoundEditText calorieEt = rootView.findViewById(id);
      if (calorieEt == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.c_unit;
      TextView calorieUnit = rootView.findViewById(id);
      if (calorieUnit == null) {
        break missingId;
      }

      id = R.id.car_et;
      RoundEditText carbEt = rootView.findViewById(id);
      if (carbEt == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carbTv = rootView.findViewById(id);
      if (carbTv == null) {
        break missingId;
      }

      id = R.id.car_unit;
      TextView carbUnit = rootView.findViewById(id);
      if (carbUnit == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fat_et;
      RoundEditText fatEt = rootView.findViewById(id);
      if (fatEt == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.fat_unit;
      TextView fatUnit = rootView.findViewById(id);
      if (fatUnit == null) {
        break missingId;
      }

      id = R.id.protein_et;
      RoundEditText proteinEt = rootView.findViewById(id);
      if (proteinEt == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.protein_unit;
      TextView proteinUnit = rootView.findViewById(id);
      if (proteinUnit == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Only reached with all fifteen views found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root has another type.
      return new TrafficDialogEnjoyHealthLimitBinding((LinearLayout) rootView, calorieEt,
          calorieTv, calorieUnit, carbEt, carbTv, carbUnit, certain, close, fatEt, fatTv, fatUnit,
          proteinEt, proteinTv, proteinUnit, topTitle);
    }
    // Example: if R.id.fat_et is absent, the eight lookups from c_et through close succeeded. id
    // holds fat_et, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result concatenated with the missing resource's name, raised as
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
