/*
 * Wraps the driver-test dialog layout and exposes its child views as typed public fields. An
 * instance comes from one of the inflate methods, which inflate
 * R.layout.traffic_dialog_driver_test and pass the result to bind, or from calling bind on a view
 * that already holds that layout. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find, so every field of a constructed binding is set.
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

public final class TrafficDialogDriverTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView confirmLong;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Same object as root: bind fills it by casting the root view instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout dialogDriverTest;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView think;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unDone;

  @NonNull
  public final TextView wrong;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TrafficDialogDriverTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirm, @NonNull ImageView confirmLong,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout dialogDriverTest,
      @NonNull LinearLayout linearLayout3, @NonNull TextView score, @NonNull ImageView think,
      @NonNull TextView title, @NonNull TextView unDone, @NonNull TextView wrong) {
    this.root = rootView;
    this.confirm = confirm;
    this.confirmLong = confirmLong;
    this.constraintLayout12 = constraintLayout12;
    this.dialogDriverTest = dialogDriverTest;
    this.linearLayout3 = linearLayout3;
    this.score = score;
    this.think = think;
    this.title = title;
    this.unDone = unDone;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and attaching is left to the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_long;
      ImageView confirmLong = rootView.findViewById(id);
      if (confirmLong == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // No lookup here because this view is the root itself. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, not through missingId.
      ConstraintLayout dialogDriverTest = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.think;
      ImageView think = rootView.findViewById(id);
      if (think == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_done;
      TextView unDone = rootView.findViewById(id);
      if (unDone == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views. rootView is cast again to fill the root
      // field.
      return new TrafficDialogDriverTestBinding((ConstraintLayout) rootView, confirm, confirmLong,
          constraintLayout12, dialogDriverTest, linearLayout3, score, think, title, unDone, wrong);
    }
    // id still holds the last value assigned before the break. For example, if R.id.score is
    // absent, the four earlier lookups succeeded and the resource name is score's.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the decoder's output
    // followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
