/*
 * Concrete binding for dialog_dashboard_action_item that shows a DashboardAction's button title on
 * its single MaterialButton. setAction, or setVariable with id 12, stores the action, sets a dirty
 * bit, notifies observers of property 12 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock. If either dirty bit is set, it reads the title resource from
 * the action and sets it on the button.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.dashboard.model.enums.DashboardAction;

public class DialogDashboardActionItemBindingImpl extends DialogDashboardActionItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Bit 0x1: action changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1;

  public DialogDashboardActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogDashboardActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[0]
      );
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone makes executeBindings refresh the button text, because it
        // tests both bits together with mask 0x3.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false.
    if (12 == variableId) {
      setAction((DashboardAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAction(DashboardAction Action) {
    this.mAction = Action;
    synchronized(this) {
      // The bit is ORed in, so a pending full-rebind bit survives until executeBindings clears
      // everything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed in one locked step, so a setAction arriving during the
        // view update marks a fresh pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DashboardAction action = mAction;
    int actionButtonTitle = 0;

    // Example: after setAction alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the title is
    // read. If action is null, actionButtonTitle keeps its initial 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (action != null) {
            actionButtonTitle = action.getButtonTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.button.setText(actionButtonTitle);
    }
  }
}
