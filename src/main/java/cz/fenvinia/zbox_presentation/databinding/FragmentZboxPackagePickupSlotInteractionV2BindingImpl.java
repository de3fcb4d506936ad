/*
 * Binds one UiState onto a slot interaction screen: the labels of the two action buttons, the
 * title and the icon's visibility, plus an included app bar binding. setUiState marks bit 1 and
 * requests a rebind. executeBindings takes a snapshot of the flags, clears them, writes the state
 * views only when bit 1 or the full-rebind bit is set, and always runs the app bar's bindings
 * last. App bar changes reach this binding through onFieldChange, because the constructor
 * registers the app bar as a contained binding.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.StateData;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent;
import cz.fenvinia.app.common.extensions.ViewExtensionsKt;

public class FragmentZboxPackagePickupSlotInteractionV2BindingImpl
        extends FragmentZboxPackagePickupSlotInteractionV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 slots are laid out as follows: slots 0 to 3 are tagged views, slot 4 is
        // cancelButton, slot 5 is the included app bar, and slots 6 to 10 are views found only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"view_appbar_layout_title_countdown_v2"},
                new int[] {5},
                new int[] {R.layout.view_appbar_layout_title_countdown_v2});
        // These views have ids but no binding expressions, so they are stored at slots 6 to 10
        // only for the typed fields. This includes the TextView button field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.mainTitleLayout, 7);
        sViewsWithIds.put(R.id.composeView, 8);
        sViewsWithIds.put(R.id.buttonContainer, 9);
        sViewsWithIds.put(R.id.button, 10);
    }

    // bit 0: toolbar, bit 1: uiState, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-element array by slot index, which the
     * private constructor casts into the typed fields.
     */
    public FragmentZboxPackagePickupSlotInteractionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observed field 0 for the app bar. The casts must match
     * the slot order of the static block.
     */
    private FragmentZboxPackagePickupSlotInteractionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (ViewAppbarLayoutTitleCountdownV2Binding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[6]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ComposeView) bindings[8]
                , (ConstraintLayout) bindings[7]
                );
        // Clears the binding tags on the bound views. The id-only views, button and linearLayout3
        // among them, are left as they are.
        this.openDrawerButton.setTag(null);
        this.cancelButton.setTag(null);
        // Registers the app bar so that its notifications arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // This replaces the -1L initializer with 0x4, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Bit 2 alone forces the state views, because the 0x6 mask includes it. The app bar is
     * invalidated separately since it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included app bar has changes that have not been
     * applied. The flags are read under the lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null state is allowed. The pass then writes label ids of 0, a null title and a VISIBLE
     * icon.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((UiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiState(UiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewAppbarLayoutTitleCountdownV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the app bar sets bit 0, and returning true asks for a rebind. Bit 0 is
     * outside the 0x6 mask, so it only affects executeBindingsOn.
     */
    private boolean onChangeToolbar(ViewAppbarLayoutTitleCountdownV2Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState uiState = this.uiState;
        // Worked example: after setUiState the flags are 0x2, and 0x2 & 0x6 = 2, so the views are
        // written. After only an app bar change they are 0x1, and 0x1 & 0x6 = 0, so the views are
        // skipped.
        long uiStateDirty = dirtyFlags & 0x6L;
        int actionPrimaryButtonTitle = 0;
        int actionSecondaryButtonTitle = 0;
        int iconImageVisibility = 0;
        Integer stateDataTitle = null;

        if (uiStateDirty != 0) {
            StateData uiStateStateData = null;
            // Each hop from the state to its state data is null-guarded, leaving the defaults 0
            // and null when a link is missing.
            if (uiState != null) {
                uiStateStateData = uiState.getStateData();
            }
            ZboxUiEvent actionSecondary = null;
            ZboxUiEvent actionPrimary = null;
            Boolean stateDataIsDoorOpen = null;
            if (uiStateStateData != null) {
                actionSecondary = uiStateStateData.getActionSecondary();
                stateDataTitle = uiStateStateData.getTitle();
                stateDataIsDoorOpen = uiStateStateData.isDoorOpen();
                actionPrimary = uiStateStateData.getActionPrimary();
            }
            actionSecondaryButtonTitle = actionSecondary != null ? actionSecondary.getButtonTitle() : 0;
            // safeUnbox maps a null Boolean to false, so an unknown door state counts as closed
            // and the icon stays VISIBLE.
            boolean stateDataIsDoorOpenSafeUnbox = ViewDataBinding.safeUnbox(stateDataIsDoorOpen);
            dirtyFlags |= stateDataIsDoorOpenSafeUnbox ? 0x10L : 0x8L;
            actionPrimaryButtonTitle = actionPrimary != null ? actionPrimary.getButtonTitle() : 0;
            // the icon is hidden while the door is open
            iconImageVisibility = stateDataIsDoorOpenSafeUnbox ? View.GONE : View.VISIBLE;
        }
        // The test matches uiStateDirty, so only values computed above are written.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setTextRes(this.openDrawerButton, actionPrimaryButtonTitle);
            ViewExtensionsKt.setTextRes(this.cancelButton, actionSecondaryButtonTitle);
            ViewExtensionsKt.setTextRes(this.titleText, stateDataTitle);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        // The included app bar's pending bindings run on every pass.
        executeBindingsOn(toolbar);
    }
}
