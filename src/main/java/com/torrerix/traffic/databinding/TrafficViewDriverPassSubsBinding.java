/*
 * Binds the traffic_view_driver_pass_subs layout to typed fields: its RoundLinearLayout root, an
 * editable score field, two round circle buttons with their texts, and several text and picker
 * views. inflate makes the tree and hands it to bind. bind looks up ten children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root is stored
 * twice, as rootView and as container.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverPassSubsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Found under driver_pass_sub_score; this is a different view from scoreText, which comes from
   * driver_pass_subs_score with the extra s.
   */
  @NonNull
  public final RoundEditText scoreInput;

  /**
   * Same object as rootView, because bind passes the cast root in both positions.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView nopassButton;

  @NonNull
  public final TextView nopassText;

  @NonNull
  public final RoundCircleView passButton;

  @NonNull
  public final TextView passText;

  /**
   * Read-only counterpart found under driver_pass_subs_score, next to the editable scoreInput.
   */
  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView subsText;

  @NonNull
  public final RoundTextView timePicker;

  /**
   * Holds the TextView found under the id textView68, the last child that bind checks.
   */
  @NonNull
  public final TextView extraText;

  /**
   * Several TextView parameters sit side by side, so swapping two of them would still compile but
   * bind the wrong views; keep this order in step with the argument list in bind.
   */
  private TrafficViewDriverPassSubsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundEditText driverPassSubScore,
      @NonNull RoundLinearLayout driverPassSubsContainer, @NonNull ImageView driverPassSubsIcon,
      @NonNull RoundCircleView driverPassSubsNopassButton,
      @NonNull TextView driverPassSubsNopasstext,
      @NonNull RoundCircleView driverPassSubsPassButton, @NonNull TextView driverPassSubsPasstext,
      @NonNull TextView driverPassSubsScore, @NonNull TextView driverPassSubsText,
      @NonNull RoundTextView driverPassSubsTimePicker, @NonNull TextView textView68) {
    this.rootView = rootView;
    this.scoreInput = driverPassSubScore;
    this.container = driverPassSubsContainer;
    this.icon = driverPassSubsIcon;
    this.nopassButton = driverPassSubsNopassButton;
    this.nopassText = driverPassSubsNopasstext;
    this.passButton = driverPassSubsPassButton;
    this.passText = driverPassSubsPasstext;
    this.scoreText = driverPassSubsScore;
    this.subsText = driverPassSubsText;
    this.timePicker = driverPassSubsTimePicker;
    this.extraText = textView68;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The first lookup runs before the root cast, so a missing driver_pass_sub_score is reported
    // even when the root has the wrong type.
    missingId: {
      id = R.id.driver_pass_sub_score;
      RoundEditText driverPassSubScore = rootView.findViewById(id);
      if (driverPassSubScore == null) {
        break missingId;
      }

      // Cast after the first lookup, so a root of the wrong type that does contain the score field
      // fails here with ClassCastException.
      RoundLinearLayout driverPassSubs = (RoundLinearLayout) rootView;

      id = R.id.driver_pass_subs_icon;
      ImageView driverPassSubsIcon = rootView.findViewById(id);
      if (driverPassSubsIcon == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopass_button;
      RoundCircleView driverPassSubsNopassButton = rootView.findViewById(id);
      if (driverPassSubsNopassButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopasstext;
      TextView driverPassSubsNopasstext = rootView.findViewById(id);
      if (driverPassSubsNopasstext == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_pass_button;
      RoundCircleView driverPassSubsPassButton = rootView.findViewById(id);
      if (driverPassSubsPassButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_passtext;
      TextView driverPassSubsPasstext = rootView.findViewById(id);
      if (driverPassSubsPasstext == null) {
        break missingId;
      }

      // Similar ids follow each other here: driver_pass_sub_score was looked up first, and this
      // one has the extra s.
      id = R.id.driver_pass_subs_score;
      TextView driverPassSubsScore = rootView.findViewById(id);
      if (driverPassSubsScore == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_text;
      TextView driverPassSubsText = rootView.findViewById(id);
      if (driverPassSubsText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_time_picker;
      RoundTextView driverPassSubsTimePicker = rootView.findViewById(id);
      if (driverPassSubsTimePicker == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the cast root first as rootView and again
      // third, as container.
      return new TrafficViewDriverPassSubsBinding((RoundLinearLayout) rootView, driverPassSubScore,
          driverPassSubs, driverPassSubsIcon, driverPassSubsNopassButton, driverPassSubsNopasstext,
          driverPassSubsPassButton, driverPassSubsPasstext, driverPassSubsScore, driverPassSubsText,
          driverPassSubsTimePicker, textView68);
    }
    // If only textView68 is missing, all nine earlier checks pass and the message ends with
    // id/textView68.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
