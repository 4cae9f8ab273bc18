/*
 * Turns the traffic_activity_voice_bordcast layout into one object holding typed references to its
 * root and five child views. Both inflate overloads create the view tree and hand it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each child by id in
 * a fixed order and builds the object only when all five are found. If one is missing, it throws
 * with that id's resource name. Once built, the fields do not change, and getRoot returns the same
 * ConstraintLayout that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityVoiceBordcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private TrafficActivityVoiceBordcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout clContainer,
      @NonNull RecyclerView rvVoice, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.clContainer = clContainer;
    this.rvVoice = rvVoice;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the view it casts to ConstraintLayout. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.traffic_activity_voice_bordcast, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so passing true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view,
    // so the views after it are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clContainer;
      RoundConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rvVoice;
      RecyclerView rvVoice = rootView.findViewById(id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TrafficActivityVoiceBordcastBinding((ConstraintLayout) rootView, back, clContainer,
          rvVoice, title, toolbar);
    }
    // getResourceName gives a package:type/entry string, so a missing rvVoice makes the message
    // end in id/rvVoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
