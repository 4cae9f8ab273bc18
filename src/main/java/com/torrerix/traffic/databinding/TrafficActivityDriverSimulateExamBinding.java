/*
 * Holds typed references to every view of the simulate-exam layout (answer lines, A–D option
 * circles, progress dots, tip lines, result views and action buttons) plus three bindable
 * variables: a click listener, a view and a SimulateExamViewModel. Callers get an instance from
 * inflate or bind, which pass the layout resource to ViewDataBinding and use DataBindingUtil's
 * default binding component when none is given. The setters are abstract, so a concrete subclass
 * supplies them. The getters only read the m-prefixed fields, so they return null until something
 * assigns those fields.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the views of
 * the same inflated layout for the life of the binding.
 */
public abstract class TrafficActivityDriverSimulateExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerAText;

  @NonNull
  public final TextView answerBText;

  @NonNull
  public final TextView answerCText;

  @NonNull
  public final TextView answerDText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final RoundTextView dot1;

  @NonNull
  public final RoundTextView dot2;

  @NonNull
  public final RoundTextView dot3;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final RoundConstraintLayout examContainer;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RoundImageView questionImage;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RoundCircleView errorResultView;

  @NonNull
  public final RoundCircleView rightResultView;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final RoundTextView titleTypeTag;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundCircleView optionA;

  @NonNull
  public final RoundTextView adjustErrorButton;

  @NonNull
  public final RoundTextView adjustRightButton;

  @NonNull
  public final RoundCircleView optionB;

  @NonNull
  public final RoundCircleView optionC;

  @NonNull
  public final RoundCircleView optionD;

  @NonNull
  public final RoundTextView enterButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView tip1Text;

  @NonNull
  public final TextView tip2Text;

  @NonNull
  public final TextView tip3Text;

  @NonNull
  public final TextView tip4Text;

  @NonNull
  public final TextView tip5Text;

  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public View mView;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public SimulateExamViewModel mViewModel;

  /**
   * Parameters carry layout-style names and are mapped by position onto clearer field names, for
   * example ivClock to clockIcon, rtvError to errorResultView and tvA to optionA, so reordering
   * arguments would silently swap views between fields.
   */
  public TrafficActivityDriverSimulateExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerAText, TextView answerBText, TextView answerCText,
      TextView answerDText, ImageView backButton, TextView countDownText, RoundTextView dot1,
      RoundTextView dot2, RoundTextView dot3, RoundTextView dotEx1, RoundTextView dotEx2,
      RoundTextView dotEx3, RoundConstraintLayout examContainer, ImageView ivClock,
      ImageView ivError, ImageView ivRight, ImageView ivTitle, RoundImageView questionImg,
      TextView questionText, RoundCircleView rtvError, RoundCircleView rtvRight,
      ConstraintLayout tipContainer, RoundTextView titleTypeTag, ConstraintLayout toolbar,
      RoundCircleView tvA, RoundTextView tvAdjustError, RoundTextView tvAdjustRight,
      RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD, RoundTextView tvEnter,
      TextView tvError, RoundTextView tvNext, TextView tvRight, RoundTextView tvSubmit,
      TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4, TextView tvTip5,
      TextView tvTitle) {
    // The base class receives the binding component, the root view and the local field count,
    // which is the number of observable values it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAText = answerAText;
    this.answerBText = answerBText;
    this.answerCText = answerCText;
    this.answerDText = answerDText;
    this.backButton = backButton;
    this.countDownText = countDownText;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.examContainer = examContainer;
    this.clockIcon = ivClock;
    this.errorIcon = ivError;
    this.rightIcon = ivRight;
    this.titleIcon = ivTitle;
    this.questionImage = questionImg;
    this.questionText = questionText;
    this.errorResultView = rtvError;
    this.rightResultView = rtvRight;
    this.tipContainer = tipContainer;
    this.titleTypeTag = titleTypeTag;
    this.toolbar = toolbar;
    this.optionA = tvA;
    this.adjustErrorButton = tvAdjustError;
    this.adjustRightButton = tvAdjustRight;
    this.optionB = tvB;
    this.optionC = tvC;
    this.optionD = tvD;
    this.enterButton = tvEnter;
    this.errorText = tvError;
    this.nextButton = tvNext;
    this.rightText = tvRight;
    this.submitButton = tvSubmit;
    this.tip1Text = tvTip1;
    this.tip2Text = tvTip2;
    this.tip3Text = tvTip3;
    this.tip4Text = tvTip4;
    this.tip5Text = tvTip5;
    this.titleText = tvTitle;
  }

  /**
   * Abstract; getView below reads mView directly, so it reflects a new value only if the
   * implementation stores it in that field.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract; the implementing subclass decides how the model is stored and what view updates
   * follow.
   */
  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component, so root and
   * attachToRoot are passed through unchanged.
   */
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; that overload uses a null root and no attaching, so the
   * caller must add the returned root view to a parent.
   */
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal returns a plain ViewDataBinding; the cast relies on the
    // traffic_activity_driver_simulate_exam layout producing a binding of this type.
    return (TrafficActivityDriverSimulateExamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.traffic_activity_driver_simulate_exam, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of inflation.
    return (TrafficActivityDriverSimulateExamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.traffic_activity_driver_simulate_exam, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view should be the
   * root of the simulate-exam layout.
   */
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind takes the component first and the layout id last, which is a different
    // order from this method's own parameters.
    return (TrafficActivityDriverSimulateExamBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.traffic_activity_driver_simulate_exam);
  }
}
