/*
 * Gives typed, non-null access to the seventeen views of the traffic_activity_tourist_rating
 * layout, including a background image, three circle buttons, a half-star rating bar, two text
 * inputs, save and collect buttons and several labels. The inflate overloads produce the layout
 * root and pass it to bind, which can also be called directly on a root inflated elsewhere. bind
 * checks every id in turn and calls the private constructor only when all are found, so fields are
 * never null on a returned binding. A missing view stops the lookup at the first gap and raises a
 * NullPointerException naming that id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HalfStarRatingBar;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityTouristRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView backgroundView;

  @NonNull
  public final RoundTextView circle1Button;

  @NonNull
  public final RoundTextView circle2Button;

  @NonNull
  public final RoundTextView circle3Button;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final EditText evaluateInput;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RoundTextView rankView;

  /**
   * Declared as the custom HalfStarRatingBar rather than a platform RatingBar; the view under
   * tourist_rating must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final HalfStarRatingBar ratingBar;

  @NonNull
  public final EditText recordInput;

  @NonNull
  public final TextView routeView;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tv1View;

  @NonNull
  public final TextView tv2View;

  @NonNull
  public final TextView tv3View;

  /**
   * Parameter order must match the argument order in bind's return statement, since several
   * adjacent parameters share a type, such as the three circle buttons and tv1 to tv3, and a swap
   * would still compile.
   */
  private TrafficActivityTouristRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundImageView backgroundView,
      @NonNull RoundTextView circle1Button, @NonNull RoundTextView circle2Button,
      @NonNull RoundTextView circle3Button, @NonNull ImageView collectButton,
      @NonNull EditText evaluateInput, @NonNull TextView nameView, @NonNull RoundTextView rankView,
      @NonNull HalfStarRatingBar ratingBar, @NonNull EditText recordInput,
      @NonNull TextView routeView, @NonNull RoundTextView saveButton, @NonNull TextView titleView,
      @NonNull TextView tv1View, @NonNull TextView tv2View, @NonNull TextView tv3View) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.circle1Button = circle1Button;
    this.circle2Button = circle2Button;
    this.circle3Button = circle3Button;
    this.collectButton = collectButton;
    this.evaluateInput = evaluateInput;
    this.nameView = nameView;
    this.rankView = rankView;
    this.ratingBar = ratingBar;
    this.recordInput = recordInput;
    this.routeView = routeView;
    this.saveButton = saveButton;
    this.titleView = titleView;
    this.tv1View = tv1View;
    this.tv2View = tv2View;
    this.tv3View = tv3View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.traffic_activity_tourist_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id in this sequence is the one reported,
      // even if later ones are also absent.
      id = R.id.tourist_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tourist_bg;
      RoundImageView backgroundView = (RoundImageView) rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tourist_circle1;
      RoundTextView circle1Button = (RoundTextView) rootView.findViewById(id);
      if (circle1Button == null) {
        break missingId;
      }

      id = R.id.tourist_circle2;
      RoundTextView circle2Button = (RoundTextView) rootView.findViewById(id);
      if (circle2Button == null) {
        break missingId;
      }

      id = R.id.tourist_circle3;
      RoundTextView circle3Button = (RoundTextView) rootView.findViewById(id);
      if (circle3Button == null) {
        break missingId;
      }

      id = R.id.tourist_collect;
      ImageView collectButton = (ImageView) rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.tourist_evaluate;
      EditText evaluateInput = (EditText) rootView.findViewById(id);
      if (evaluateInput == null) {
        break missingId;
      }

      id = R.id.tourist_name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tourist_rank;
      RoundTextView rankView = (RoundTextView) rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tourist_rating;
      // A view with this id of another class would throw ClassCastException here rather than
      // reaching the null check and the named-id error.
      HalfStarRatingBar ratingBar = (HalfStarRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tourist_record;
      EditText recordInput = (EditText) rootView.findViewById(id);
      if (recordInput == null) {
        break missingId;
      }

      id = R.id.tourist_route;
      TextView routeView = (TextView) rootView.findViewById(id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.tourist_save;
      RoundTextView saveButton = (RoundTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tourist_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tourist_tv1;
      TextView tv1View = (TextView) rootView.findViewById(id);
      if (tv1View == null) {
        break missingId;
      }

      id = R.id.tourist_tv2;
      TextView tv2View = (TextView) rootView.findViewById(id);
      if (tv2View == null) {
        break missingId;
      }

      id = R.id.tourist_tv3;
      TextView tv3View = (TextView) rootView.findViewById(id);
      if (tv3View == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is then cast to
      // ConstraintLayout, which fails if the layout's top element is of another type.
      return new TrafficActivityTouristRatingBinding((ConstraintLayout) rootView, backButton,
          backgroundView, circle1Button, circle2Button, circle3Button, collectButton, evaluateInput,
          nameView, rankView, ratingBar, recordInput, routeView, saveButton, titleView, tv1View,
          tv2View, tv3View);
    }
    // id holds the failed lookup, for example tourist_evaluate if every view up to tourist_collect
    // was found, and getResourceName turns it into package:id/tourist_evaluate for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
