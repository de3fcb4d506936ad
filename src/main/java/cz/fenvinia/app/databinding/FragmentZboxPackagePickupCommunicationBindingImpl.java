/*
 * Turns a ZBoxFlowStates value and a subtitle string into view visibility, texts and an icon for
 * the pickup communication screen. setSubtitle sets bit 0x2 and setFlowStates bit 0x4.
 * invalidateAll sets 0x8, and 0x1 marks a change in the included close app bar. executeBindings
 * takes and clears the bits under the lock, tests the flow state's concrete subtype to choose
 * which views show, and reads its title, subtitle, icon, actions and debug message. It then writes
 * the views whose inputs changed and rebinds the app bar. Bits from 0x10 up are branch markers set
 * only on the local copy.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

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

import cz.fenvinia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public class FragmentZboxPackagePickupCommunicationBindingImpl extends FragmentZboxPackagePickupCommunicationBinding  {

    /**
     * Places view_appbar_close inside the root at slot 12 of a 16-slot array; slots 13 to 15 hold
     * the id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"view_appbar_close"}, new int[] {12}, new int[] {R.layout.view_appbar_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.actions, 15);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentZboxPackagePickupCommunicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentZboxPackagePickupCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes mainLayoutContent. The view with id content at slot 14 becomes
        // mainLayout, and the scroll view at slot 13 becomes transparentToolbar.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (LinearLayout) bindings[15]
            , (ViewAppbarCloseBinding) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[9]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // Clears the layout's binding tags now that mapBindings has located the views.
        this.close.setTag(null);
        this.confirmButton.setTag(null);
        setContainedBinding(this.includedAppBar);
        this.mainLayoutContent.setTag(null);
        this.primary.setTag(null);
        this.primaryChoice.setTag(null);
        this.primaryCounter.setTag(null);
        this.progresscircle.setTag(null);
        this.secondary.setTag(null);
        this.secondaryChoice.setTag(null);
        this.zboxSize.setTag(null);
        this.zboxSizeDescription.setTag(null);
        this.zboxSizeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only field id 0 is handled. Bit 0x1 gates no block, but the app bar is rebound at the end of
     * every pass.
     */
    private boolean onAppbarChanged(ViewAppbarCloseBinding EventViewSub1
        , int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((ViewAppbarCloseBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.flowStates == variableId) {
            setFlowStates((ZBoxFlowStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFlowStates(ZBoxFlowStates FlowStates) {
        this.mFlowStates = FlowStates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets setters called mid-pass record bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        ZBoxFlowStates flowStates = mFlowStates;

        boolean flowStatesInstanceofZBoxFlowStatesLoading = false;
        boolean flowStatesInstanceofZBoxFlowStatesModalDialog = false;
        boolean flowStatesInstanceofZBoxFlowStatesZBoxReadyForPickup = false;
        boolean flowStatesInstanceofZBoxFlowStatesDropOffDiscoveredOneZBox = false;
        boolean flowStatesInstanceofZBoxFlowStatesPickupNoZBoxWithPacket = false;
        java.lang.Integer flowStatesIconRes = null;
        java.lang.Integer flowStatesSubtitle = null;
        java.lang.Integer flowStatesTitle = null;
        ZBoxFlowStates.ZBoxFlowAction flowStatesActionSecondary = null;
        ZBoxFlowStates.ZBoxFlowAction flowStatesActionPrimary = null;
        java.lang.String debugMessage = null;
        java.lang.String zboxSizeTitleText = null;
        int androidxDatabindingViewDataBindingSafeUnboxFlowStatesIconRes = 0;
        boolean flowStatesIconResNotNull = false;
        boolean flowStatesSubtitleNotNull = false;
        boolean flowStatesActionSecondaryNotNull = false;
        boolean flowStatesActionPrimaryNotNull = false;
        boolean debugMessageNull = false;
        int flowStatesActionSecondaryButtonTitle = 0;
        int flowStatesActionPrimaryButtonTitle = 0;

        // 0xc is flow states (0x4) or a full rebind (0x8). Every instanceof test is false for a
        // null flow state, so null hides all subtype-specific views.
        if ((dirtyFlags & 0xcL) != 0) {

            // read flowStates instanceof ZBoxFlowStates.Loading
            flowStatesInstanceofZBoxFlowStatesLoading = flowStates instanceof ZBoxFlowStates.Loading;
            // read flowStates instanceof ZBoxFlowStates.ModalDialog
            flowStatesInstanceofZBoxFlowStatesModalDialog = flowStates instanceof ZBoxFlowStates.ModalDialog;
            // read flowStates instanceof ZBoxFlowStates.ZBoxReadyForPickup
            flowStatesInstanceofZBoxFlowStatesZBoxReadyForPickup = flowStates instanceof ZBoxFlowStates.ZBoxReadyForPickup;
            // read flowStates instanceof ZBoxFlowStates.DropOffDiscoveredOneZBox
            flowStatesInstanceofZBoxFlowStatesDropOffDiscoveredOneZBox = flowStates instanceof ZBoxFlowStates.DropOffDiscoveredOneZBox;
            // read flowStates instanceof ZBoxFlowStates.PickupNoZBoxWithPacket
            flowStatesInstanceofZBoxFlowStatesPickupNoZBoxWithPacket = flowStates instanceof ZBoxFlowStates.PickupNoZBoxWithPacket;
            // Branch bits 0x10 to 0x800 are set only in the local copy. The only one read later is
            // 0x100, set when the state is not ZBoxReadyForPickup, which gates the drop-off test.
            if ((dirtyFlags & 0xcL) != 0) {
                if(flowStatesInstanceofZBoxFlowStatesZBoxReadyForPickup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(flowStatesInstanceofZBoxFlowStatesDropOffDiscoveredOneZBox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(flowStatesInstanceofZBoxFlowStatesPickupNoZBoxWithPacket) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // A null flow state leaves the icon, subtitle, title, actions and debug message null.
            if (flowStates != null) {
                // read flowStates.iconRes
                flowStatesIconRes = flowStates.getIconRes();
                // read flowStates.subtitle
                flowStatesSubtitle = flowStates.getSubtitle();
                // read flowStates.title
                flowStatesTitle = flowStates.getTitle();
                // read flowStates.actionSecondary
                flowStatesActionSecondary = flowStates.getActionSecondary();
                // read flowStates.actionPrimary
                flowStatesActionPrimary = flowStates.getActionPrimary();
                // read flowStates.debugMessage
                debugMessage = flowStates.getDebugMessage();
            }

            // Picks one of two string resources depending on whether the state is
            // DropOffDiscoveredOneZBox. This happens for every state, null included.
            zboxSizeTitleText = this.zboxSizeTitle.getResources().getString(flowStatesInstanceofZBoxFlowStatesDropOffDiscoveredOneZBox ? 2131951711 : 2131951688);
            // read androidx.databinding.ViewDataBinding.safeUnbox(flowStates.iconRes)
            androidxDatabindingViewDataBindingSafeUnboxFlowStatesIconRes = ViewDataBinding.safeUnbox(flowStatesIconRes);
            flowStatesIconResNotNull = (flowStatesIconRes) != (null);
            flowStatesSubtitleNotNull = (flowStatesSubtitle) != (null);
            flowStatesActionSecondaryNotNull = (flowStatesActionSecondary) != (null);
            flowStatesActionPrimaryNotNull = (flowStatesActionPrimary) != (null);
            // read flowStates.debugMessage == null
            debugMessageNull = (debugMessage) == (null);
            // Records 0x800 for a null debug message and 0x400 otherwise; neither bit is read
            // later.
            if ((dirtyFlags & 0xcL) != 0) {
                if(debugMessageNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // A missing action keeps its button title at 0.
            if (flowStatesActionSecondary != null) {
                // read flowStates.actionSecondary.buttonTitle
                flowStatesActionSecondaryButtonTitle = flowStatesActionSecondary.getButtonTitle();
            }
            if (flowStatesActionPrimary != null) {
                // read flowStates.actionPrimary.buttonTitle
                flowStatesActionPrimaryButtonTitle = flowStatesActionPrimary.getButtonTitle();
            }
        }

        boolean flowStatesDropOffOrPickupNoZBox = false;
        java.lang.String secondaryText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // the zbox size views are shown for a discovered drop-off zbox and for a pickup without a zbox
            flowStatesDropOffOrPickupNoZBox = flowStatesInstanceofZBoxFlowStatesDropOffDiscoveredOneZBox || flowStatesInstanceofZBoxFlowStatesPickupNoZBoxWithPacket;
            // A null debug message is shown as empty text, so no message from an earlier state
            // remains.
            secondaryText = debugMessageNull ? "" : debugMessage;
        }
        // The drop-off subtype is tested only when 0x100 is set, that is, when flow states changed
        // and the state is not ZBoxReadyForPickup. Example: for a ZBoxReadyForDropOff state, 0x100
        // is set, the test is true and zboxSize shows. For a ZBoxReadyForPickup state, 0x200 is
        // set instead and this test is skipped, but the next line's first operand already gives
        // true.
        boolean flowStatesInstanceofZBoxFlowStatesZBoxReadyForDropOff = (dirtyFlags & 0x100L) != 0 && flowStates instanceof ZBoxFlowStates.ZBoxReadyForDropOff;
        // True for either ready state. It is false whenever flow states did not change, but then
        // the block that uses it does not run.
        boolean flowStatesReadyForPickupOrDropOff = (dirtyFlags & 0xcL) != 0 && (flowStatesInstanceofZBoxFlowStatesZBoxReadyForPickup || flowStatesInstanceofZBoxFlowStatesZBoxReadyForDropOff);

        if ((dirtyFlags & 0xcL) != 0) {

            // Each button shows only when its action exists, and the icon only when iconRes is not
            // null.
            ViewExtensionsKt.setVisible(this.confirmButton, flowStatesActionPrimaryNotNull);
            ViewExtensionsKt.setTextRes(this.confirmButton, flowStatesActionPrimaryButtonTitle);
            ViewExtensionsKt.setVisible(this.close, flowStatesActionSecondaryNotNull);
            ViewExtensionsKt.setTextRes(this.close, flowStatesActionSecondaryButtonTitle);
            ViewExtensionsKt.setVisible(this.primary, flowStatesIconResNotNull);
            ViewExtensionsKt.setImageRes(this.primary, androidxDatabindingViewDataBindingSafeUnboxFlowStatesIconRes);
            ViewExtensionsKt.setVisible(this.primaryChoice, flowStatesSubtitleNotNull);
            ViewExtensionsKt.setTextRes(this.primaryChoice, flowStatesSubtitle);
            // The title feeds two views. primaryCounter shows it for ModalDialog, and
            // secondaryChoice shows it for Loading, alongside the spinner and the debug message in
            // secondary.
            ViewExtensionsKt.setVisible(this.primaryCounter, flowStatesInstanceofZBoxFlowStatesModalDialog);
            ViewExtensionsKt.setTextRes(this.primaryCounter, flowStatesTitle);
            ViewExtensionsKt.setVisible(this.progresscircle, flowStatesInstanceofZBoxFlowStatesLoading);
            ViewExtensionsKt.setVisible(this.secondary, flowStatesInstanceofZBoxFlowStatesLoading);
            TextViewBindingAdapter.setText(this.secondary, secondaryText);
            ViewExtensionsKt.setVisible(this.secondaryChoice, flowStatesInstanceofZBoxFlowStatesLoading);
            ViewExtensionsKt.setTextRes(this.secondaryChoice, flowStatesTitle);
            // zboxSize follows the two ready states. The size title and description follow the
            // drop-off-discovered and pickup-without-zbox states.
            ViewExtensionsKt.setVisible(this.zboxSize, flowStatesReadyForPickupOrDropOff);
            ViewExtensionsKt.setVisible(this.zboxSizeDescription, flowStatesDropOffOrPickupNoZBox);
            TextViewBindingAdapter.setText(this.zboxSizeTitle, zboxSizeTitleText);
            ViewExtensionsKt.setVisible(this.zboxSizeTitle, flowStatesDropOffOrPickupNoZBox);
        }
        // The subtitle string lands only here. For example, setSubtitle alone leaves 0x2: 0x2 &
        // 0xa is nonzero while 0x2 & 0xc is 0, so only this text changes.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.zboxSizeDescription, subtitle);
        }
        // Rebinds the included app bar on every pass, after this layout's own views.
        ViewDataBinding.executeBindingsOn(this.includedAppBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits, since 0x8 alone selects every block.
            mDirtyFlags = 0x8L;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }

}
