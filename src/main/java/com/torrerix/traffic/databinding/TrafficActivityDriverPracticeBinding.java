/*
 * Declares the views and bindable variables of the traffic_activity_driver_practice layout, along
 * with static ways to create its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and the bind overloads build a
 * binding for a view that is already inflated. Both paths use DataBindingUtil's default component
 * unless a component is passed in. The constructor only stores the view references it receives,
 * and the abstract setters for the three variables are left to a concrete subclass. The getters
 * return the stored fields as they are.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

public abstract class TrafficActivityDriverPracticeBinding extends ViewDataBinding {
    // bound data
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public android.view.View mView;
    /**
     * Holds a PracticeViewModel, the source that a subclass binds this layout's views to.
     */
    @Bindable
    public com.torrerix.traffic.viewmodel.PracticeViewModel mViewModel;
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
    public final ConstraintLayout countContainer;
    @NonNull
    public final RoundTextView dotEx1;
    @NonNull
    public final RoundTextView dotEx2;
    @NonNull
    public final RoundTextView dotEx3;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final View middleView;
    @NonNull
    public final RoundImageView questionImg;
    @NonNull
    public final TextView questions;
    @NonNull
    public final RoundCircleView rtvError;
    @NonNull
    public final RoundCircleView rtvRight;
    @NonNull
    public final ScrollView scContainer;
    @NonNull
    public final RoundTextView titleType;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RoundCircleView tvA;
    @NonNull
    public final RoundTextView tvAdjustError;
    @NonNull
    public final RoundTextView tvAdjustRight;
    @NonNull
    public final TextView tvAnalysis;
    @NonNull
    public final RoundCircleView tvB;
    @NonNull
    public final RoundCircleView tvC;
    @NonNull
    public final RoundCircleView tvD;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final RoundTextView tvNext;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The other arguments are the layout's views, stored exactly in the order they are received.
     */
    public TrafficActivityDriverPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD, ImageView back, ConstraintLayout countContainer, RoundTextView dotEx1, RoundTextView dotEx2, RoundTextView dotEx3, ImageView ivError, ImageView ivRight, ImageView ivTitle, View middleView, RoundImageView questionImg, TextView questions, RoundCircleView rtvError, RoundCircleView rtvRight, ScrollView scContainer, RoundTextView titleType, ConstraintLayout toolbar, TextView toolbarTitle, RoundCircleView tvA, RoundTextView tvAdjustError, RoundTextView tvAdjustRight, TextView tvAnalysis, RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD, TextView tvError, TextView tvExplain, RoundTextView tvNext, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.back = back;
        this.countContainer = countContainer;
        this.dotEx1 = dotEx1;
        this.dotEx2 = dotEx2;
        this.dotEx3 = dotEx3;
        this.ivError = ivError;
        this.ivRight = ivRight;
        this.ivTitle = ivTitle;
        this.middleView = middleView;
        this.questionImg = questionImg;
        this.questions = questions;
        this.rtvError = rtvError;
        this.rtvRight = rtvRight;
        this.scContainer = scContainer;
        this.titleType = titleType;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvA = tvA;
        this.tvAdjustError = tvAdjustError;
        this.tvAdjustRight = tvAdjustRight;
        this.tvAnalysis = tvAnalysis;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvError = tvError;
        this.tvExplain = tvExplain;
        this.tvNext = tvNext;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * The setter is abstract, so a concrete subclass decides how a new listener reaches the views.
     * The getter returns whatever was last stored, or null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Abstract for the same reason as setClickListener; getView returns mView as stored.
     */
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    @Nullable
    public com.torrerix.traffic.viewmodel.PracticeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete subclass stores the model and decides which bound views to refresh.
     */
    public abstract void setViewModel(@Nullable com.torrerix.traffic.viewmodel.PracticeViewModel viewModel);

    /**
     * With a non-null root, the root supplies layout params; when attachToRoot is true, the
     * inflated view is also added to it.
     */
    @NonNull
    public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so layout params that a parent would supply
     * are not applied.
     */
    @NonNull
    public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component typed as Object, while the other
     * overloads pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrafficActivityDriverPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_practice, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrafficActivityDriverPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_practice, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the binding for a view that was already inflated from
     * traffic_activity_driver_practice, using the default component.
     */
    public static TrafficActivityDriverPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrafficActivityDriverPracticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout resource.
        return (TrafficActivityDriverPracticeBinding)bind(bindingComponent, view, R.layout.traffic_activity_driver_practice);
    }
}
