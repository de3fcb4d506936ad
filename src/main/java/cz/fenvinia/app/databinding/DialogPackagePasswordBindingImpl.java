/*
 * Binds the package-password dialog layout: the constructor maps eight view slots into the base
 * class fields, with the root FrameLayout in slot 0. No variables or observed fields are declared,
 * so setVariable, onFieldChange and executeBindings do no binding, and only the dirty flag moves
 * between pending and clear.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * There are no variables and no observed fields, so the dirty flag only tracks invalidateAll(). It is 1 after
 * invalidateAll() and 0 after executeBindings().
 */
public class DialogPackagePasswordBindingImpl extends DialogPackagePasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cz.fenvinia.app.R.id.title, 1);
    sViewsWithIds.put(cz.fenvinia.app.R.id.card, 2);
    sViewsWithIds.put(cz.fenvinia.app.R.id.passwordTextView, 3);
    sViewsWithIds.put(cz.fenvinia.app.R.id.qrPassword, 4);
    sViewsWithIds.put(cz.fenvinia.app.R.id.detail, 5);
    // The view with id negativeButton lands in slot 6, which the constructor passes as
    // secondaryAction, and positiveButton, in slot 7, becomes primaryButton.
    sViewsWithIds.put(cz.fenvinia.app.R.id.negativeButton, 6);
    sViewsWithIds.put(cz.fenvinia.app.R.id.positiveButton, 7);
  }

  /**
   * Starts at -1 so the binding reads as pending, and the constructor's invalidateAll() replaces
   * it with 1.
   */
  private long mDirtyFlags = -1;

  public DialogPackagePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogPackagePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[2], (MaterialTextView) bindings[3], (FrameLayout) bindings[0], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (MaterialButton) bindings[6], (ImageView) bindings[4], (MaterialButton) bindings[7]
        );
    // The root is the container field, so its mapping tag is cleared through that field.
    this.container.setTag(null);
    this.setRootTag(root);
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
    // No observables are registered, so no field change ever needs a rebind.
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
