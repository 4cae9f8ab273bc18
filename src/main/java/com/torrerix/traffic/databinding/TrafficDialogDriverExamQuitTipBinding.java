/*
 * Binds the traffic_dialog_driver_exam_quit_tip layout to typed fields for its root
 * ConstraintLayout and six child views. Inflation goes through the three-argument inflate, which
 * defers to bind, and bind can also wrap a tree that is already inflated. Each child is looked up
 * by id in declaration order. The object is built only if every lookup finds a view; otherwise a
 * NullPointerException carries the first missing id's resource name.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogDriverExamQuitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView civSure;

  @NonNull
  public final RoundTextView continueAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private TrafficDialogDriverExamQuitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView civSure, @NonNull RoundTextView continueAnswer,
      @NonNull ImageView ivClose, @NonNull TextView sure, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.civSure = civSure;
    this.continueAnswer = continueAnswer;
    this.ivClose = ivClose;
    this.sure = sure;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent.
    // Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_exam_quit_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are six lookups: civSure, continueAnswer, ivClose, sure, tip, title. If ivClose is
    // absent, the first two succeed, id becomes ivClose, and the block is left before sure is
    // searched.
    missingId: {
      id = R.id.civSure;
      RoundCircleView civSure = rootView.findViewById(id);
      if (civSure == null) {
        break missingId;
      }

      id = R.id.continueAnswer;
      RoundTextView continueAnswer = rootView.findViewById(id);
      if (continueAnswer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new TrafficDialogDriverExamQuitTipBinding((ConstraintLayout) rootView, civSure,
          continueAnswer, ivClose, sure, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the resource name found for id, for example one
    // ending in id/ivClose.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
