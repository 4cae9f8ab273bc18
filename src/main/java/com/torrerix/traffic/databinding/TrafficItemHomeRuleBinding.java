/*
 * Wraps the home-page rule item layout, whose constraint-layout root also serves as the ruleRoot
 * field, next to three text views, one of them a rounded order badge. Both inflate methods inflate
 * the layout without attaching it, optionally add it to the parent, and delegate to bind. bind
 * looks up the children and throws, naming the first absent id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemHomeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one view passed in.
   */
  @NonNull
  public final ConstraintLayout ruleRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemHomeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ruleRoot, @NonNull TextView tvContent,
      @NonNull RoundTextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ruleRoot = ruleRoot;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflation itself never attaches, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.traffic_item_home_rule, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemHomeRuleBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout ruleRoot = (ConstraintLayout) rootView;

      // Ids are checked in the order tvContent, tvOrder, tvTitle; the first one that returns null
      // leaves its value in id for the error below.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrafficItemHomeRuleBinding((ConstraintLayout) rootView, ruleRoot, tvContent,
          tvOrder, tvTitle);
    }
    // The message carries the full resource name, for example one ending in id/tvOrder when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
