/*
 * Gives typed access to the four views of the traffic_sign_boom_all_view layout, whose root is a
 * RoundConstraintLayout. The inflate overloads build the tree and pass it to bind. bind checks
 * each id in turn and returns a binding only when all four are found; otherwise it throws with the
 * missing id's name.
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

public final class TrafficSignBoomAllViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Looked up by id imageView23, not by an id matching the field name.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id textView58.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  private TrafficSignBoomAllViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but never attached by the inflater; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView23;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new TrafficSignBoomAllViewBinding((RoundConstraintLayout) rootView, image,
          recyclerView, textView, time);
    }
    // Reached only through a break, so id names the first view that was absent; if imageView23 and
    // recyclerView exist but textView58 does not, time is never looked up and the message names
    // textView58.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
