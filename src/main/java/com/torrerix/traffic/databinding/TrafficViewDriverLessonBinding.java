/*
 * Wraps an inflated traffic_view_driver_lesson layout, holding its ConstraintLayout root and seven
 * child views found by id. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child in a fixed order, stops at the first one that is absent, and builds the
 * instance only when all are found. getRoot then returns the root.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverLessonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id used for it in bind, such as choose_100
   * here and wrong_que for wrongQueImage; all are set once, in the constructor.
   */
  @NonNull
  public final ImageView choose100Image;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final RoundTextView sub1Text;

  @NonNull
  public final RoundTextView sub4Text;

  @NonNull
  public final RoundLinearLayout topTab;

  @NonNull
  public final ImageView wrongQueImage;

  private TrafficViewDriverLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull ImageView order, @NonNull ImageView skill,
      @NonNull RoundTextView sub1, @NonNull RoundTextView sub4,
      @NonNull RoundLinearLayout topTab, @NonNull ImageView wrongQue) {
    this.rootView = rootView;
    this.choose100Image = choose100;
    this.orderImage = order;
    this.skillImage = skill;
    this.sub1Text = sub1;
    this.sub4Text = sub4;
    this.topTab = topTab;
    this.wrongQueImage = wrongQue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent shape the root's layout params, while
    // attaching is left to the next step; when attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.traffic_view_driver_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run top to bottom, so if both skill and sub_4 were missing, id would still hold
    // skill's id and only skill would be reported.
    missingId: {
      id = R.id.choose_100;
      ImageView choose100 = rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skill = rootView.findViewById(id);
      if (skill == null) {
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

      id = R.id.top_tab;
      RoundLinearLayout topTab = rootView.findViewById(id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQue = rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new TrafficViewDriverLessonBinding((ConstraintLayout) rootView, choose100, order,
          skill, sub1, sub4, topTab, wrongQue);
    }
    // getResourceName turns the stored int back into a name of the form package:id/entry, for
    // example one ending in id/sub_4 when sub_4 was the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
