/*
 * Holds the views of the tourist-itinerary item: a rounded root, a background image, name and
 * route texts, a rank badge and a half-star rating bar. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and hands it to bind. bind finds all five
 * children and fails on the first missing one, naming its resource id. The fields are final and
 * set once, so the holder keeps referring to the views found at bind time.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HalfStarRatingBar;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * 旅游行程
 */
public final class TrafficItemTouristBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast to RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView rank;

  @NonNull
  public final TextView route;

  @NonNull
  public final HalfStarRatingBar star;

  /**
   * Private; every instance comes from bind with all six references already checked.
   */
  private TrafficItemTouristBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView bg, @NonNull TextView name, @NonNull RoundTextView rank,
      @NonNull TextView route, @NonNull HalfStarRatingBar star) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.rank = rank;
    this.route = route;
    this.star = star;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_tourist, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemTouristBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup; the block is left at the first null, so later ids are
    // not searched.
    missingId: {
      id = R.id.itemTourist_bg;
      RoundImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.itemTourist_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.itemTourist_rank;
      RoundTextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.itemTourist_route;
      TextView route = rootView.findViewById(id);
      if (route == null) {
        break missingId;
      }

      // The star view, like the others, is cast to its declared type on assignment, so a view of a
      // different class under this id throws ClassCastException.
      id = R.id.itemTourist_star;
      HalfStarRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast happens last.
      return new TrafficItemTouristBinding((RoundConstraintLayout) rootView, bg, name, rank, route,
          star);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // id/itemTourist_route, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
