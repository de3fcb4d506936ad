/*
 * Binds one UiState onto a screen's primary and secondary button labels, title, subtitle and icon
 * visibility, plus an included app bar binding. setUiState stores the state, sets a dirty bit
 * under the object's lock and requests a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and writes only the views whose inputs changed. The constructor registers the
 * app bar as a contained binding, so its changes arrive through onFieldChange, and its own
 * bindings run at the end of every pass.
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

public class FragmentZboxPackageDropOffSlotInteractionV2BindingImpl
        extends FragmentZboxPackageDropOffSlotInteractionV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 slots that mapBindings fills are laid out as follows: slots 0 to 5 are views
        // tagged for binding, slot 6 is the included app bar attached under the root at slot 0,
        // and slots 7 to 10 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"view_appbar_close_layout_title_countdown_v2"},
                new int[] {6},
                new int[] {R.layout.view_appbar_close_layout_title_countdown_v2});
        // These views have ids but no binding expressions, so they are stored at slots 7 to 10
        // only so that the typed fields can reference them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.mainTitleLayout, 8);
        sViewsWithIds.put(R.id.composeView, 9);
        sViewsWithIds.put(R.id.buttonContainer, 10);
    }

    // bit 0: appBarLayout, bit 1: uiState, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an 11-element array indexed by the slots
     * above, which the private constructor casts into the typed fields.
     */
    public FragmentZboxPackageDropOffSlotInteractionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves the single observed field, id 0, for the included app
     * bar. Each cast depends on the slot order set in the static block.
     */
    private FragmentZboxPackageDropOffSlotInteractionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (ViewAppbarCloseLayoutTitleCountdownV2Binding) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[7]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ComposeView) bindings[9]
                , (ConstraintLayout) bindings[8]
                );
        // These calls drop the layout tags that marked the views for mapBindings, now that every
        // view is held in a field.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the app bar as a contained binding so that its change notifications reach
        // onFieldChange with local field id 0.
        setContainedBinding(this.appBarLayout);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view. This
        // replaces the -1L initializer with 0x4.
        invalidateAll();
    }

    /**
     * Setting only bit 2 is enough because the view block in executeBindings tests a mask that
     * includes it. The app bar keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included app bar still has changes that have
     * not been applied. The flag read takes the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null state is accepted. executeBindings then falls back to label ids of 0, a null title
     * and subtitle, and a VISIBLE icon.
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
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    /**
     * Only field id 0, the app bar, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewAppbarCloseLayoutTitleCountdownV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the app bar's properties (BR._all) sets bit 0, and returning true
     * tells the base class that a rebind is needed. Bit 0 is outside the 0x6 mask, so such a
     * change only affects the executeBindingsOn call at the end.
     */
    private boolean onChangeToolbar(ViewAppbarCloseLayoutTitleCountdownV2Binding Toolbar, int fieldId) {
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
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState uiState = mUiState;
        // Worked example for mask 0x6 (bit 1 or bit 2): after invalidateAll the flags are 0x4, and
        // 0x4 & 0x6 = 4, so every view is written. After only an app bar change the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the views keep their current values.
        long uiStateDirty = dirtyFlags & 0x6L;
        int actionPrimaryButtonTitle = 0;
        int actionSecondaryButtonTitle = 0;
        int iconImageVisibility = 0;
        Integer stateDataSubtitle = null;
        Integer stateDataTitle = null;

        if (uiStateDirty != 0) {
            StateData uiStateStateData = null;
            // Each hop from the state to the state data and then to its getters is null-guarded. A
            // missing link leaves the defaults 0 and null.
            if (uiState != null) {
                uiStateStateData = uiState.getStateData();
            }
            ZboxUiEvent stateDataActionSecondary = null;
            ZboxUiEvent stateDataActionPrimary = null;
            Boolean stateDataIsDoorOpen = null;
            if (uiStateStateData != null) {
                stateDataActionSecondary = uiStateStateData.getActionSecondary();
                stateDataSubtitle = uiStateStateData.getSubtitle();
                stateDataTitle = uiStateStateData.getTitle();
                stateDataIsDoorOpen = uiStateStateData.isDoorOpen();
                stateDataActionPrimary = uiStateStateData.getActionPrimary();
            }
            actionSecondaryButtonTitle = stateDataActionSecondary != null ? stateDataActionSecondary.getButtonTitle() : 0;
            // safeUnbox turns a null Boolean into false, so an unknown door state counts as closed
            // and the icon stays VISIBLE.
            boolean stateDataIsDoorOpenSafeUnbox = ViewDataBinding.safeUnbox(stateDataIsDoorOpen);
            actionPrimaryButtonTitle = stateDataActionPrimary != null ? stateDataActionPrimary.getButtonTitle() : 0;
            dirtyFlags |= !stateDataIsDoorOpenSafeUnbox ? 0x10L : 0x8L;
            // the icon is hidden while the door is open
            iconImageVisibility = stateDataIsDoorOpenSafeUnbox ? View.GONE : View.VISIBLE;
        }
        // The test matches uiStateDirty, so the values written here are always the ones computed
        // just above.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setTextRes(this.confirmButton, actionPrimaryButtonTitle);
            ViewExtensionsKt.setTextRes(this.cancelButton, actionSecondaryButtonTitle);
            ViewExtensionsKt.setTextRes(this.subtitleText, stateDataSubtitle);
            ViewExtensionsKt.setTextRes(this.titleText, stateDataTitle);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        // Runs the included app bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(appBarLayout);
    }
}
