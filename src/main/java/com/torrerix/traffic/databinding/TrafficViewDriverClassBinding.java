/*
 * Binds the traffic_view_driver_class layout, a RoundConstraintLayout root holding six
 * RoundImageViews, two TextViews and two RoundTextViews, to public fields. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up the ten children in a fixed order,
 * stops at the first one that is absent, and throws with that child's resource name. Once an
 * instance exists, each field refers to a view found under the same root, and the instance holds
 * no other state.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverClassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView choose100;

  @NonNull
  public final RoundImageView mustKnow;

  @NonNull
  public final RoundImageView order;

  @NonNull
  public final RoundImageView simulateExam;

  @NonNull
  public final RoundImageView skill;

  /**
   * sub1 and sub4 are plain TextViews, while their sub1Select and sub4Select partners are
   * RoundTextViews; bind assigns each lookup to its field type.
   */
  @NonNull
  public final TextView sub1;

  @NonNull
  public final RoundTextView sub1Select;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final RoundTextView sub4Select;

  @NonNull
  public final RoundImageView wrongQue;

  /**
   * Takes the root plus the ten children in the same order bind looks them up; private, so only
   * bind creates instances.
   */
  private TrafficViewDriverClassBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView choose100, @NonNull RoundImageView mustKnow,
      @NonNull RoundImageView order, @NonNull RoundImageView simulateExam,
      @NonNull RoundImageView skill, @NonNull TextView sub1, @NonNull RoundTextView sub1Select,
      @NonNull TextView sub4, @NonNull RoundTextView sub4Select, @NonNull RoundImageView wrongQue) {
    this.rootView = rootView;
    this.choose100 = choose100;
    this.mustKnow = mustKnow;
    this.order = order;
    this.simulateExam = simulateExam;
    this.skill = skill;
    this.sub1 = sub1;
    this.sub1Select = sub1Select;
    this.sub4 = sub4;
    this.sub4Select = sub4Select;
    this.wrongQue = wrongQue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given, the inflater still builds layout params from it, but passing false leaves
    // the actual attaching to the check below.
    View root = inflater.inflate(R.layout.traffic_view_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a RoundConstraintLayout and
   * contains all ten ids.
   */
  @NonNull
  public static TrafficViewDriverClassBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.choose_100;
      // findViewById searches the root and its descendants; if a view with this id exists but is
      // not a RoundImageView, the assignment throws ClassCastException instead of breaking out.
      RoundImageView choose100 = rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.must_know;
      RoundImageView mustKnow = rootView.findViewById(id);
      if (mustKnow == null) {
        break missingId;
      }

      id = R.id.order;
      RoundImageView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.simulate_exam;
      RoundImageView simulateExam = rootView.findViewById(id);
      if (simulateExam == null) {
        break missingId;
      }

      id = R.id.skill;
      RoundImageView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, such as sub_1 to sub1; the id constant, not
      // the field name, is what gets reported on failure.
      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_1_select;
      RoundTextView sub1Select = rootView.findViewById(id);
      if (sub1Select == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub_4_select;
      RoundTextView sub4Select = rootView.findViewById(id);
      if (sub4Select == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      RoundImageView wrongQue = rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      // Reached only when all ten checks pass. Because the return leaves the method, the throw
      // below runs only after a break.
      return new TrafficViewDriverClassBinding((RoundConstraintLayout) rootView, choose100,
          mustKnow, order, simulateExam, skill, sub1, sub1Select, sub4, sub4Select, wrongQue);
    }
    // Names the first absent child in lookup order. For example, if both sub_4 and wrong_que are
    // absent, id is R.id.sub_4, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
