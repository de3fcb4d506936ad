/*
 * Concrete binding for activity_main_content that only wires views and tracks a dirty flag:
 * setVariable stores nothing and executeBindings sets no view. The public constructor has
 * mapBindings fill a two-slot array from the root. The private constructor then casts slot 0 to
 * the CoordinatorLayout and slot 1 to the FragmentContainerView. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings only clears the flag, so hasPendingBindings turns
 * false after the first pass.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.fenvinia.app.R;

public class ActivityMainContentBindingImpl extends ActivityMainContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the nav_host_fragment view to slot 1 of the bindings array. Slot 0 always holds the
    // root, which the constructor casts to CoordinatorLayout.
    sViewsWithIds.put(R.id.nav_host_fragment, 1);
  }

  private long mDirtyFlags = -1;

  public ActivityMainContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMainContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[1]
      );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
