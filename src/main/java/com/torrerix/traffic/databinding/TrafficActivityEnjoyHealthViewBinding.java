/*
 * Binds the traffic_activity_enjoy_health_view layout, which holds a back image, a title text and
 * an EnjoyHealthView, to typed fields. inflate builds the layout and hands its root to bind. bind
 * looks up the three views in order and then either builds the binding or throws on the first one
 * that is missing.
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
import com.torrerix.traffic.view.EnjoyHealthView;

import unnamed.StringDecoder;

public final class TrafficActivityEnjoyHealthViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The view found under enjoy_health_view must actually be an EnjoyHealthView. Assigning
   * findViewById's generic result inserts a cast, which throws a ClassCastException for any other
   * view type.
   */
  @NonNull
  public final EnjoyHealthView enjoyHealthView;

  @NonNull
  public final TextView title;

  private TrafficActivityEnjoyHealthViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EnjoyHealthView enjoyHealthView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.enjoyHealthView = enjoyHealthView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams. Attachment is done by addView below, so the returned
    // view is always the layout's own root.
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // The lookup order is back, enjoy_health_view, title. If both title and back are missing, the
    // exception names back, because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.enjoy_health_view;
      EnjoyHealthView enjoyHealthView = rootView.findViewById(id);
      if (enjoyHealthView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficActivityEnjoyHealthViewBinding((ConstraintLayout) rootView, back,
          enjoyHealthView, title);
    }
    // Turns the id into its full resource name so the message tells which of the three views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
