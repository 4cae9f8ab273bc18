/*
 * Binds the traffic_view_driver_type_exam layout to typed fields: a RoundConstraintLayout root,
 * six round images in order, random and simulate pairs for one and four, a RecyclerView, two
 * subject texts and a plain View. inflate builds the tree and passes it to bind. bind resolves all
 * ten children by id in a fixed order before it casts the root and builds the instance. A missing
 * child throws a NullPointerException naming its id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverTypeExamBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The six image fields pair up by group and subject, such as ivOrderExamFour here and
   * ivOrderExamOne next; each one holds the view found under its iv-prefixed id.
   */
  @NonNull
  public final RoundImageView orderExamFourImage;

  @NonNull
  public final RoundImageView orderExamOneImage;

  @NonNull
  public final RoundImageView randomExamFourImage;

  @NonNull
  public final RoundImageView randomExamOneImage;

  @NonNull
  public final RoundImageView simulateExamFourImage;

  @NonNull
  public final RoundImageView simulateExamOneImage;

  /**
   * Bound from the id ruleRv; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView subjectFourText;

  @NonNull
  public final TextView subjectOneText;

  /**
   * Typed as a plain View, so whatever view class sits under viewMiddle is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View middleView;

  /**
   * The six RoundImageView parameters are consecutive and share a type, so reordering them would
   * compile silently and swap images; bind must pass them in this same order.
   */
  private TrafficViewDriverTypeExamBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView ivOrderExamFour, @NonNull RoundImageView ivOrderExamOne,
      @NonNull RoundImageView ivRandomExamFour, @NonNull RoundImageView ivRandomExamOne,
      @NonNull RoundImageView ivSimulateExamFour, @NonNull RoundImageView ivSimulateExamOne,
      @NonNull RecyclerView ruleRv, @NonNull TextView tvSubjectFour,
      @NonNull TextView tvSubjectOne, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.orderExamFourImage = ivOrderExamFour;
    this.orderExamOneImage = ivOrderExamOne;
    this.randomExamFourImage = ivRandomExamFour;
    this.randomExamOneImage = ivRandomExamOne;
    this.simulateExamFourImage = ivSimulateExamFour;
    this.simulateExamOneImage = ivSimulateExamOne;
    this.ruleList = ruleRv;
    this.subjectFourText = tvSubjectFour;
    this.subjectOneText = tvSubjectOne;
    this.middleView = viewMiddle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.traffic_view_driver_type_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If both ivRandomExamOne and tvSubjectOne were missing, only ivRandomExamOne would be
    // reported; once it is restored, the next run reports tvSubjectOne.
    missingId: {
      id = R.id.ivOrderExamFour;
      RoundImageView ivOrderExamFour = rootView.findViewById(id);
      if (ivOrderExamFour == null) {
        break missingId;
      }

      id = R.id.ivOrderExamOne;
      RoundImageView ivOrderExamOne = rootView.findViewById(id);
      if (ivOrderExamOne == null) {
        break missingId;
      }

      id = R.id.ivRandomExamFour;
      RoundImageView ivRandomExamFour = rootView.findViewById(id);
      if (ivRandomExamFour == null) {
        break missingId;
      }

      id = R.id.ivRandomExamOne;
      RoundImageView ivRandomExamOne = rootView.findViewById(id);
      if (ivRandomExamOne == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamFour;
      RoundImageView ivSimulateExamFour = rootView.findViewById(id);
      if (ivSimulateExamFour == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamOne;
      RoundImageView ivSimulateExamOne = rootView.findViewById(id);
      if (ivSimulateExamOne == null) {
        break missingId;
      }

      id = R.id.ruleRv;
      RecyclerView ruleRv = rootView.findViewById(id);
      if (ruleRv == null) {
        break missingId;
      }

      id = R.id.tvSubjectFour;
      TextView tvSubjectFour = rootView.findViewById(id);
      if (tvSubjectFour == null) {
        break missingId;
      }

      id = R.id.tvSubjectOne;
      TextView tvSubjectOne = rootView.findViewById(id);
      if (tvSubjectOne == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      // Any View subclass satisfies this lookup; findViewById also checks the root itself, so the
      // root would match if it carried this id.
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds; a root that is not a
      // RoundConstraintLayout fails here with ClassCastException.
      return new TrafficViewDriverTypeExamBinding((RoundConstraintLayout) rootView,
          ivOrderExamFour, ivOrderExamOne, ivRandomExamFour, ivRandomExamOne, ivSimulateExamFour,
          ivSimulateExamOne, ruleRv, tvSubjectFour, tvSubjectOne, viewMiddle);
    }
    // getResourceName turns the stored int id back into a package:id/entry name, for example one
    // ending in id/ruleRv when the list is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
