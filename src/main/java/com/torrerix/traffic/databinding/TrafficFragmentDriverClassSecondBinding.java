/*
 * Binds the second driver-class screen, whose root is itself the background ConstraintLayout, to
 * fields for four image buttons, a LinearLayout and two RoundTextView labels. inflate creates the
 * tree and hands it to bind. bind reuses the root as background, then looks up seven children by
 * id and fails on the first one missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView choose100Btn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView orderBtn;

  @NonNull
  public final ImageView skillBtn;

  @NonNull
  public final RoundTextView sub1;

  @NonNull
  public final RoundTextView sub4;

  @NonNull
  public final ImageView wrongQueBtn;

  private TrafficFragmentDriverClassSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView choose100Btn,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView orderBtn, @NonNull ImageView skillBtn,
      @NonNull RoundTextView sub1, @NonNull RoundTextView sub4, @NonNull ImageView wrongQueBtn) {
    this.rootView = rootView;
    this.background = background;
    this.choose100Btn = choose100Btn;
    this.linearLayout2 = linearLayout2;
    this.orderBtn = orderBtn;
    this.skillBtn = skillBtn;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.wrongQueBtn = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for layout params and for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root itself, not a looked-up child, so no id is checked for it. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any id lookup.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.choose_100_btn;
      ImageView choose100Btn = rootView.findViewById(id);
      if (choose100Btn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ImageView orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      ImageView skillBtn = rootView.findViewById(id);
      if (skillBtn == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.wrong_que_btn;
      ImageView wrongQueBtn = rootView.findViewById(id);
      if (wrongQueBtn == null) {
        break missingId;
      }

      // Reached only after all seven ids resolve; the root cast here repeats the one made for
      // background.
      return new TrafficFragmentDriverClassSecondBinding((ConstraintLayout) rootView, background,
          choose100Btn, linearLayout2, orderBtn, skillBtn, sub1, sub4, wrongQueBtn);
    }
    // Example: if sub_4 is absent, the five earlier lookups pass, id holds R.id.sub_4, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
