/*
 * Binds the archive fragment layout: the constructor maps three slots, passes them to the base
 * class in the order empty layout, list, root, and forces an initial pass. Nothing is bound to the
 * views, so executeBindings() only clears the flag, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenvinia.app.common.view.custom.EmptyBigLayout;

/**
 * Three slots: 0 is the root SwipeRefreshLayout, 1 the RecyclerView, and 2 the empty layout. There
 * are no variables, so the dirty flag only records invalidateAll().
 */
public class FragmentArchiveBindingImpl extends FragmentArchiveBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView, 1);
    sViewsWithIds.put(cz.fenvinia.app.R.id.emptyLayout, 2);
  }

  /**
   * Starts at -1 with every bit set, so the binding reads as pending even before the constructor's
   * first invalidateAll().
   */
  private long mDirtyFlags = -1;

  public FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyBigLayout) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]
        );
    // The root is the swipeRefresh field, so its mapping tag is cleared through that field.
    this.swipeRefresh.setTag(null);
    this.setRootTag(root);
    // After invalidateAll() the flag is 1, and it returns to 0 only after executeBindings() runs.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is reported as set, and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings(
      ) {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    super.requestRebind();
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

}
