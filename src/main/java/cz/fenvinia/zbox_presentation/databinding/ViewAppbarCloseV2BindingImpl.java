/*
 * Maps the bar (slot 0) and its toolbar (slot 1). The layout declares no variables.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.R;

/**
 * Included by other screens, whose bindings call its invalidateAll, hasPendingBindings and pass;
 * here these only manage the flag.
 */
public class ViewAppbarCloseV2BindingImpl extends ViewAppbarCloseV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by id in slot 1.
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  /**
   * Becomes 0x1 in the constructor and is cleared by the first pass.
   */
  private long mDirtyFlags = -1L;

  public ViewAppbarCloseV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewAppbarCloseV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed objects.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    root.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so a parent's hasPendingBindings stays true until the bar has run
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables: returns false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, because the toolbar holds no expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
