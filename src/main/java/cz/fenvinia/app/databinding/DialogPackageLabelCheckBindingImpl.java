/*
 * Binds the package-label-check dialog layout: its constructor maps the view tree into five slots,
 * casts them into the base class fields and links the included password-name binding as a child.
 * No variables are declared, so the only real work in executeBindings() is running the child's
 * pending bindings. invalidateAll(), executeBindings() and hasPendingBindings() each reach into
 * the included binding as well as this one.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps one dirty bitmask. Bit 0x1 is set when the included passwordName binding reports field 0
 * changed, and bit 0x2 is set by invalidateAll().
 */
public class DialogPackageLabelCheckBindingImpl extends DialogPackageLabelCheckBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root, slot 0, holds one include of view_password_name, and its binding is stored in slot
    // 1.
    sIncludes.setIncludes(0, new String[] {"view_password_name"}, new int[] {1}, new int[] {cz.fenvinia.app.R.layout.view_password_name});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cz.fenvinia.app.R.id.title, 2);
    sViewsWithIds.put(cz.fenvinia.app.R.id.negativeButton, 3);
    sViewsWithIds.put(cz.fenvinia.app.R.id.positiveButton, 4);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll() resets it.
   */
  private long mDirtyFlags = -1;

  public DialogPackageLabelCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are five slots: 0 is the root layout, 1 the included binding, and 2 to 4 the title,
    // negative button and positive button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPackageLabelCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // _localFieldCount is 1 because the included binding is observed as local field 0, and onFieldChange()
    // dispatches on that field.
    super(bindingComponent, root, 1, (ViewPasswordNameBinding) bindings[1], (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]
        );
    // This must precede invalidateAll(), because once passwordName is contained, its own rebind
    // requests are routed to this binding instead of being scheduled separately.
    this.setContainedBinding(this.passwordName);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for view mapping, and setRootTag() then attaches this
    // binding to the root.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  private boolean onPasswordNameChanged(ViewPasswordNameBinding ViewPasswordName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;

        return true;
      }
    }
    return false;

  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
              return onPasswordNameChanged((ViewPasswordNameBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings(
      ) {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work here, as part of this binding's pass.
    ViewDataBinding.executeBindingsOn(passwordName);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // Passes the full invalidation on, so the included layout is rebound too.
    passwordName.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (passwordName.hasPendingBindings()) {
        return true;
    }

    return false;
  }

}
