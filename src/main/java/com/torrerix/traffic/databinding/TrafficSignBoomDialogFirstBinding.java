/*
 * Binds the traffic_sign_boom_dialog_first layout, whose root is a FrameLayout, to five typed view
 * fields. A caller either inflates it through an inflate overload or binds an existing tree with
 * bind, and both paths end in bind. bind checks back, buttonYes, image, roundConstraintLayout12
 * and theme in that order. All five must be present; the first missing one stops the checks and
 * raises an exception naming its id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomDialogFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView buttonYes;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout12;

  @NonNull
  public final TextView theme;

  private TrafficSignBoomDialogFirstBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView buttonYes, @NonNull ImageView image,
      @NonNull RoundConstraintLayout roundConstraintLayout12, @NonNull TextView theme) {
    this.rootView = rootView;
    this.back = back;
    this.buttonYes = buttonYes;
    this.image = image;
    this.roundConstraintLayout12 = roundConstraintLayout12;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added by hand just below when asked.
    View root = inflater.inflate(R.layout.traffic_sign_boom_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      RoundTextView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout12;
      RoundConstraintLayout roundConstraintLayout12 = rootView.findViewById(id);
      if (roundConstraintLayout12 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with a ClassCastException.
      return new TrafficSignBoomDialogFirstBinding((FrameLayout) rootView, back, buttonYes, image,
          roundConstraintLayout12, theme);
    }
    // Runs only after a break, so id is the first absent view; with back present and buttonYes
    // missing, nothing later is searched and the message ends with the buttonYes resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
