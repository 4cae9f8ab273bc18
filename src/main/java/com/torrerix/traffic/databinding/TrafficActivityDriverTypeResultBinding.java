/*
 * Holds typed references to the views of a result layout: a back button, toolbar and title, three
 * round dot labels, a half-circle progress view, score, full-score and level texts, value and tip
 * texts for consumed time, error count and not-done count, and two dividers. inflate turns the
 * layout into views and hands the root to bind. bind looks up all eighteen children in a fixed
 * order and either builds the binding from every one of them or throws, naming the first missing
 * id. After construction every field is final and non-null, and getRoot returns the
 * ConstraintLayout that was bound.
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

import com.torrerix.component.view.Half2CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private, and each one is tied to a
 * single inflated view tree.
 */
public final class TrafficActivityDriverTypeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView firstDotLabel;

  @NonNull
  public final RoundTextView secondDotLabel;

  @NonNull
  public final RoundTextView thirdDotLabel;

  @NonNull
  public final Half2CircleProgressView progressView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView consumeTimeView;

  @NonNull
  public final TextView consumeTimeTipView;

  @NonNull
  public final TextView errorCountView;

  @NonNull
  public final TextView errorCountTipView;

  @NonNull
  public final TextView fullScoreView;

  @NonNull
  public final RoundTextView levelView;

  @NonNull
  public final TextView notDoneCountView;

  @NonNull
  public final TextView notDoneCountTipView;

  @NonNull
  public final TextView scoreView;

  /**
   * Both dividers are typed as plain View, so any view class under those ids is accepted without a
   * cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * bind passes the views positionally, so reordering these parameters means reordering that call
   * too. Many share the TextView or RoundTextView type, so a swap would still compile and silently
   * cross two fields. The constructor only stores references and checks nothing.
   */
  private TrafficActivityDriverTypeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView firstDotLabel,
      @NonNull RoundTextView secondDotLabel, @NonNull RoundTextView thirdDotLabel,
      @NonNull Half2CircleProgressView progressView, @NonNull TextView titleView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView consumeTimeView,
      @NonNull TextView consumeTimeTipView, @NonNull TextView errorCountView,
      @NonNull TextView errorCountTipView, @NonNull TextView fullScoreView,
      @NonNull RoundTextView levelView, @NonNull TextView notDoneCountView,
      @NonNull TextView notDoneCountTipView, @NonNull TextView scoreView,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstDotLabel = firstDotLabel;
    this.secondDotLabel = secondDotLabel;
    this.thirdDotLabel = thirdDotLabel;
    this.progressView = progressView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.consumeTimeView = consumeTimeView;
    this.consumeTimeTipView = consumeTimeTipView;
    this.errorCountView = errorCountView;
    this.errorCountTipView = errorCountTipView;
    this.fullScoreView = fullScoreView;
    this.levelView = levelView;
    this.notDoneCountView = notDoneCountView;
    this.notDoneCountTipView = notDoneCountTipView;
    this.scoreView = scoreView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below via addView, so a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.traffic_activity_driver_type_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id that failed, e.g. a missing progress view leaves id equal to R.id.progress.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dotEx1;
      RoundTextView firstDotLabel = rootView.findViewById(id);
      if (firstDotLabel == null) {
        break missingId;
      }

      id = R.id.dotEx2;
      RoundTextView secondDotLabel = rootView.findViewById(id);
      if (secondDotLabel == null) {
        break missingId;
      }

      id = R.id.dotEx3;
      RoundTextView thirdDotLabel = rootView.findViewById(id);
      if (thirdDotLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      Half2CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Each value text is looked up just before its tip text; the order only decides which id is
      // reported when several views are absent at once.
      id = R.id.tvConsumeTime;
      TextView consumeTimeView = rootView.findViewById(id);
      if (consumeTimeView == null) {
        break missingId;
      }

      id = R.id.tvConsumeTimeTip;
      TextView consumeTimeTipView = rootView.findViewById(id);
      if (consumeTimeTipView == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView errorCountView = rootView.findViewById(id);
      if (errorCountView == null) {
        break missingId;
      }

      id = R.id.tvErrorCountTip;
      TextView errorCountTipView = rootView.findViewById(id);
      if (errorCountTipView == null) {
        break missingId;
      }

      id = R.id.tvFullScore;
      TextView fullScoreView = rootView.findViewById(id);
      if (fullScoreView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoundTextView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCount;
      TextView notDoneCountView = rootView.findViewById(id);
      if (notDoneCountView == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCountTip;
      TextView notDoneCountTipView = rootView.findViewById(id);
      if (notDoneCountTipView == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws even though all
      // children were found.
      return new TrafficActivityDriverTypeResultBinding((ConstraintLayout) rootView, backButton,
          firstDotLabel, secondDotLabel, thirdDotLabel, progressView, titleView, toolbar,
          consumeTimeView, consumeTimeTipView, errorCountView, errorCountTipView, fullScoreView,
          levelView, notDoneCountView, notDoneCountTipView, scoreView, firstDivider, secondDivider);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to a decoded
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                        .concat(missingId));
  }
}
