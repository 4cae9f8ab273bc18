/*
 * Binds the traffic_sign_boom_item_first layout to three typed views under a ConstraintLayout
 * root. Inflate creates the tree and forwards it to bind. bind looks up cons, image and textview
 * in that order and returns a binding only when all three exist.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomItemFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textview;

  private TrafficSignBoomItemFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout cons, @NonNull ImageView image, @NonNull TextView textview) {
    this.rootView = rootView;
    this.cons = cons;
    this.image = image;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new TrafficSignBoomItemFirstBinding((ConstraintLayout) rootView, cons, image,
          textview);
    }
    // id holds the first lookup that came back null; with cons found but image missing, textview
    // is never searched and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
