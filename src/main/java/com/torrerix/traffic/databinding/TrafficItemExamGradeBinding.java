/*
 * Builds a typed holder for the exam-grade list item layout, giving direct references to its
 * rounded root and six text views. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated view to bind, for example a
 * recycled row. bind resolves each child once, so later code reads the public fields instead of
 * repeating findViewById. A layout without any of the six ids makes bind throw rather than return
 * a partly filled holder.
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
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * 考试记录
 * 记录item
 */
public final class TrafficItemExamGradeBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and bind casts it from the view passed in.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView gradeCount;

  @NonNull
  public final TextView gradeDate;

  @NonNull
  public final TextView gradeFail;

  @NonNull
  public final TextView gradePass;

  @NonNull
  public final TextView gradeScore;

  @NonNull
  public final TextView tvNoAnswer;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private TrafficItemExamGradeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView gradeCount, @NonNull TextView gradeDate, @NonNull TextView gradeFail,
      @NonNull TextView gradePass, @NonNull TextView gradeScore, @NonNull TextView tvNoAnswer) {
    this.rootView = rootView;
    this.gradeCount = gradeCount;
    this.gradeDate = gradeDate;
    this.gradeFail = gradeFail;
    this.gradePass = gradePass;
    this.gradeScore = gradeScore;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while leaving
    // the adding to the explicit step below.
    View root = inflater.inflate(R.layout.traffic_item_exam_grade, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the six ids, not just one freshly inflated here.
   */
  @NonNull
  public static TrafficItemExamGradeBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that returned
    // null; if itemGrade_fail is absent, the block is left there and itemGrade_pass onward are
    // never searched.
    missingId: {
      id = R.id.itemGrade_count;
      TextView gradeCount = rootView.findViewById(id);
      if (gradeCount == null) {
        break missingId;
      }

      id = R.id.itemGrade_date;
      TextView gradeDate = rootView.findViewById(id);
      if (gradeDate == null) {
        break missingId;
      }

      id = R.id.itemGrade_fail;
      TextView gradeFail = rootView.findViewById(id);
      if (gradeFail == null) {
        break missingId;
      }

      id = R.id.itemGrade_pass;
      TextView gradePass = rootView.findViewById(id);
      if (gradePass == null) {
        break missingId;
      }

      id = R.id.itemGrade_score;
      TextView gradeScore = rootView.findViewById(id);
      if (gradeScore == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException
      // only once every child was found.
      return new TrafficItemExamGradeBinding((RoundConstraintLayout) rootView, gradeCount,
          gradeDate, gradeFail, gradePass, gradeScore, tvNoAnswer);
    }
    // getResourceName gives the full package:id/entry form, such as a name ending in
    // id/itemGrade_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
