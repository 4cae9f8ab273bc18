/*
 * Binds the traffic_walk_everyday layout. inflate builds the tree under a RoundConstraintLayout
 * root and passes it to bind. bind looks up twenty-three child views by id, casts each to its
 * widget type and stores them in final fields. The root itself is also exposed as background, so
 * root and background refer to the same view. A missing id ends the lookups at once and throws a
 * NullPointerException naming that id, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class TrafficWalkEverydayBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Same object as root; bind takes it from the root view rather than from an id lookup.
   */
  @NonNull
  public final RoundConstraintLayout background;

  /**
   * Looked up by the id cons2, not by a name matching the field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Looked up by the id image.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundLinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView themeYear;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvLayersValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Parameters bg, cons2 and image fill background, contentLayout and coverImage. The argument
   * order in bind must match this list exactly: many parameters share a type, so a swapped pair
   * would still compile but bind the wrong view.
   */
  private TrafficWalkEverydayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull ConstraintLayout cons2,
      @NonNull ImageView image, @NonNull ImageView ivCalorie,
      @NonNull ImageView ivDistance, @NonNull ImageView ivLayers, @NonNull ImageView ivTime,
      @NonNull RoundLinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextView1, @NonNull RoundTextView roundTextView2,
      @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4,
      @NonNull RoundTextView roundTextView5, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull TextView textView54, @NonNull TextView themeYear,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.root = rootView;
    this.background = bg;
    this.contentLayout = cons2;
    this.coverImage = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.roundTextView4 = roundTextView4;
    this.roundTextView5 = roundTextView5;
    this.row1 = row1;
    this.row2 = row2;
    this.textView54 = textView54;
    this.themeYear = themeYear;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvLayersValue = tvLayersValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_walk_everyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks here; only then does execution reach the throw
    // after the block.
    missingId: {
      // The root view itself serves as the background view.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // Every cast in this block throws ClassCastException if the id belongs to another widget
      // type. The root cast just above runs before any lookup, so a root of the wrong type fails
      // before any missing id is reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.cons2);
      if (contentLayout == null) {
        id = R.id.cons2;
        break missingId;
      }

      // The id image fills the field coverImage.
      ImageView coverImage = (ImageView) rootView.findViewById(R.id.image);
      if (coverImage == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView ivCalorie = (ImageView) rootView.findViewById(R.id.ivCalorie);
      if (ivCalorie == null) {
        id = R.id.ivCalorie;
        break missingId;
      }

      ImageView ivDistance = (ImageView) rootView.findViewById(R.id.ivDistance);
      if (ivDistance == null) {
        id = R.id.ivDistance;
        break missingId;
      }

      ImageView ivLayers = (ImageView) rootView.findViewById(R.id.ivLayers);
      if (ivLayers == null) {
        id = R.id.ivLayers;
        break missingId;
      }

      ImageView ivTime = (ImageView) rootView.findViewById(R.id.ivTime);
      if (ivTime == null) {
        id = R.id.ivTime;
        break missingId;
      }

      // Each id must hold exactly the type it is cast to; linearLayout15 is cast to
      // RoundLinearLayout and linearLayout16 to plain LinearLayout.
      RoundLinearLayout linearLayout15 = (RoundLinearLayout) rootView.findViewById(R.id.linearLayout15);
      if (linearLayout15 == null) {
        id = R.id.linearLayout15;
        break missingId;
      }

      LinearLayout linearLayout16 = (LinearLayout) rootView.findViewById(R.id.linearLayout16);
      if (linearLayout16 == null) {
        id = R.id.linearLayout16;
        break missingId;
      }

      // Looked up and stored under its id name mumu.
      TextView mumu = (TextView) rootView.findViewById(R.id.mumu);
      if (mumu == null) {
        id = R.id.mumu;
        break missingId;
      }

      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The five RoundTextView ids are checked in order 1 to 5, so if roundTextView2 and
      // roundTextView4 are both absent, the message names roundTextView2.
      RoundTextView roundTextView1 = (RoundTextView) rootView.findViewById(R.id.roundTextView1);
      if (roundTextView1 == null) {
        id = R.id.roundTextView1;
        break missingId;
      }

      RoundTextView roundTextView2 = (RoundTextView) rootView.findViewById(R.id.roundTextView2);
      if (roundTextView2 == null) {
        id = R.id.roundTextView2;
        break missingId;
      }

      RoundTextView roundTextView3 = (RoundTextView) rootView.findViewById(R.id.roundTextView3);
      if (roundTextView3 == null) {
        id = R.id.roundTextView3;
        break missingId;
      }

      RoundTextView roundTextView4 = (RoundTextView) rootView.findViewById(R.id.roundTextView4);
      if (roundTextView4 == null) {
        id = R.id.roundTextView4;
        break missingId;
      }

      RoundTextView roundTextView5 = (RoundTextView) rootView.findViewById(R.id.roundTextView5);
      if (roundTextView5 == null) {
        id = R.id.roundTextView5;
        break missingId;
      }

      // row1 and row2 are both plain ConstraintLayouts found by their own ids.
      ConstraintLayout row1 = (ConstraintLayout) rootView.findViewById(R.id.row1);
      if (row1 == null) {
        id = R.id.row1;
        break missingId;
      }

      ConstraintLayout row2 = (ConstraintLayout) rootView.findViewById(R.id.row2);
      if (row2 == null) {
        id = R.id.row2;
        break missingId;
      }

      TextView textView54 = (TextView) rootView.findViewById(R.id.textView54);
      if (textView54 == null) {
        id = R.id.textView54;
        break missingId;
      }

      // The field themeYear comes from the id theme_year.
      TextView themeYear = (TextView) rootView.findViewById(R.id.theme_year);
      if (themeYear == null) {
        id = R.id.theme_year;
        break missingId;
      }

      // The four value TextViews are the last lookups, so they are reported missing only when
      // every earlier id was found.
      TextView tvCalorieValue = (TextView) rootView.findViewById(R.id.tvCalorieValue);
      if (tvCalorieValue == null) {
        id = R.id.tvCalorieValue;
        break missingId;
      }

      TextView tvDistanceValue = (TextView) rootView.findViewById(R.id.tvDistanceValue);
      if (tvDistanceValue == null) {
        id = R.id.tvDistanceValue;
        break missingId;
      }

      TextView tvLayersValue = (TextView) rootView.findViewById(R.id.tvLayersValue);
      if (tvLayersValue == null) {
        id = R.id.tvLayersValue;
        break missingId;
      }

      TextView tvTimeValue = (TextView) rootView.findViewById(R.id.tvTimeValue);
      if (tvTimeValue == null) {
        id = R.id.tvTimeValue;
        break missingId;
      }

      // rootView is passed twice, once as root and once as background; both fields end up pointing
      // to the same view.
      return new TrafficWalkEverydayBinding((RoundConstraintLayout) rootView, background,
          contentLayout, coverImage, ivCalorie, ivDistance, ivLayers, ivTime, linearLayout15,
          linearLayout16, mumu, recyclerView, roundTextView1, roundTextView2, roundTextView3,
          roundTextView4, roundTextView5, row1, row2, textView54, themeYear, tvCalorieValue,
          tvDistanceValue, tvLayersValue, tvTimeValue);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // first missing view in lookup order.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
