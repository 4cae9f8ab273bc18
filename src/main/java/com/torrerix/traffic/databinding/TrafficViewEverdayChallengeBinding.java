/*
 * Holds typed references to the views of the traffic_view_everday_challenge layout. Under a
 * ConstraintLayout root it has a RoundConstraintLayout panel, question, title and time text, a
 * clock image, a RecyclerView, a RoundTextView named challengeCertain and a text view named topBg.
 * The inflate overloads create the layout and pass its root to bind, which checks the eight
 * children in field order and builds the object only when all exist. Callers then use the public
 * fields in place of their own lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewEverdayChallengeBinding implements ViewBinding {
  /**
   * The layout's outer view, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView challengeCertain;

  @NonNull
  public final ImageView challengeClock;

  @NonNull
  public final RoundConstraintLayout challengeLayout;

  @NonNull
  public final TextView challengeQuestion;

  @NonNull
  public final RecyclerView challengeRecycler;

  @NonNull
  public final TextView challengeTime;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView topBg;

  private TrafficViewEverdayChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView challengeCertain, @NonNull ImageView challengeClock,
      @NonNull RoundConstraintLayout challengeLayout, @NonNull TextView challengeQuestion,
      @NonNull RecyclerView challengeRecycler, @NonNull TextView challengeTime,
      @NonNull TextView challengeTitle, @NonNull TextView topBg) {
    this.rootView = rootView;
    this.challengeCertain = challengeCertain;
    this.challengeClock = challengeClock;
    this.challengeLayout = challengeLayout;
    this.challengeQuestion = challengeQuestion;
    this.challengeRecycler = challengeRecycler;
    this.challengeTime = challengeTime;
    this.challengeTitle = challengeTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root for bind, not the parent.
    // When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_everday_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, the first failed lookup breaks out with id still set to that view's
    // id, so later views are not searched.
    missingId: {
      id = R.id.challenge_certain;
      RoundTextView challengeCertain = rootView.findViewById(id);
      if (challengeCertain == null) {
        break missingId;
      }

      id = R.id.challenge_clock;
      ImageView challengeClock = rootView.findViewById(id);
      if (challengeClock == null) {
        break missingId;
      }

      id = R.id.challenge_layout;
      RoundConstraintLayout challengeLayout = rootView.findViewById(id);
      if (challengeLayout == null) {
        break missingId;
      }

      id = R.id.challenge_question;
      TextView challengeQuestion = rootView.findViewById(id);
      if (challengeQuestion == null) {
        break missingId;
      }

      // Only the reference is taken; no adapter or layout manager is set here.
      id = R.id.challenge_recycler;
      RecyclerView challengeRecycler = rootView.findViewById(id);
      if (challengeRecycler == null) {
        break missingId;
      }

      id = R.id.challenge_time;
      TextView challengeTime = rootView.findViewById(id);
      if (challengeTime == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      // findViewById casts to the target type. If top_bg were not a TextView in the layout, this
      // line would throw ClassCastException.
      id = R.id.top_bg;
      TextView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here.
      return new TrafficViewEverdayChallengeBinding((ConstraintLayout) rootView, challengeCertain,
          challengeClock, challengeLayout, challengeQuestion, challengeRecycler, challengeTime,
          challengeTitle, topBg);
    }
    // Runs after any break. The message ends with the resource name of the missing view, for
    // example challenge_time's name if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
