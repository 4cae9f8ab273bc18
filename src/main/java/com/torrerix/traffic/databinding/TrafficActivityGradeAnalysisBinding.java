/*
 * Holds typed references to the thirteen views of the traffic_activity_grade_analysis layout:
 * twelve text and image views with analysis_ ids, plus a QMUIConstraintLayout. Creation goes
 * through inflate, which inflates the layout without attaching it, optionally adds it to a parent,
 * and then calls bind. bind resolves each id in turn and builds the binding only when all of them
 * are present. Otherwise it throws, naming the first missing id.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

/**
 * The root is typed as a plain ConstraintLayout while scoreLayout is a QMUIConstraintLayout from
 * the QMUI library. bind checks each of these types with its own cast.
 */
public final class TrafficActivityGradeAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisAnalysis;

  @NonNull
  public final TextView analysisAvg;

  @NonNull
  public final TextView analysisAvgTv;

  @NonNull
  public final ImageView analysisBack;

  @NonNull
  public final TextView analysisIsPass;

  @NonNull
  public final TextView analysisPass;

  @NonNull
  public final TextView analysisPassTv;

  @NonNull
  public final TextView analysisPredict;

  @NonNull
  public final TextView analysisScore;

  @NonNull
  public final TextView analysisScoreTv;

  @NonNull
  public final TextView analysisThree;

  @NonNull
  public final TextView analysisTitle;

  /**
   * Found under score_layout. It must be a QMUIConstraintLayout instance, or the implicit cast at
   * its lookup throws a ClassCastException.
   */
  @NonNull
  public final QMUIConstraintLayout scoreLayout;

  /**
   * Private, so bind is the only caller. It stores all thirteen views unchecked, because bind
   * passes only non-null results.
   */
  private TrafficActivityGradeAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysisAnalysis, @NonNull TextView analysisAvg,
      @NonNull TextView analysisAvgTv, @NonNull ImageView analysisBack,
      @NonNull TextView analysisIsPass, @NonNull TextView analysisPass,
      @NonNull TextView analysisPassTv, @NonNull TextView analysisPredict,
      @NonNull TextView analysisScore, @NonNull TextView analysisScoreTv,
      @NonNull TextView analysisThree, @NonNull TextView analysisTitle,
      @NonNull QMUIConstraintLayout scoreLayout) {
    this.rootView = rootView;
    this.analysisAnalysis = analysisAnalysis;
    this.analysisAvg = analysisAvg;
    this.analysisAvgTv = analysisAvgTv;
    this.analysisBack = analysisBack;
    this.analysisIsPass = analysisIsPass;
    this.analysisPass = analysisPass;
    this.analysisPassTv = analysisPassTv;
    this.analysisPredict = analysisPredict;
    this.analysisScore = analysisScore;
    this.analysisScoreTv = analysisScoreTv;
    this.analysisThree = analysisThree;
    this.analysisTitle = analysisTitle;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so layout parameters declared on the layout's root are ignored and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. The parent is used only to size LayoutParams.
    View root = inflater.inflate(R.layout.traffic_activity_grade_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // The ids mix naming styles, such as analysis_avg and analysis_avgTv. The order of lookups
    // here, not the order of views in the layout, decides which missing id is reported.
    missingId: {
      id = R.id.analysis_analysis;
      TextView analysisAnalysis = rootView.findViewById(id);
      if (analysisAnalysis == null) {
        break missingId;
      }

      // If both analysis_avg and analysis_avgTv are absent, id holds R.id.analysis_avg at the
      // break, because that lookup comes first and the later one never runs.
      id = R.id.analysis_avg;
      TextView analysisAvg = rootView.findViewById(id);
      if (analysisAvg == null) {
        break missingId;
      }

      id = R.id.analysis_avgTv;
      TextView analysisAvgTv = rootView.findViewById(id);
      if (analysisAvgTv == null) {
        break missingId;
      }

      id = R.id.analysis_back;
      ImageView analysisBack = rootView.findViewById(id);
      if (analysisBack == null) {
        break missingId;
      }

      id = R.id.analysis_isPass;
      TextView analysisIsPass = rootView.findViewById(id);
      if (analysisIsPass == null) {
        break missingId;
      }

      id = R.id.analysis_pass;
      TextView analysisPass = rootView.findViewById(id);
      if (analysisPass == null) {
        break missingId;
      }

      id = R.id.analysis_passTv;
      TextView analysisPassTv = rootView.findViewById(id);
      if (analysisPassTv == null) {
        break missingId;
      }

      id = R.id.analysis_predict;
      TextView analysisPredict = rootView.findViewById(id);
      if (analysisPredict == null) {
        break missingId;
      }

      id = R.id.analysis_score;
      TextView analysisScore = rootView.findViewById(id);
      if (analysisScore == null) {
        break missingId;
      }

      id = R.id.analysis_scoreTv;
      TextView analysisScoreTv = rootView.findViewById(id);
      if (analysisScoreTv == null) {
        break missingId;
      }

      id = R.id.analysis_three;
      TextView analysisThree = rootView.findViewById(id);
      if (analysisThree == null) {
        break missingId;
      }

      id = R.id.analysis_title;
      TextView analysisTitle = rootView.findViewById(id);
      if (analysisTitle == null) {
        break missingId;
      }

      id = R.id.score_layout;
      QMUIConstraintLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is any other
      // view type, even when all thirteen ids were found.
      return new TrafficActivityGradeAnalysisBinding((ConstraintLayout) rootView, analysisAnalysis,
          analysisAvg, analysisAvgTv, analysisBack, analysisIsPass, analysisPass, analysisPassTv,
          analysisPredict, analysisScore, analysisScoreTv, analysisThree, analysisTitle,
          scoreLayout);
    }
    // Reached only through a break. The int id is turned into its package:type/name form so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name. No binding object is created on this path.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
