/*
 * Binds the views of the traffic_fragment_driver_order_exam_entry1 layout to seven typed fields.
 * The inflate overloads load that layout and pass its root to bind. bind resolves the ids back,
 * done, linearLayout3, start, type, wrong and wrong_rate in that order and feeds them to the
 * private constructor. Field names differ from the ids they hold: backIcon holds back, doneText
 * holds done, contentLayout holds linearLayout3 and startButton holds start. A binding exists only
 * if every lookup succeeds; otherwise bind throws, naming the first id not found.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverOrderExamEntry1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView doneText;

  /**
   * Holds the LinearLayout with id linearLayout3; the constructor receives it under that name and
   * stores it here.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as RoundTextView, so the start view in this layout must be that class or a subclass for
   * the cast in bind to pass.
   */
  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView wrongRateText;

  private TrafficFragmentDriverOrderExamEntry1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView doneText, @NonNull LinearLayout linearLayout3,
      @NonNull RoundTextView startButton, @NonNull TextView typeText, @NonNull TextView wrongText,
      @NonNull TextView wrongRateText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.doneText = doneText;
    this.contentLayout = linearLayout3;
    this.startButton = startButton;
    this.typeText = typeText;
    this.wrongText = wrongText;
    this.wrongRateText = wrongRateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry1, parent, false);
    // parent must not be null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this block with id still set, so control skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneText = (TextView) rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The start view is cast to RoundTextView; a view of any other class here makes the cast
      // throw ClassCastException instead of reaching the null check.
      id = R.id.start;
      RoundTextView startButton = (RoundTextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrongText = (TextView) rootView.findViewById(id);
      if (wrongText == null) {
        break missingId;
      }

      id = R.id.wrong_rate;
      TextView wrongRateText = (TextView) rootView.findViewById(id);
      if (wrongRateText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all seven lookups succeeded.
      return new TrafficFragmentDriverOrderExamEntry1Binding((ConstraintLayout) rootView, backIcon,
          doneText, linearLayout3, startButton, typeText, wrongText, wrongRateText);
    }
    // Converts the failed numeric id to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
