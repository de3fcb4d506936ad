/*
 * Maps the screen: the root (slot 0) holds the app bar include (slot 1); the rest is found by id. The
 * layout declares no variables; a pass runs the app bar's bindings.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;

/**
 * Passes its flag handling through to the included bar: invalidating, pending checks and binding
 * passes all reach appbarBinding.
 */
public class FragmentZboxSlotSelectionV2BindingImpl extends FragmentZboxSlotSelectionV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the root (index 0), is stored in slot 1 and is inflated from
    // view_appbar_close_v2; the array holds five slots.
    sIncludes.setIncludes(0, new String[] {"view_appbar_close_v2"}, new int[] {1}, new int[] {R.layout.view_appbar_close_v2});
    sViewsWithIds = new SparseIntArray();
    // The list, the group and the container come from ids in slots 2 to 4.
    sViewsWithIds.put(R.id.slotList, 2);
    sViewsWithIds.put(R.id.contentGroup, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  /**
   * Set to 0x2 by the constructor's invalidateAll before any pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxSlotSelectionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentZboxSlotSelectionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 reserves observable slot 0, the slot that onFieldChange checks for the bar.
    super(bindingComponent, root, 1
        , (ViewAppbarCloseV2Binding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        );
    // Makes this binding the bar's container, so the bar's rebind requests are forwarded here.
    setContainedBinding(this.appbarBinding);
    // The root holds no expression; its tag is cleared before setRootTag stores this binding on
    // it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; 0x1 comes only from onFieldChange.
      mDirtyFlags = 0x2L;
    }
    // The bar is invalidated too, so the pass it is handed next has work to run.
    this.appbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar keeps this binding pending.
    if (this.appbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables: every id returns false and the value is ignored.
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
      // Flags are cleared without being read, because the pass does the same thing whatever bit is
      // set.
      mDirtyFlags = 0;
    }
    // Every pass hands the bar its own pass.
    ViewDataBinding.executeBindingsOn(this.appbarBinding);
  }
}
