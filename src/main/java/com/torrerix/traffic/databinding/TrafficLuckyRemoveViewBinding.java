/*
 * Wraps the traffic_lucky_remove_view layout in a typed holder, so callers reach its twenty child
 * views through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only after all of them are found, so no instance can exist with a null field. The
 * first id that cannot be found stops binding with a NullPointerException naming that resource.
 * The root must be a ConstraintLayout, because bind casts it to one when building the instance.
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

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class TrafficLuckyRemoveViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAutumn;

  @NonNull
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivSummer;

  @NonNull
  public final ImageView ivWinter;

  /**
   * Comes from the QMUI library. bind needs the view with this id to be that class, or the
   * findViewById assignment fails with a ClassCastException.
   */
  @NonNull
  public final QMUIConstraintLayout seasonContainer;

  @NonNull
  public final TextView tvAutumn;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvAvoidContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGzDate;

  @NonNull
  public final TextView tvOldDate;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSpring;

  @NonNull
  public final TextView tvSuit;

  @NonNull
  public final TextView tvSuitContent;

  @NonNull
  public final TextView tvSummer;

  @NonNull
  public final TextView tvWinter;

  /**
   * viewLeft and viewRight are typed as plain View, so a view of any class under these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself checks nothing.
   */
  private TrafficLuckyRemoveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutumn, @NonNull ImageView ivSpring, @NonNull ImageView ivSummer,
      @NonNull ImageView ivWinter, @NonNull QMUIConstraintLayout seasonContainer,
      @NonNull TextView tvAutumn, @NonNull TextView tvAvoid, @NonNull TextView tvAvoidContent,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvGzDate,
      @NonNull TextView tvOldDate, @NonNull TextView tvSeason, @NonNull TextView tvSpring,
      @NonNull TextView tvSuit, @NonNull TextView tvSuitContent, @NonNull TextView tvSummer,
      @NonNull TextView tvWinter, @NonNull View viewLeft, @NonNull View viewRight) {
    this.root = rootView;
    this.ivAutumn = ivAutumn;
    this.ivSpring = ivSpring;
    this.ivSummer = ivSummer;
    this.ivWinter = ivWinter;
    this.seasonContainer = seasonContainer;
    this.tvAutumn = tvAutumn;
    this.tvAvoid = tvAvoid;
    this.tvAvoidContent = tvAvoidContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvGzDate = tvGzDate;
    this.tvOldDate = tvOldDate;
    this.tvSeason = tvSeason;
    this.tvSpring = tvSpring;
    this.tvSuit = tvSuit;
    this.tvSuitContent = tvSuitContent;
    this.tvSummer = tvSummer;
    this.tvWinter = tvWinter;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving the tree detached. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.traffic_lucky_remove_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child id is missing the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched. That skips the return and falls through to the throw. For example, if ivAutumn and
    // ivSpring are found but ivSummer is not, id equals R.id.ivSummer when the block exits, the
    // message names ivSummer, and the later ids are never searched.
    missingId: {
      id = R.id.ivAutumn;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of returning null.
      ImageView ivAutumn = rootView.findViewById(id);
      if (ivAutumn == null) {
        break missingId;
      }

      id = R.id.ivSpring;
      ImageView ivSpring = rootView.findViewById(id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.ivSummer;
      ImageView ivSummer = rootView.findViewById(id);
      if (ivSummer == null) {
        break missingId;
      }

      id = R.id.ivWinter;
      ImageView ivWinter = rootView.findViewById(id);
      if (ivWinter == null) {
        break missingId;
      }

      id = R.id.seasonContainer;
      QMUIConstraintLayout seasonContainer = rootView.findViewById(id);
      if (seasonContainer == null) {
        break missingId;
      }

      id = R.id.tvAutumn;
      TextView tvAutumn = rootView.findViewById(id);
      if (tvAutumn == null) {
        break missingId;
      }

      id = R.id.tvAvoid;
      TextView tvAvoid = rootView.findViewById(id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tvAvoidContent;
      TextView tvAvoidContent = rootView.findViewById(id);
      if (tvAvoidContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGzDate;
      TextView tvGzDate = rootView.findViewById(id);
      if (tvGzDate == null) {
        break missingId;
      }

      id = R.id.tvOldDate;
      TextView tvOldDate = rootView.findViewById(id);
      if (tvOldDate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvSpring;
      TextView tvSpring = rootView.findViewById(id);
      if (tvSpring == null) {
        break missingId;
      }

      id = R.id.tvSuit;
      TextView tvSuit = rootView.findViewById(id);
      if (tvSuit == null) {
        break missingId;
      }

      id = R.id.tvSuitContent;
      TextView tvSuitContent = rootView.findViewById(id);
      if (tvSuitContent == null) {
        break missingId;
      }

      id = R.id.tvSummer;
      TextView tvSummer = rootView.findViewById(id);
      if (tvSummer == null) {
        break missingId;
      }

      id = R.id.tvWinter;
      TextView tvWinter = rootView.findViewById(id);
      if (tvWinter == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new TrafficLuckyRemoveViewBinding((ConstraintLayout) rootView, ivAutumn, ivSpring,
          ivSummer, ivWinter, seasonContainer, tvAutumn, tvAvoid, tvAvoidContent, tvDate, tvDay,
          tvGzDate, tvOldDate, tvSeason, tvSpring, tvSuit, tvSuitContent, tvSummer, tvWinter,
          viewLeft, viewRight);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
