/*
 * Gives typed access to the traffic-rule content item, a linear layout holding a content text view
 * and a rounded order text view. inflate creates the layout and passes it to bind. bind resolves
 * the two children by id and, if either lookup returns null, fails with that id's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * 交通规则
 */
public final class TrafficItemRuleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView order;

  /**
   * Only bind calls this, after both children were found.
   */
  private TrafficItemRuleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView order) {
    this.rootView = rootView;
    this.content = content;
    this.order = order;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional add to the parent follows.
    View root = inflater.inflate(R.layout.traffic_item_rule_content, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemRuleContentBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Uses the tvContent and tvOrder ids, stored here in the fields named content and order.
      id = R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new TrafficItemRuleContentBinding((LinearLayout) rootView, content, order);
    }
    // id still holds the id of the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
