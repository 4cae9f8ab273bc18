/*
 * Gives typed access to the views of the traffic_fragment_driver_class_wrong layout: a back image,
 * a content ConstraintLayout, delete, last and next images, a type text and a ViewPager2. Both
 * inflate overloads end in bind, which fetches the seven views by id in a fixed order. The binding
 * is built only if every lookup succeeds. The first missing id aborts with a NullPointerException
 * naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public final class TrafficFragmentDriverClassWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ViewPager2 viewPager;

  private TrafficFragmentDriverClassWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView delete, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull TextView type, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.deleteButton = delete;
    this.lastButton = last;
    this.nextButton = next;
    this.typeText = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. The
    // explicit addView below then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the first view
    // not found. Later views are then never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The field contentLayout comes from id constraintLayout13, and delete, last, next and type
      // fill deleteButton, lastButton, nextButton and typeText.
      id = R.id.constraintLayout13;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new TrafficFragmentDriverClassWrongBinding((ConstraintLayout) rootView, back,
          contentLayout, delete, last, next, type, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
