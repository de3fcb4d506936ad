/*
 * Maps the form: the root (slot 0) holds the app bar include (slot 1); the field and the button are
 * found by id. The layout declares no variables; a pass runs the app bar's bindings.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;

/**
 * Holds one flag word. Views are mapped once, in the constructor, and every later change only sets
 * bits and requests a rebind.
 */
public class FragmentZboxReportProblemV2BindingImpl extends FragmentZboxReportProblemV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 is the total slot count: the root, the include and three views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"view_appbar_layout_v2"}, new int[] {1}, new int[] {R.layout.view_appbar_layout_v2});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 4, which must match the casts of bindings[2] to bindings[4] in the
    // private constructor; a mismatch throws a ClassCastException.
    sViewsWithIds.put(R.id.userMesssageLayout, 2);
    sViewsWithIds.put(R.id.userMessageInput, 3);
    sViewsWithIds.put(R.id.sendReport, 4);
  }

  /**
   * Starts with all bits set, so a pass is pending before invalidateAll runs; bit 0x1 marks an
   * app-bar change and 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxReportProblemV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the slot array, putting the include's binding
    // into slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentZboxReportProblemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the observer slot that the included app bar uses as field
    // 0.
    super(bindingComponent, root, 1
        , (ViewAppbarLayoutV2Binding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Routes the include's rebind requests through this binding, so both are run in one pass.
    setContainedBinding(this.includeToolbar);
    // Clears the layout tag before setRootTag stores this binding on the root, so
    // DataBindingUtil.getBinding(root) returns it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigned rather than OR-ed: a full rebind replaces any partial flags.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include keeps its own flags, so it must be invalidated on its own.
    this.includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar counts as pending here, because executeBindings runs it.
    if (this.includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the included app bar is local field 0: a change of all its fields marks this binding dirty
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the app bar is bound, so a change arriving
      // mid-pass sets them again and schedules another pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includeToolbar);
  }
}
