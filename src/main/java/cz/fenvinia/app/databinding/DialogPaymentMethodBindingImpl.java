/*
 * Binds the payment-method dialog layout: the constructor maps eleven view slots into the base
 * class fields and forces a first pass with invalidateAll(). The only live binding is the enabled
 * variable, which reaches the button when executeBindings() runs. setVariable() routes the enabled
 * id to setEnabled(), which marks the value dirty and requests a rebind. executeBindings() then
 * takes and clears the flags under the lock before reading the value.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits: 0x1 means enabled changed, and 0x2 is set by invalidateAll() to force a full pass. Either bit
 * makes executeBindings() push enabled onto the button.
 */
public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eleven slots: 0 is the root ConstraintLayout, 1 is the button, which is not in this map, and 2
    // to 10 are the views listed here.
    sViewsWithIds.put(cz.fenvinia.app.R.id.amountText, 2);
    // The card field is filled from the view with id card2.
    sViewsWithIds.put(cz.fenvinia.app.R.id.card2, 3);
    sViewsWithIds.put(cz.fenvinia.app.R.id.leftIcon, 4);
    sViewsWithIds.put(cz.fenvinia.app.R.id.subtitle, 5);
    sViewsWithIds.put(cz.fenvinia.app.R.id.arrowIcon, 6);
    sViewsWithIds.put(cz.fenvinia.app.R.id.rightIcon, 7);
    sViewsWithIds.put(cz.fenvinia.app.R.id.titleText, 8);
    sViewsWithIds.put(cz.fenvinia.app.R.id.visaCompetitionText, 9);
    sViewsWithIds.put(cz.fenvinia.app.R.id.visaCompetitionIcon, 10);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, and the constructor's invalidateAll() replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public DialogPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (CardView) bindings[3], (TextView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10]
        );
    // Slot 1 is filled from the button's tag rather than an id, and that tag is cleared once the
    // view is captured.
    this.button.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.enabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      // Any other id is rejected, so setVariable() returns false.
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setEnabled(Boolean enabled) {
    // The value is stored before the bit is set, so executeBindings() reads the new value.
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Notifies property listeners on this binding with that id before the rebind is scheduled.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings(
      ) {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setEnabled() that arrives mid-pass sets a new
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean enabled = this.enabled;
    boolean enabledGetBoolean0 = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null enabled unboxes to false: after setEnabled(null) the flags are 0x1, the mask 0x3
        // matches, and the button ends up disabled.
        enabledGetBoolean0 = ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.button.setEnabled(enabledGetBoolean0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
