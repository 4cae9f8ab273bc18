/*
 * Gives typed access to the traffic_sign_boom_main_layout views under a RoundConstraintLayout
 * root. The inflate overloads build the tree and forward it to bind. bind treats the root itself
 * as bg, then finds cons, linearLayout15, recyclerView and five round text views by id, in that
 * order. The binding is built only when every lookup succeeds; the first missing view stops the
 * search and is named in the thrown exception. The root is held twice, as rootView and as bg.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns it from the view passed in
   * rather than looking it up.
   */
  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final RoundLinearLayout linearLayout15;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final RoundTextView roundTextView5;

  private TrafficSignBoomMainLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull RoundConstraintLayout cons,
      @NonNull RoundLinearLayout linearLayout15, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextView1, @NonNull RoundTextView roundTextView2,
      @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4,
      @NonNull RoundTextView roundTextView5) {
    this.rootView = rootView;
    this.bg = bg;
    this.cons = cons;
    this.linearLayout15 = linearLayout15;
    this.recyclerView = recyclerView;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.roundTextView4 = roundTextView4;
    this.roundTextView5 = roundTextView5;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so the root gets fitting layout parameters, but attaching is done
    // below by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the bg view.
    RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    // The cast to bg runs before any lookup, so a root of another type fails with a
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      RoundLinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The five round text views are checked one after another; all must exist, so a layout with
      // only the first four fails at roundTextView5.
      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = rootView.findViewById(id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextView2 = rootView.findViewById(id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextView3 = rootView.findViewById(id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      // rootView and bg receive the same object; bg can never cause a break since it needs no
      // lookup.
      return new TrafficSignBoomMainLayoutBinding((RoundConstraintLayout) rootView,
          bg, cons, linearLayout15, recyclerView, roundTextView1,
          roundTextView2, roundTextView3, roundTextView4, roundTextView5);
    }
    // id names the first view not found; if cons and linearLayout15 exist but recyclerView does
    // not, no round text view is searched and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
