/*
 * Binds state: its title into the text tagged binding_1. The root (slot 0) holds the app bar
 * include (slot 2); the list, the single box's container and its button are found by id. Bit 0x1
 * marks an app bar change, 0x2 state, 0x4 a full rebind; every pass runs the app bar's bindings.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.StateData;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

public class FragmentZboxSelectionV2BindingImpl extends FragmentZboxSelectionV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the root (index 0), is stored in array slot 2 and is inflated from
    // view_appbar_close_v2; the array has six slots, 0 to 5.
    sIncludes.setIncludes(0, new String[] {"view_appbar_close_v2"}, new int[] {2}, new int[] {R.layout.view_appbar_close_v2});
    sViewsWithIds = new SparseIntArray();
    // Views without a binding expression are found by id and stored in slots 3 to 5.
    sViewsWithIds.put(R.id.zboxList, 3);
    sViewsWithIds.put(R.id.singleBoxContainer, 4);
    sViewsWithIds.put(R.id.singleBoxButton, 5);
  }

  /**
   * Title text tagged binding_1; kept private because only executeBindings writes it.
   */
  private final TextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxSelectionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentZboxSelectionV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which onFieldChange treats as the app
    // bar.
    super(bindingComponent, root, 1
        , (ViewAppbarCloseV2Binding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Makes this binding the bar's container, so a rebind that the bar requests is forwarded here.
    setContainedBinding(this.includedToolbar);
    ((View) bindings[0]).setTag(null);
    // Clearing the binding_N tags that mapBindings used frees the views' tags; setRootTag then
    // stores this binding on the root.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the title is written even before setState is called; with
    // no state it receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because the full-rebind bit alone makes the next pass
      // rewrite the title, since that pass tests 0x6.
      mDirtyFlags = 0x4L;
    }
    // The bar is invalidated too, so its own flags are set when executeBindings hands it the pass.
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings still pending in the included bar count as pending here.
    if (this.includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // BR.state is the id of the layout's state variable; a value of another type fails the cast
    // with ClassCastException.
    if (BR.state == variableId) {
      setState((UiState) variable);
    }
    else {
      // Unknown ids return false, so callers can tell that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(UiState State) {
    // Any value, null included, sets bit 0x2; setting the same state again still schedules a pass.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding see the state change, then schedules a pass.
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change of slot 0 counts; any other field id returns false and marks
    // nothing.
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
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setState arriving during the pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UiState state = mState;
    StateData stateStateData = null;
    Integer stateStateDataTitle = null;
    // 0x6 covers state (0x2) and full rebind (0x4). An app bar change alone (0x1) leaves the title
    // untouched. For example, flags 0x1 skip this block and 0x5 enter it.
    if ((dirtyFlags & 0x6L) != 0) {
      if (state != null) {
        stateStateData = state.getStateData();
      }
      // A null state or null stateData leaves the title null, and that null is passed on to
      // setTextRes.
      if (stateStateData != null) {
        stateStateDataTitle = stateStateData.getTitle();
      }
      ViewExtensionsKt.setTextRes(this.mboundView1, stateStateDataTitle);
    }
    // Runs outside the flag test, so the bar gets its pass on every pass of this binding,
    // including one triggered only by state.
    ViewDataBinding.executeBindingsOn(this.includedToolbar);
  }
}
