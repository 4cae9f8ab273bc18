/*
 * Gives fragments a lazily built binding and a fixed setup sequence. onCreateView builds a fresh
 * binding through the subclass factories and returns its root. onViewCreated then runs seven hooks
 * in a set order. getViewBinding and getViewDataBinding are other names for getBinding.
 */
package com.torrerix.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment base: the subclass names its binding by one of the factories, the base returns its
 * root as the fragment's view and then calls the init hooks the subclass overrides.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    // binding factories: a subclass overrides one
    protected VB inflateBinding() { return null; }
    protected VB createBinding() { return null; }
    protected VB createViewBinding() { return null; }

    /**
     * Tries inflateBinding, then createBinding, then createViewBinding, and keeps the first
     * non-null result. That result is cached until onCreateView clears it.
     */
    public VB getBinding() {
        if (binding == null) {
            VB b = inflateBinding();
            if (b == null) b = createBinding();
            if (b == null) b = createViewBinding();
            binding = b;
        }
        return binding;
    }

    public VB getViewBinding() {
        return getBinding();
    }

    public VB getViewDataBinding() {
        return getBinding();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Cleared so that a view created again gets new views instead of ones that belong to the
        // old hierarchy.
        binding = null;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInflate();
        setupViews();
        initView();
        initViews();
        bindViews();
        refreshStats();
        onInitData();
    }

    // init hooks, called once the view is created
    protected void onViewInflate() {}
    protected void setupViews() {}
    protected void initView() {}
    protected void initViews() {}
    protected void bindViews() {}
    protected void refreshStats() {}
    protected void onInitData() {}
}
