/*
 * Holds the views of the travel card: a top bar, title, list, empty-state block and add button.
 * Both inflate overloads end in bind, which finds each view under the given root. bind also wraps
 * the included empty state in its own LayoutTravelEmptyBinding, so those views are reached through
 * emptyView.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belveren.zcjd.R;
import com.torrerix.component.view.RoundTextView;

/** Binding of the travel card (layout fragment_travel). */
public final class FragmentTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view. Its root is the included block itself.
   */
  @NonNull
  public final LayoutTravelEmptyBinding emptyView;

  @NonNull
  public final RoundTextView btnAdd;

  private FragmentTravelBinding(@NonNull LinearLayout rootView, @NonNull View topBar,
      @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTravelEmptyBinding emptyView, @NonNull RoundTextView btnAdd) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand. A given parent still supplies
    // layout params, and bind receives the root itself, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // The include's id travel_empty is looked up here, and its inner views are then found under
    // that view.
    return new FragmentTravelBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.travel_top_bar),
        rootView.findViewById(R.id.travel_title),
        rootView.findViewById(R.id.travel_recycler),
        LayoutTravelEmptyBinding.bind(rootView.findViewById(R.id.travel_empty)),
        rootView.findViewById(R.id.travel_add));
  }
}
