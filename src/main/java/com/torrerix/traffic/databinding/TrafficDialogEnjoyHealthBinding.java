/*
 * Binds the enjoy-health dialog layout, whose root is a LinearLayout, to typed fields for its ten
 * children, including a RecyclerView and three RoundTextView items. inflate turns
 * R.layout.traffic_dialog_enjoy_health into a view and always passes it to bind. bind resolves
 * each child by id and either returns a fully populated binding or throws naming the first id it
 * could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogEnjoyHealthBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView backToday;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView greenCircle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView redCircle;

  @NonNull
  public final TextView suitableTv;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  /**
   * Private, so the only route to an instance is bind, which guarantees that no argument is null.
   */
  private TrafficDialogEnjoyHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView backToday, @NonNull ImageView close, @NonNull TextView date,
      @NonNull RoundTextView greenCircle, @NonNull RecyclerView recycler,
      @NonNull RoundTextView redCircle, @NonNull TextView suitableTv, @NonNull ImageView up,
      @NonNull LinearLayout week) {
    this.root = rootView;
    this.back = back;
    this.backToday = backToday;
    this.close = close;
    this.date = date;
    this.greenCircle = greenCircle;
    this.recycler = recycler;
    this.redCircle = redCircle;
    this.suitableTv = suitableTv;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only uses parent for layout params. The explicit
    // addView below then does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order from back to week. The first null stops the sequence, so later
    // children are never searched once one is missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_today;
      RoundTextView backToday = rootView.findViewById(id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.green_circle;
      RoundTextView greenCircle = rootView.findViewById(id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.red_circle;
      RoundTextView redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.suitable_tv;
      TextView suitableTv = rootView.findViewById(id);
      if (suitableTv == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. If the layout's root is not a LinearLayout,
      // the cast throws ClassCastException.
      return new TrafficDialogEnjoyHealthBinding((LinearLayout) rootView, back, backToday, close,
          date, greenCircle, recycler, redCircle, suitableTv, up, week);
    }
    // For example, if R.id.recycler is missing, id still equals it, because the five lookups
    // before it succeeded. The name reported is therefore recycler's.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the decoder's output prepended to the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
