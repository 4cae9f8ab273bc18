/*
 * Gives typed access to the traffic_fragment_driver_exe_view layout: a FragmentContainerView found
 * by id bdx, and the root ConstraintLayout. The root is exposed both through getRoot and the
 * mainLayout field. Both inflate overloads end in bind, which throws naming bdx if that container
 * is absent.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public final class TrafficFragmentDriverExeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  private TrafficFragmentDriverExeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. addView attaches it below
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_exe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so id can only name bdx in the exception below.
      id = R.id.bdx;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root layout itself is the "main" view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rootView and main are the same object after the cast, so mainLayout and getRoot return one
      // view. A root that is not a ConstraintLayout throws ClassCastException at the cast.
      return new TrafficFragmentDriverExeViewBinding((ConstraintLayout) rootView, fragmentContainer, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
