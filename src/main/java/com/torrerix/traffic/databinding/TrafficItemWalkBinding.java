/*
 * Binds the walking-activity item layout, rooted in a QMUIConstraintLayout, to seven child views.
 * These are five rounded text views for calorie, circle, step, total height and total mile, plus a
 * date text and a close image. Both inflate methods produce an unattached view, add it to the
 * parent only on request, and finish in bind. bind looks the children up in that field order and
 * throws on the first id it cannot find, so a returned binding never holds a null view.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

/**
 * 步行运动item
 */
public final class TrafficItemWalkBinding implements ViewBinding {
  /**
   * The item's root, typed as the QMUI constraint layout; bind casts the given view to this class.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RoundTextView calorie;

  @NonNull
  public final RoundTextView circle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView step;

  @NonNull
  public final RoundTextView totalHeight;

  @NonNull
  public final RoundTextView totalMile;

  /**
   * Called only from bind, once all seven children were found.
   */
  private TrafficItemWalkBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RoundTextView calorie, @NonNull RoundTextView circle, @NonNull ImageView close,
      @NonNull TextView date, @NonNull RoundTextView step, @NonNull RoundTextView totalHeight,
      @NonNull RoundTextView totalMile) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.circle = circle;
    this.close = close;
    this.date = date;
    this.step = step;
    this.totalHeight = totalHeight;
    this.totalMile = totalMile;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout parameters come from parent
    // while the adding stays explicit below.
    View root = inflater.inflate(R.layout.traffic_item_walk, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemWalkBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id first and checks the result after it; if itemWalk_step is missing,
    // for example, id holds that value and totalHeight and totalMile are never searched.
    missingId: {
      id = R.id.itemWalk_calorie;
      RoundTextView calorie = rootView.findViewById(id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.itemWalk_circle;
      RoundTextView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.itemWalk_close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.itemWalk_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.itemWalk_step;
      RoundTextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalHeight;
      RoundTextView totalHeight = rootView.findViewById(id);
      if (totalHeight == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalMile;
      RoundTextView totalMile = rootView.findViewById(id);
      if (totalMile == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // every child was found.
      return new TrafficItemWalkBinding((QMUIConstraintLayout) rootView, calorie, circle, close,
          date, step, totalHeight, totalMile);
    }
    // The resource name is in package:type/entry form, so the message names the id as it is
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
