/*
 * Turns the loading flag and the UiState's StateData into view state on the action-done screen.
 * Setters OR their bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the flags, then recomputes only the groups whose mask matches. Bit 0x1 is set when the app bar
 * reports a BR._all change, but no block here tests it. The pass always ends by running the app bar's
 * bindings.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.StateData;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent;
import cz.fenvinia.app.common.extensions.ViewExtensionsKt;

public class FragmentZboxPackageActionDoneV2BindingImpl extends FragmentZboxPackageActionDoneV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits in slot 0, the root ConstraintLayout, and its binding is placed in slot 6
    // from its layout.
    sIncludes.setIncludes(0, new String[] {"view_appbar_layout_v2"}, new int[] {6}, new int[] {R.layout.view_appbar_layout_v2});
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 hold the scroll view, footer, icon, subtitle, title and progress indicator,
    // matching the constructor's casts.
    sViewsWithIds.put(R.id.G, 7);
    sViewsWithIds.put(R.id.Z, 8);
    sViewsWithIds.put(R.id.W, 9);
    sViewsWithIds.put(R.id.j, 10);
    sViewsWithIds.put(R.id.i, 11);
    sViewsWithIds.put(R.id.h, 12);
  }

  private long mDirtyFlags = -1L;

  public FragmentZboxPackageActionDoneV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentZboxPackageActionDoneV2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 makes the app bar field 0, the only id routed to onChangeAppbarLayout.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // Tags are cleared only on the views that executeBindings updates (slots 1 to 5), on the root
    // content layout, and on the root view.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.doneButton.setTag(null);
    setContainedBinding(this.appBarLayout);
    this.contentLayout.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 matches both masks 0xa and 0xc, so the next pass recomputes the loading state and
      // the uiState state.
      mDirtyFlags = 0x8L;
    }
    this.appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.appBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayout((cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding AppbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else if (BR.uiState == variableId) {
      setUiState((UiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setLoading(Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // The flag is changed under the same lock that executeBindings uses to snapshot and clear
      // it, so a concurrent pass cannot drop this bit.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of this binding under BR.c before the view update is scheduled.
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setUiState(UiState UiState) {
    this.mUiState = UiState;
    synchronized(this) {
      // Bit 0x4 selects only the uiState block; the confirm button is left untouched unless 0x2 or
      // 0x8 is also set.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter called during this pass sets a fresh bit and
      // causes another pass.
      mDirtyFlags = 0;
    }
    Boolean loading = mLoading;
    UiState uiState = mUiState;
    boolean loadingUnboxed = false;
    StateData uiStateStateData = null;
    ZboxUiEvent uiStateStateDataDoneEvent = null;
    ZboxUiEvent uiStateStateDataCancelEvent = null;
    Integer uiStateStateDataStatusTextRes = null;
    Integer uiStateStateDataCountTextRes = null;
    boolean doneEventIsNotNull = false;
    boolean cancelEventIsNotNull = false;
    int doneEventTextRes = 0;
    int cancelEventTextRes = 0;

    // 0x2: loading changed, 0x4: uiState changed, 0x8: everything invalidated
    if ((dirtyFlags & 0xaL) != 0) {
        // A null loading unboxes to false.
        loadingUnboxed = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null uiState or a null state, the events stay null, the text resources stay null
        // or 0, and both event buttons are hidden.
        if (uiState != null) {
            uiStateStateData = uiState.getStateData();
        }
        if (uiStateStateData != null) {
            uiStateStateDataDoneEvent = uiStateStateData.getActionSecondary();
            uiStateStateDataStatusTextRes = uiStateStateData.getTitle();
            uiStateStateDataCountTextRes = uiStateStateData.getSubtitle();
            uiStateStateDataCancelEvent = uiStateStateData.getActionPrimary();
        }
        // For example, when the done event is present with text resource R, the done button is
        // made visible and given R; when it is absent, the button is hidden and given 0.
        doneEventTextRes = ((uiStateStateDataDoneEvent != null) ? (uiStateStateDataDoneEvent.getButtonTitle()) : (0));
        doneEventIsNotNull = (uiStateStateDataDoneEvent) != (null);
        cancelEventIsNotNull = (uiStateStateDataCancelEvent) != (null);
        cancelEventTextRes = ((uiStateStateDataCancelEvent != null) ? (uiStateStateDataCancelEvent.getButtonTitle()) : (0));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Example: setLoading(true) alone gives flags 0x2, which matches 0xa, so the button is
        // enabled; 0x2 & 0xc is 0, so the uiState block is skipped.
        this.confirmButton.setEnabled(loadingUnboxed);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewExtensionsKt.setVisible(this.cancelButton, cancelEventIsNotNull);
        ViewExtensionsKt.setTextRes(this.cancelButton, cancelEventTextRes);
        ViewExtensionsKt.setVisible(this.doneButton, doneEventIsNotNull);
        ViewExtensionsKt.setTextRes(this.doneButton, doneEventTextRes);
        // The status and count resources are passed through as Integer, so a null from StateData
        // reaches setText unchanged.
        ViewExtensionsKt.setTextRes(this.statusText, uiStateStateDataStatusTextRes);
        ViewExtensionsKt.setTextRes(this.countText, uiStateStateDataCountTextRes);
    }
    // Runs on every pass regardless of the flags, so the app bar's own pending changes are applied
    // here.
    ViewDataBinding.executeBindingsOn(this.appBarLayout);
  }
}
