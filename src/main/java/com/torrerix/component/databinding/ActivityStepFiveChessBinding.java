/*
 * Holds typed references to sixteen views of the activity_step_five_chess layout. Either inflate
 * creates the root view and passes it to bind, or a caller hands bind a view it already holds.
 * bind resolves the views in a fixed order and stores them in final public fields. A caller either
 * gets an instance whose fields are all non-null, or an exception naming the first id that could
 * not be found. getRoot returns the same view that bind received.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringDecoder;

public final class ActivityStepFiveChessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chessBack;

  @NonNull
  public final ImageView chessBackPeople;

  @NonNull
  public final ImageView chessBackPeopleChess1;

  @NonNull
  public final ImageView chessBackPeopleChess2;

  @NonNull
  public final TextView chessBackPeopleColor1;

  @NonNull
  public final TextView chessBackPeopleColor2;

  @NonNull
  public final TextView chessBackPeopleText1;

  @NonNull
  public final TextView chessBackPeopleText2;

  /**
   * Filled from the view with id step_five_chess_borad, whose spelling differs from this field's
   * name, so search the layout for that id when changing the board.
   */
  @NonNull
  public final ChessBoardView chessBoard;

  @NonNull
  public final ImageView chessLose;

  @NonNull
  public final ImageView chessNew;

  @NonNull
  public final ImageView chessRegret;

  @NonNull
  public final TextView chessTimer;

  @NonNull
  public final ImageView chessTimerClock;

  @NonNull
  public final ImageView chessTimerContainer;

  @NonNull
  public final TextView chessTitle;

  /**
   * The parameter order must match the argument order in bind's single call; many parameters share
   * a type, so swapping two ImageViews or two TextViews would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stepFiveChessBack, @NonNull ImageView stepFiveChessBackPeople,
      @NonNull ImageView stepFiveChessBackPeopleChess1,
      @NonNull ImageView stepFiveChessBackPeopleChess2,
      @NonNull TextView stepFiveChessBackPeopleColor1,
      @NonNull TextView stepFiveChessBackPeopleColor2,
      @NonNull TextView stepFiveChessBackPeopleText1,
      @NonNull TextView stepFiveChessBackPeopleText2, @NonNull ChessBoardView stepFiveChessBorad,
      @NonNull ImageView stepFiveChessLose, @NonNull ImageView stepFiveChessNew,
      @NonNull ImageView stepFiveChessRegret, @NonNull TextView stepFiveChessTimer,
      @NonNull ImageView stepFiveChessTimerClock, @NonNull ImageView stepFiveChessTimerContainer,
      @NonNull TextView stepFiveChessTitle) {
    this.rootView = rootView;
    this.chessBack = stepFiveChessBack;
    this.chessBackPeople = stepFiveChessBackPeople;
    this.chessBackPeopleChess1 = stepFiveChessBackPeopleChess1;
    this.chessBackPeopleChess2 = stepFiveChessBackPeopleChess2;
    this.chessBackPeopleColor1 = stepFiveChessBackPeopleColor1;
    this.chessBackPeopleColor2 = stepFiveChessBackPeopleColor2;
    this.chessBackPeopleText1 = stepFiveChessBackPeopleText1;
    this.chessBackPeopleText2 = stepFiveChessBackPeopleText2;
    this.chessBoard = stepFiveChessBorad;
    this.chessLose = stepFiveChessLose;
    this.chessNew = stepFiveChessNew;
    this.chessRegret = stepFiveChessRegret;
    this.chessTimer = stepFiveChessTimer;
    this.chessTimerClock = stepFiveChessTimerClock;
    this.chessTimerContainer = stepFiveChessTimerContainer;
    this.chessTitle = stepFiveChessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately below rather than through attachToRoot, because inflating
    // with attachToRoot true would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept so the error can name the missing view.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block, skipping the return; findViewById searches the root and all its descendants. Example:
    // if step_five_chess_borad is absent, the eight lookups before it succeed, the break leaves id
    // holding R.id.step_five_chess_borad, and the seven ids after it are never checked.
    missingId: {
      id = R.id.step_five_chess_back;
      // findViewById casts its result to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than taking the null branch.
      ImageView chessBack = rootView.findViewById(id);
      if (chessBack == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people;
      ImageView chessBackPeople = rootView.findViewById(id);
      if (chessBackPeople == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess1;
      ImageView chessBackPeopleChess1 = rootView.findViewById(id);
      if (chessBackPeopleChess1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess2;
      ImageView chessBackPeopleChess2 = rootView.findViewById(id);
      if (chessBackPeopleChess2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color1;
      TextView chessBackPeopleColor1 = rootView.findViewById(id);
      if (chessBackPeopleColor1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color2;
      TextView chessBackPeopleColor2 = rootView.findViewById(id);
      if (chessBackPeopleColor2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text1;
      TextView chessBackPeopleText1 = rootView.findViewById(id);
      if (chessBackPeopleText1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text2;
      TextView chessBackPeopleText2 = rootView.findViewById(id);
      if (chessBackPeopleText2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_borad;
      ChessBoardView chessBorad = rootView.findViewById(id);
      if (chessBorad == null) {
        break missingId;
      }

      id = R.id.step_five_chess_lose;
      ImageView chessLose = rootView.findViewById(id);
      if (chessLose == null) {
        break missingId;
      }

      id = R.id.step_five_chess_new;
      ImageView chessNew = rootView.findViewById(id);
      if (chessNew == null) {
        break missingId;
      }

      id = R.id.step_five_chess_regret;
      ImageView chessRegret = rootView.findViewById(id);
      if (chessRegret == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer;
      TextView chessTimer = rootView.findViewById(id);
      if (chessTimer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_clock;
      ImageView chessTimerClock = rootView.findViewById(id);
      if (chessTimerClock == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_container;
      ImageView chessTimerContainer = rootView.findViewById(id);
      if (chessTimerContainer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_title;
      TextView chessTitle = rootView.findViewById(id);
      if (chessTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all sixteen lookups succeeded.
      return new ActivityStepFiveChessBinding((ConstraintLayout) rootView, chessBack,
          chessBackPeople, chessBackPeopleChess1, chessBackPeopleChess2, chessBackPeopleColor1,
          chessBackPeopleColor2, chessBackPeopleText1, chessBackPeopleText2, chessBorad, chessLose,
          chessNew, chessRegret, chessTimer, chessTimerClock, chessTimerContainer, chessTitle);
    }
    // This is reached only through a break. getResourceName turns the failing id into a name of
    // the form package:id/entry. That name is appended to the decoded prefix to build the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
