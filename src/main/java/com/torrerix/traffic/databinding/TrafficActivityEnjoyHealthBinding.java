/*
 * Wraps an inflated traffic_activity_enjoy_health layout in an object that holds typed references
 * to its twenty-four child views and its root ConstraintLayout. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves each id in a fixed order and builds the
 * binding only when all of them are found. If any id is missing, it throws with the resource name
 * of the first missing view, so a caller never receives a partly filled binding.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, so every public field is final and non-null once an instance
 * exists. Callers read the views from these fields instead of calling findViewById again.
 */
public final class TrafficActivityEnjoyHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final TextView boTitle;

  @NonNull
  public final RoundEditText cName;

  @NonNull
  public final TextView cTv;

  @NonNull
  public final RoundEditText carName;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final RoundEditText fatName;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundEditText foodName;

  @NonNull
  public final TextView foodTv;

  /**
   * A ConstraintLayout Group points to other views by id. Changing its visibility changes the
   * visibility of every view it references, so callers can show or hide several of these fields
   * through one object.
   */
  @NonNull
  public final Group goneGroup;

  @NonNull
  public final Group invisibleGroup;

  @NonNull
  public final RoundEditText numberName;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RoundEditText proteinName;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final RoundEditText unitName;

  @NonNull
  public final TextView unitTv;

  /**
   * Private so that bind is the only way to build an instance. The constructor stores its
   * arguments without checking them and relies on bind having already rejected nulls.
   */
  private TrafficActivityEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView back, @NonNull RoundConstraintLayout boLayout,
      @NonNull TextView boTitle, @NonNull RoundEditText cName, @NonNull TextView cTv,
      @NonNull RoundEditText carName, @NonNull TextView carTv, @NonNull RoundEditText fatName,
      @NonNull TextView fatTv, @NonNull RoundTextView finish, @NonNull RoundEditText foodName,
      @NonNull TextView foodTv, @NonNull Group goneGroup, @NonNull Group invisibleGroup,
      @NonNull RoundEditText numberName, @NonNull TextView numberTv,
      @NonNull RoundEditText proteinName, @NonNull TextView proteinTv, @NonNull TextView title,
      @NonNull ImageView topIv, @NonNull RoundConstraintLayout topLayout,
      @NonNull RoundEditText unitName, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.boLayout = boLayout;
    this.boTitle = boTitle;
    this.cName = cName;
    this.cTv = cTv;
    this.carName = carName;
    this.carTv = carTv;
    this.fatName = fatName;
    this.fatTv = fatTv;
    this.finish = finish;
    this.foodName = foodName;
    this.foodTv = foodTv;
    this.goneGroup = goneGroup;
    this.invisibleGroup = invisibleGroup;
    this.numberName = numberName;
    this.numberTv = numberTv;
    this.proteinName = proteinName;
    this.proteinTv = proteinTv;
    this.title = title;
    this.topIv = topIv;
    this.topLayout = topLayout;
    this.unitName = unitName;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, layout parameters declared on
   * the layout's root are not applied, and the view is attached nowhere.
   */
  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build matching
    // LayoutParams and returns the layout's own root rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any expected id fails here, at creation time, instead of later when a
    // field is used.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as rootView is a ConstraintLayout and
   * findViewById can reach every listed id from it.
   */
  @NonNull
  public static TrafficActivityEnjoyHealthBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // The labeled block gives every lookup one shared failure path. Each null check breaks out to
    // the exception below, and only the path where all lookups succeed reaches the return. For
    // example, if bo_title is absent, then arrow, back and bo_layout are found, id is set to
    // R.id.bo_title, and the break skips every later lookup.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.bo_title;
      TextView boTitle = rootView.findViewById(id);
      if (boTitle == null) {
        break missingId;
      }

      id = R.id.c_name;
      RoundEditText cName = rootView.findViewById(id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cTv = rootView.findViewById(id);
      if (cTv == null) {
        break missingId;
      }

      id = R.id.car_name;
      RoundEditText carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = rootView.findViewById(id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.fat_name;
      RoundEditText fatName = rootView.findViewById(id);
      if (fatName == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.food_name;
      RoundEditText foodName = rootView.findViewById(id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = rootView.findViewById(id);
      if (foodTv == null) {
        break missingId;
      }

      // Groups are looked up like ordinary views. findViewById matches any view in the tree with
      // this id, including rootView itself.
      id = R.id.gone_group;
      Group goneGroup = rootView.findViewById(id);
      if (goneGroup == null) {
        break missingId;
      }

      id = R.id.invisible_group;
      Group invisibleGroup = rootView.findViewById(id);
      if (invisibleGroup == null) {
        break missingId;
      }

      id = R.id.number_name;
      RoundEditText numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.protein_name;
      RoundEditText proteinName = rootView.findViewById(id);
      if (proteinName == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unit_name;
      RoundEditText unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // every id was found.
      return new TrafficActivityEnjoyHealthBinding((ConstraintLayout) rootView, arrow, back,
          boLayout, boTitle, cName, cTv, carName, carTv, fatName, fatTv, finish, foodName, foodTv,
          goneGroup, invisibleGroup, numberName, numberTv, proteinName, proteinTv, title, topIv,
          topLayout, unitName, unitTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form so that the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failure points at the first missing view in
    // lookup order.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
