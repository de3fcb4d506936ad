/*
 * Concrete binding for dialog_archive_package that wires four views and keeps a one-bit dirty flag
 * but binds no variables. mapBindings fills a four-slot array. Slot 0 is the root LinearLayout,
 * kept privately in mboundView0, and slots 1 to 3 come from the ids registered in the static
 * block. The private constructor hands slots 2, 1 and 3 to the base fields. It then clears the
 * root's tag, tags the root and forces a first rebind, whose executeBindings only clears the flag.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class DialogArchivePackageBindingImpl extends DialogArchivePackageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // header_layout takes slot 1, content_layout slot 2 and composeView slot 3. Changing these
    // numbers changes which view each base field receives.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.composeView, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogArchivePackageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogArchivePackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // dialogProlongTermAction comes from slot 2 and dialogPackageTrackingAction from slot 1: the array follows the
    // registration order above, not the parameter order.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (ComposeView) bindings[3]
      );
    // The root is kept here rather than in a public field, since the base class exposes no field
    // for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
