/*
 * Binds the prolong-term dialog layout, which has one mapped view, its root, stored as container.
 * With no variables, observed fields or bound views, each pass only clears the dirty flag, and
 * hasPendingBindings() reports whether that flag is nonzero.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogProlongTermBindingImpl extends DialogProlongTermBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Both are null: there are no includes and no id-mapped views, since the only slot is the
    // root.
    sViewsWithIds = null;
  }

  /**
   * -1 keeps the binding pending until invalidateAll() sets it to 1. executeBindings() has nothing to bind and only clears
   * it.
   */
  private long mDirtyFlags = -1;

  public DialogProlongTermBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogProlongTermBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        );
    // Clears the root's mapping tag before setRootTag() attaches this binding to it.
    this.container.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as set, and the value is ignored.
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
