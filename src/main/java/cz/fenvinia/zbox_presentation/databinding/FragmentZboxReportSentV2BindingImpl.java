/*
 * Binds wasSuccess: the group tagged binding_1 (what the screen shows for a report that failed) is
 * visible only while wasSuccess is not true. Bit 0x1 marks wasSuccess, 0x2 a full rebind.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;

public class FragmentZboxReportSentV2BindingImpl extends FragmentZboxReportSentV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only actionButton is found by id, in slot 2; the group in slot 1 is found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 2);
  }

  /**
   * The group whose visibility follows wasSuccess.
   */
  private final Group mboundView1;

  /**
   * Starts with all bits set, so the first pass applies visibility even if wasSuccess was never
   * set.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxReportSentV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root, the tagged group and the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentZboxReportSentV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing here is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (Group) bindings[1];
    // The tag is needed only to find the view during mapping, so it is cleared afterwards.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind replaces any pending flags.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only wasSuccess is accepted; any other id returns false and stores nothing.
    if (BR.wasSuccess == variableId) {
      setWasSuccess((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWasSuccess(Boolean WasSuccess) {
    // The field is stored first so the scheduled pass reads the new value.
    this.mWasSuccess = WasSuccess;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding; the group itself changes only in the pass that
    // requestRebind schedules.
    notifyPropertyChanged(BR.wasSuccess);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setWasSuccess call during the pass
      // schedules another one.
      mDirtyFlags = 0;
    }
    // 0x3 covers both a changed wasSuccess and a full rebind, so the first pass also sets the
    // group's visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false. Example: true gives setVisible(false); false or null
      // gives setVisible(true).
      ViewExtensionsKt.setVisible(this.mboundView1, !ViewDataBinding.safeUnbox(mWasSuccess));
    }
  }
}
