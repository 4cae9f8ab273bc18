/*
 * Gives typed access to the four text labels and the ViewPager2 of the traffic_view_cool_driver
 * resource. Both inflate overloads end in bind, which looks up five children by id and builds the
 * binding only when all are found; a missing child makes bind throw a NullPointerException with
 * its resource name. Field names differ from the ids they bind.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCoolDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to id tvFour; likewise labelOne to tvOne, labelThree to tvThree, labelTwo to tvTwo and
   * pager to vpPage.
   */
  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameters keep the id names; the body maps each onto its renamed field.
   */
  private TrafficViewCoolDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull ViewPager2 vpPage) {
    this.root = rootView;
    this.labelFour = tvFour;
    this.labelOne = tvOne;
    this.labelThree = tvThree;
    this.labelTwo = tvTwo;
    this.pager = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewCoolDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCoolDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind, since attachToRoot is false; addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.traffic_view_cool_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCoolDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tvFour, tvOne, tvThree, tvTwo, vpPage, so when several are missing the
      // exception names the earliest in that sequence, such as tvFour over tvTwo.
      id = R.id.tvFour;
      TextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Cast last; a root that is not a ConstraintLayout throws ClassCastException here.
      return new TrafficViewCoolDriverBinding((ConstraintLayout) rootView, labelFour, labelOne,
          labelThree, labelTwo, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
