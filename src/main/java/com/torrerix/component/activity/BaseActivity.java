/*
 * Screen base that resolves a view binding from whichever factory a subclass overrides. It caches
 * that binding and makes its root the content view. It then calls a fixed sequence of empty hooks,
 * so a subclass overrides only the steps it needs.
 */
package com.torrerix.component.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Screen base: the subclass names its binding by one of the factories, the base sets it as the
 * content view and then calls the init hooks the subclass overrides.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Filled on the first getBinding call and reused afterwards.
     */
    protected VB mBinding;

    // binding factories: a subclass overrides one
    protected VB inflateBinding() { return null; }
    protected VB createBinding() { return null; }
    protected VB getViewBinding() { return null; }

    /**
     * Tries the factories in order (inflateBinding, createBinding, getViewBinding) and caches the
     * first non-null result. If all of them return null, nothing is cached, and onCreate fails
     * when it calls getRoot.
     */
    public VB getBinding() {
        if (mBinding == null) {
            VB b = inflateBinding();
            if (b == null) b = createBinding();
            if (b == null) b = getViewBinding();
            mBinding = b;
        }
        return mBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before any hook runs, so every hook can use the binding's views.
        setContentView(getBinding().getRoot());
        readIntentExtras();
        // The hooks run in this fixed order, once per onCreate. A subclass that overrides several
        // hooks can rely on that order.
        initView();
        initViews();
        setupViews();
        setupContent();
        onViewInflate();
        initActivityView();
        initListeners();
        loadContent();
        initData();
        navigateToDestination();
    }

    // init hooks, called once after the content view is set
    protected void readIntentExtras() {}
    protected void initView() {}
    protected void initViews() {}
    protected void setupViews() {}
    protected void setupContent() {}
    protected void onViewInflate() {}
    protected void initActivityView() {}
    protected void initListeners() {}
    protected void loadContent() {}
    protected void initData() {}
    protected void navigateToDestination() {}
}
