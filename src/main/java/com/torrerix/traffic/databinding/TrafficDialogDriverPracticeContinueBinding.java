/*
 * Binds the traffic_dialog_driver_practice_continue layout, holding its root ConstraintLayout and
 * six child views in final fields. Both inflate overloads end in bind, which can also be used on a
 * tree inflated elsewhere. bind resolves the children by id in a fixed order and creates the
 * object only when all six exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class TrafficDialogDriverPracticeContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundCircleView civCancel;

  @NonNull
  public final RoundTextView continueAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private TrafficDialogDriverPracticeContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundCircleView civCancel,
      @NonNull RoundTextView continueAnswer, @NonNull ImageView ivClose, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.civCancel = civCancel;
    this.continueAnswer = continueAnswer;
    this.ivClose = ivClose;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result. With true, the inflater would return parent
    // instead, and bind would then try to cast that.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_continue, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is cancel, civCancel, continueAnswer, ivClose, tip, title. For example, with
    // civCancel absent, cancel is found, id becomes civCancel, the null check breaks out, and the
    // message names civCancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.civCancel;
      RoundCircleView civCancel = rootView.findViewById(id);
      if (civCancel == null) {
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

      // All six views were found here. The cast requires the root element to be a
      // ConstraintLayout.
      return new TrafficDialogDriverPracticeContinueBinding((ConstraintLayout) rootView, cancel,
          civCancel, continueAnswer, ivClose, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into its package:type/entry name, which is appended to the decoded
    // prefix.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
