/*
 * Binds the driver class fragment layout and gives typed access to thirteen children. Four
 * ImageViews (choose_100, order, skill, wrong_que) are each paired with a plain View under the
 * matching _btn id. The rest are a choice label, a LinearLayout, two subtitle texts and one more
 * text view. inflate builds the ConstraintLayout tree, attaches it only on request, and passes it
 * to bind. bind checks each id in turn and either builds the holder or throws a
 * NullPointerException naming the first missing id; the final fields then describe that one tree
 * for the holder's life.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose100;

  /**
   * The _btn children are typed as plain View, so bind accepts any view class under those ids, and
   * callers get only View methods.
   */
  @NonNull
  public final View choose100Btn;

  @NonNull
  public final TextView choose100Text;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView order;

  @NonNull
  public final View orderBtn;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final View skillBtn;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wrongQue;

  @NonNull
  public final View wrongQueBtn;

  private TrafficFragmentDriverClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull View choose100Btn, @NonNull TextView choose100Text,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView order, @NonNull View orderBtn,
      @NonNull ImageView skill, @NonNull View skillBtn, @NonNull TextView sub1,
      @NonNull TextView sub4, @NonNull TextView textView, @NonNull ImageView wrongQue,
      @NonNull View wrongQueBtn) {
    this.rootView = rootView;
    this.choose100 = choose100;
    this.choose100Btn = choose100Btn;
    this.choose100Text = choose100Text;
    this.linearLayout2 = linearLayout2;
    this.order = order;
    this.orderBtn = orderBtn;
    this.skill = skill;
    this.skillBtn = skillBtn;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.textView = textView;
    this.wrongQue = wrongQue;
    this.wrongQueBtn = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the fragment layout's root, not the
    // parent. bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class, parent, false);
    if (attachToParent) {
      // addView runs only when requested, and it throws if the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding bind(@NonNull View rootView) {
    // Look up each child; the first missing one breaks out and is reported by its id.
    int id;
    // Thirteen lookups run in the order written. The first null one breaks out here, leaving id
    // pointing at it.
    missingId: {
      id = R.id.choose_100;
      ImageView choose100 = rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.choose_100_btn;
      View choose100Btn = rootView.findViewById(id);
      if (choose100Btn == null) {
        break missingId;
      }

      id = R.id.choose_100_text;
      TextView choose100Text = rootView.findViewById(id);
      if (choose100Text == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_btn;
      View orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      View skillBtn = rootView.findViewById(id);
      if (skillBtn == null) {
        break missingId;
      }

      // The ids sub_1 and sub_4 map to fields sub1 and sub4. No other sub ids are looked up, so
      // those are the only subtitle fields.
      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQue = rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      id = R.id.wrong_que_btn;
      View wrongQueBtn = rootView.findViewById(id);
      if (wrongQueBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. There are four ImageViews, four
      // plain Views and four TextViews, so swapping two of the same type would still compile and
      // bind the wrong views.
      return new TrafficFragmentDriverClassBinding((ConstraintLayout) rootView, choose100,
          choose100Btn, choose100Text, linearLayout2, order, orderBtn, skill, skillBtn, sub1, sub4,
          textView, wrongQue, wrongQueBtn);
    }
    // Reached only after a break. id is the first lookup that returned null; for example, if order
    // and skill were both missing, only the order name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
