/*
 * Binds the traffic_view_enjoy_health_item layout to four typed child views and its
 * ConstraintLayout root. bind looks them up in order and throws a NullPointerException naming the
 * first missing id, so a constructed binding never holds a null view.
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

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  /**
   * A plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final TextView itemName;

  private TrafficViewEnjoyHealthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View border, @NonNull TextView consumeTv,
      @NonNull TextView itemName) {
    this.root = rootView;
    this.arrow = arrow;
    this.border = border;
    this.consumeTv = consumeTv;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // For example, if only item_name is missing, arrow, border and consume_tv are found, id is
    // R.id.item_name when the break happens, and the exception names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new TrafficViewEnjoyHealthItemBinding((ConstraintLayout) rootView, arrow, border,
          consumeTv, itemName);
    }
    // Only reached after a break. The message is the decoded prefix followed by the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
