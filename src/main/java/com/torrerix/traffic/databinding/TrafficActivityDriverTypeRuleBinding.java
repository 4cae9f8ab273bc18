/*
 * Declares typed view fields for the rule layout on top of ViewDataBinding, leaving the rebind
 * logic to a concrete subclass. Every inflate and bind overload funnels into ViewDataBinding and
 * passes this layout's resource id so the library can create the matching binding. The overloads
 * without a component fill it in with DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

public abstract class TrafficActivityDriverTypeRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView firstDotLabel;

  @NonNull
  public final RoundTextView secondDotLabel;

  @NonNull
  public final RoundTextView thirdDotLabel;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The binding component, root and local field count are passed through unchanged to
   * ViewDataBinding; the view arguments are stored as given, with no null checks here.
   */
  public TrafficActivityDriverTypeRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RoundTextView firstDotLabel,
      RoundTextView secondDotLabel, RoundTextView thirdDotLabel, RecyclerView ruleList,
      ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.firstDotLabel = firstDotLabel;
    this.secondDotLabel = secondDotLabel;
    this.thirdDotLabel = thirdDotLabel;
    this.ruleList = ruleList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, null, false, component);
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, which inflates and attaches in one step, so
    // no manual addView is needed here.
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, root, attachToRoot, component);
  }

  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view; the result is cast
    // back to this abstract type.
    return (TrafficActivityDriverTypeRuleBinding)bind(component, view, R.layout.traffic_activity_driver_type_rule);
  }
}
