/*
 * Gives typed access to the required children of the traffic_sign_boom_third_layout resource. Both
 * inflate overloads end in bind, which casts the root, then looks up six children by id and builds
 * the binding only when all are found; a missing one makes bind throw a NullPointerException with
 * that child's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Same object as root; bind takes it from the root view instead of a child lookup.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView time;

  private TrafficSignBoomThirdLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull ImageView imageView,
      @NonNull ImageView imageView23, @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView58, @NonNull TextView time) {
    this.root = rootView;
    this.background = bg;
    this.imageView = imageView;
    this.imageView23 = imageView23;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.textView58 = textView58;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind expects; parent then
    // supplies only layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.traffic_sign_boom_third_layout, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RoundConstraintLayout fails with
      // ClassCastException before a child is searched.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      // When imageView and imageView23 are found but mumu is not, the block exits here with id
      // still R.id.mumu, and recyclerView onward is never searched.
      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new TrafficSignBoomThirdLayoutBinding((RoundConstraintLayout) rootView, background,
          imageView, imageView23, mumu, recyclerView, textView58, time);
    }
    // Turns the numeric id into its package:type/entry resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
