/*
 * Holds the two views of the travel card's empty state. bind takes the included block as its root
 * and finds the message text inside it.
 */
package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belveren.zcjd.R;

/** Binding of the travel card's empty state (layout layout_travel_empty, included as travel_empty). */
public final class LayoutTravelEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutTravelEmptyBinding(@NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty) {
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return layoutEmpty;
  }

  @NonNull
  public static LayoutTravelEmptyBinding bind(@NonNull View rootView) {
    // The given view must be the included LinearLayout itself, not the card's root.
    return new LayoutTravelEmptyBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.travel_empty_text));
  }
}
