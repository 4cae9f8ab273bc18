/*
 * Concrete binding for the rule layout. It maps view ids to slots in an array, feeds the found
 * views into the parent's fields, and runs a rebind cycle that has no variables or observed fields
 * to apply.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

public class TrafficActivityDriverTypeRuleBindingImpl extends TrafficActivityDriverTypeRuleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets a fixed slot in the array that mapBindings fills. Slot 0 is kept for the
    // root ConstraintLayout, which is why eight slots are requested below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.toolbarTitle, 3);
    sViewsWithIds.put(R.id.dotEx1, 4);
    sViewsWithIds.put(R.id.dotEx2, 5);
    sViewsWithIds.put(R.id.dotEx3, 6);
    sViewsWithIds.put(R.id.rvRule, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TrafficActivityDriverTypeRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TrafficActivityDriverTypeRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed. Slots are passed in the parent constructor's parameter order
    // rather than slot order, so the toolbar from slot 1 goes in as the sixth view.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.torrerix.component.view.RoundTextView) bindings[4]
      , (com.torrerix.component.view.RoundTextView) bindings[5]
      , (com.torrerix.component.view.RoundTextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, setRootTag then links root to this binding, and invalidateAll
    // queues the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag in use; requestRebind schedules executeBindings, which
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every variableId is reported as set, and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a rebind only resets the flags, after which hasPendingBindings
        // returns false.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
