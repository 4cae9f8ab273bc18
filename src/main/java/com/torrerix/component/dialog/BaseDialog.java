/*
 * Gives dialogs a lazily built view binding and a fixed setup order. getBinding asks the subclass
 * factories for the binding on first use and caches it. onCreate installs the binding's root as
 * the content view, sizes a transparent window, then runs the five init hooks in a set order.
 * Callback and its two empty-default adapters let the opening screen hear confirm or cancel
 * through listener, which setCallback stores.
 */
package com.torrerix.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog base: the subclass names its binding by one of the factories, the base sets it as the
 * content view and calls the init hooks the subclass overrides.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    /** What a dialog reports to the screen that opened it. */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public abstract static class DialogListener implements Callback {
        @Override
        public void onConfirm() {}

        @Override
        public void onCancel() {}
    }

    public abstract static class DialogCallback implements Callback {
        @Override
        public void onConfirm() {}

        @Override
        public void onCancel() {}
    }

    private VB binding;

    @Nullable
    protected Callback listener;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(@Nullable Callback callback) {
        listener = callback;
    }

    // binding factories: a subclass overrides one
    protected VB inflateBinding() { return null; }
    protected VB createBinding() { return null; }

    /**
     * Tries inflateBinding first and createBinding only when that returns null, then caches the
     * result so later calls return the same views. If both return null, binding stays null and the
     * next call tries again.
     */
    public VB getBinding() {
        if (binding == null) {
            VB b = inflateBinding();
            if (b == null) b = createBinding();
            binding = b;
        }
        return binding;
    }

    /** Height as a percentage of the screen; 0 wraps the content. */
    public int getHeightRatio() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Dialog rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a ratio of 60 on a 2000-pixel-high display gives 2000 * 60 / 100 = 1200
            // pixels. Multiplying before dividing keeps integer division from truncating the ratio
            // to 0.
            int height = getHeightRatio() > 0
                    ? getContext().getResources().getDisplayMetrics().heightPixels * getHeightRatio() / 100
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // The hooks run after the content view is set, so each of them may touch the binding's
        // views.
        initViews();
        bindView();
        setupViews();
        bindViews();
        initView();
    }

    // init hooks, called once when the dialog is first shown
    protected void initViews() {}
    protected void bindView() {}
    protected void setupViews() {}
    protected void bindViews() {}
    protected void initView() {}
}
