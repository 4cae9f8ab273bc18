/*
 * View binding for the traffic_activity_driver_class layout, whose root is a ConstraintLayout
 * holding a FragmentContainerView. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up the container by id and either wraps the views or throws an exception naming
 * the id it could not find.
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

public final class TrafficActivityDriverClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView driverClassNavHostFragment;

  @NonNull
  public final ConstraintLayout main;

  private TrafficActivityDriverClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView driverClassNavHostFragment,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.driverClassNavHostFragment = driverClassNavHostFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned root the layout
    // itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.traffic_activity_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverClassBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.driver_class_nav_host_fragment;
      FragmentContainerView driverClassNavHostFragment = rootView.findViewById(id);
      if (driverClassNavHostFragment == null) {
        break missingId;
      }

      // The root also serves as the main field, and the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new TrafficActivityDriverClassBinding((ConstraintLayout) rootView,
          driverClassNavHostFragment, main);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
