/*
 * Binds the zbox-options dialog layout: the constructor maps three slots, keeps the root
 * LinearLayout privately and passes the two option rows to the base class. No variables or
 * observed fields exist, so each pass only clears the dirty flag, and pending state is simply
 * whether that flag is nonzero.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogZboxOptionsBindingImpl extends DialogZboxOptionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cz.fenvinia.app.R.id.firstOption, 1);
    sViewsWithIds.put(cz.fenvinia.app.R.id.secondOption, 2);
  }

  /**
   * The root is kept here because the base class exposes only the two option rows.
   */
  private final LinearLayout mboundView0;

  /**
   * -1 keeps the binding pending until invalidateAll() sets it to 1. executeBindings() has nothing to bind and only clears
   * it.
   */
  private long mDirtyFlags = -1;

  public DialogZboxOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are three slots: 0 is the root, and 1 and 2 are the option rows mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogZboxOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change needs a rebind.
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
