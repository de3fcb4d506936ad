/*
 * Binds a UiState, a communication text and a subtitle text onto a pickup screen, with an included
 * app bar binding. The state decides which of the buttons, the icon, the description, the body
 * text and the loading views are visible and what they show. The communication text feeds
 * statusText, and the subtitle text feeds titleText. Each input has its own dirty bit, and
 * executeBindings tests each group of views against its own mask, so a change to one input leaves
 * the others' views untouched.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.StateData;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent;
import cz.fenvinia.app.common.extensions.ViewExtensionsKt;

public class FragmentZboxPackagePickupCommunicationV2BindingImpl
        extends FragmentZboxPackagePickupCommunicationV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 15 slots that mapBindings fills are laid out as follows: slots 0 to 9 are tagged
        // views, slot 10 is the app bar included under the root at slot 0, and slots 11 to 14 are
        // views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"view_appbar_close_v2"},
                new int[] {10},
                new int[] {R.layout.view_appbar_close_v2});
        // These views carry ids but no binding expressions, so they only fill slots 11 to 14 for
        // the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.footerText, 13);
        sViewsWithIds.put(R.id.buttonContainer, 14);
    }

    // bit 0: appbar, bit 1: communicationText, bit 2: subtitleText, bit 3: uiState, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentZboxPackagePickupCommunicationV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 covers the included app bar as observed field 0. The casts must
     * follow the slot order of the static block; for example, bodyText comes from slot 3 and
     * descriptionText from slot 4.
     */
    private FragmentZboxPackagePickupCommunicationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (LinearLayout) bindings[14]
                , (ViewAppbarCloseV2Binding) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[11]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[13]
                );
        // Clears the binding tags on the bound views. The id-only views at slots 11 to 14 are left
        // as they are.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.appbarCloseBinding);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.descriptionText.setTag(null);
        this.bodyText.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that every view is written on the first pass.
        invalidateAll();
    }

    /**
     * Bit 4 alone forces every view group, because each mask in executeBindings includes 0x10. The
     * app bar keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appbarCloseBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included app bar has changes that have not been
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarCloseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null value is allowed. executeBindings then writes an empty string to statusText.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.communicationText == variableId) {
            setCommunicationText((String) variable);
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
    public void setCommunicationText(String CommunicationText) {
        this.communicationText = CommunicationText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.communicationText);
        super.requestRebind();
    }

    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    /**
     * A null state is allowed and hides the buttons, icon, description, progress bar, status and
     * hint. Only bodyText is shown, because the loading flag defaults to false.
     */
    @Override
    public void setUiState(UiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewAppbarCloseV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the app bar sets bit 0, and returning true asks for a rebind. No mask
     * below includes bit 0, so such a change only reaches executeBindingsOn.
     */
    private boolean onChangeToolbar(ViewAppbarCloseV2Binding Toolbar, int fieldId) {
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
        // The flags are read and cleared under the lock, so setters that run during this pass mark
        // bits for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String communicationText = this.communicationText;
        String subtitleText = this.subtitleText;
        UiState uiState = this.uiState;
        boolean communicationTextEmpty = false;

        // The null check runs only when communicationText or everything changed (mask 0x12). Its
        // result is reused by the statusTextValue step below.
        if ((dirtyFlags & 0x12L) != 0) {
            communicationTextEmpty = communicationText == null;
            dirtyFlags |= communicationTextEmpty ? 0x40L : 0x20L;
        }
        // Worked example: after setUiState alone the flags are 0x8. Then 0x8 & 0x18 = 8, so the
        // state views are written, while 0x8 & 0x14 = 0 and 0x8 & 0x12 = 0, so titleText and the
        // statusText text are not touched.
        long subtitleTextDirty = 0x14L & dirtyFlags;
        long uiStateDirty = 0x18L & dirtyFlags;
        String statusTextValue = null;
        boolean actionPrimaryNotNull = false;
        boolean actionSecondaryNotNull = false;
        boolean stateDataSubtitleNotNull = false;
        boolean stateDataIconResNotNull = false;
        boolean stateDataIsLoading = false;
        boolean stateDataNotLoading = false;
        int actionPrimaryButtonTitle = 0;
        int actionSecondaryButtonTitle = 0;
        Integer stateDataSubtitle = null;
        Integer stateDataTitle = null;
        Integer stateDataIconRes = null;

        if (uiStateDirty != 0) {
            StateData uiStateStateData = null;
            // Every step from the state to its state data is null-guarded, leaving the defaults of
            // null, 0 and false when a link is missing.
            if (uiState != null) {
                uiStateStateData = uiState.getStateData();
            }
            ZboxUiEvent actionSecondary = null;
            ZboxUiEvent actionPrimary = null;
            if (uiStateStateData != null) {
                actionSecondary = uiStateStateData.getActionSecondary();
                stateDataSubtitle = uiStateStateData.getSubtitle();
                stateDataTitle = uiStateStateData.getTitle();
                stateDataIconRes = uiStateStateData.getIconRes();
                stateDataIsLoading = uiStateStateData.isLoading();
                actionPrimary = uiStateStateData.getActionPrimary();
            }
            actionSecondaryButtonTitle = actionSecondary != null ? actionSecondary.getButtonTitle() : 0;
            // Each optional part is shown only when its value exists, so a null action hides its
            // button instead of showing a label for id 0.
            actionSecondaryNotNull = actionSecondary != null;
            stateDataSubtitleNotNull = stateDataSubtitle != null;
            stateDataIconResNotNull = stateDataIconRes != null;
            // Loading and not-loading are complementary, so exactly one of the two title holders
            // is visible. bodyText shows the title when not loading, and hintText shows it while
            // loading.
            stateDataNotLoading = !stateDataIsLoading;
            actionPrimaryNotNull = actionPrimary != null;
            if (actionPrimary != null) {
                actionPrimaryButtonTitle = actionPrimary.getButtonTitle();
            }
        }
        long communicationTextDirty = dirtyFlags & 0x12L;
        if (communicationTextDirty != 0) {
            // A null communication text becomes "", so statusText is cleared rather than keeping
            // its previous text.
            statusTextValue = communicationTextEmpty ? "" : communicationText;
        }
        // Worked example: with isLoading true, the progress bar, statusText and hintText are
        // visible and bodyText is hidden. With isLoading false, the reverse holds. The title is
        // written to both text views either way.
        if (uiStateDirty != 0) {
            ViewExtensionsKt.setVisible(this.primaryButton, actionPrimaryNotNull);
            ViewExtensionsKt.setTextRes(this.primaryButton, actionPrimaryButtonTitle);
            ViewExtensionsKt.setVisible(this.secondaryButton, actionSecondaryNotNull);
            ViewExtensionsKt.setTextRes(this.secondaryButton, actionSecondaryButtonTitle);
            ViewExtensionsKt.setVisible(this.iconView, stateDataIconResNotNull);
            ViewExtensionsKt.setImageRes(this.iconView, stateDataIconRes);
            ViewExtensionsKt.setVisible(this.descriptionText, stateDataSubtitleNotNull);
            ViewExtensionsKt.setTextRes(this.descriptionText, stateDataSubtitle);
            ViewExtensionsKt.setVisible(this.bodyText, stateDataNotLoading);
            ViewExtensionsKt.setTextRes(this.bodyText, stateDataTitle);
            ViewExtensionsKt.setVisible(this.progressBar, stateDataIsLoading);
            ViewExtensionsKt.setVisible(this.statusText, stateDataIsLoading);
            ViewExtensionsKt.setVisible(this.hintText, stateDataIsLoading);
            ViewExtensionsKt.setTextRes(this.hintText, stateDataTitle);
        }
        // statusText's visibility follows the loading state, while its text follows
        // communicationText, so the two are updated under different masks.
        if (communicationTextDirty != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        // titleText shows the subtitleText variable and is rewritten only when bit 2 or bit 4 is
        // set.
        if (subtitleTextDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitleText);
        }
        // The included app bar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(appbarCloseBinding);
    }
}
