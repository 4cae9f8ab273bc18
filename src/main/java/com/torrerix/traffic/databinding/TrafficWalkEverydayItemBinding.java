/*
 * Binds the traffic_walk_everyday_item layout: a FrameLayout root holding one RoundTextView, which
 * is found by the id text and exposed as label. The root is exposed twice, as root and as
 * background. bind throws a NullPointerException naming the id if the label is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficWalkEverydayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final RoundTextView label;

  /**
   * Parameters bg and text fill background and label.
   */
  private TrafficWalkEverydayItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bg, @NonNull RoundTextView text) {
    this.root = rootView;
    this.background = bg;
    this.label = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the view is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.traffic_walk_everyday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the background view.
    FrameLayout background = (FrameLayout) rootView;

    // With a single lookup, bind throws directly instead of using a labeled block. A root that is
    // not a FrameLayout already fails the cast above, before this lookup runs.
    RoundTextView label = (RoundTextView) rootView.findViewById(R.id.text);
    if (label == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    // rootView is passed as both root and background, so the two fields refer to the same view.
    return new TrafficWalkEverydayItemBinding((FrameLayout) rootView, background, label);
  }
}
