/*
 * Declares the data binding for the traffic_activity_driver_order_practice layout, an
 * order-practice screen with answer options, right and error counters and a countdown. Final
 * fields hold the layout's views, all handed in by a concrete subclass through the constructor.
 * Two bindable variables, a View and a SimulateExamViewModel, are read through plain getters but
 * set only through abstract setters that the subclass implements. The static inflate and bind
 * overloads either use the default DataBindingComponent or take one explicitly, and each one ends
 * in a ViewDataBinding call with this layout's resource id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

public abstract class TrafficActivityDriverOrderPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerB;

  @NonNull
  public final TextView answerC;

  @NonNull
  public final TextView answerD;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final RoundTextView tvC;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoundTextView tvD;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  /**
   * Read back by getView and null until it is assigned.
   */
  @Bindable
  public View mView;

  /**
   * Holds the screen's SimulateExamViewModel for binding expressions, and getViewModel returns it.
   * It is null until it is set.
   */
  @Bindable
  public SimulateExamViewModel mViewModel;

  /**
   * Every view argument is expected to be non-null, as the field annotations declare. The binding
   * component, root and _localFieldCount pass unchanged to ViewDataBinding.
   */
  public TrafficActivityDriverOrderPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, TextView countDown, ImageView ivCount, ImageView ivError, ImageView ivRight,
      TextView questions, RoundTextView titleType, ConstraintLayout toolbar, RoundTextView tvA,
      RoundTextView tvAdjustError, RoundTextView tvAdjustRight, RoundTextView tvB, RoundTextView tvC,
      TextView tvCount, RoundTextView tvD, TextView tvError, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.back = back;
    this.countDown = countDown;
    this.ivCount = ivCount;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.questions = questions;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvCount = tvCount;
    this.tvD = tvD;
    this.tvError = tvError;
    this.tvRight = tvRight;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and applied to the views.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which stays null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it according to attachToRoot, and
    // returns the binding typed as this class.
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, null, false, component);
  }

  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view) {
    // Meant for a view inflated from this layout. Lookup goes through the mapper, which rejects an
    // untagged view or one whose tag lacks this layout's name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the given layout id.
    return (TrafficActivityDriverOrderPracticeBinding) ViewDataBinding.bind(component, view, R.layout.traffic_activity_driver_order_practice);
  }
}
