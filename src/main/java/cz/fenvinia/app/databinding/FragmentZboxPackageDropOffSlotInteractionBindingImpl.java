/*
 * Implements the drop-off slot interaction binding. setFlowStates sets bit 0x2 and schedules a
 * rebind. executeBindings then maps the flow state's title, subtitle, action button titles and
 * door state onto the views, and afterwards rebinds the included countdown app bar. Bit 0x1 marks
 * an app bar change and 0x8 a full invalidation, so 0xa selects either a new flow state or a full
 * rebind. The buttonsEnabled variable is stored but never affects the views here.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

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

import cz.fenvinia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public class FragmentZboxPackageDropOffSlotInteractionBindingImpl extends FragmentZboxPackageDropOffSlotInteractionBinding  {

    /**
     * Places view_appbar_close_layout_title_countdown inside the root at slot 6 of an 11-slot
     * array; slots 7 to 10 hold the id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_appbar_close_layout_title_countdown"}, new int[] {6}, new int[] {R.layout.view_appbar_close_layout_title_countdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.transparentToolbar, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.actions, 10);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll reduces this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentZboxPackageDropOffSlotInteractionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentZboxPackageDropOffSlotInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 are tagged views, 6 is the included binding and 7 to 10 are id-only views.
        // The root at slot 0 becomes mainLayout.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (ViewAppbarCloseLayoutTitleCountdownBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ComposeView) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        // Clears the layout's binding tags once the views are mapped.
        this.close.setTag(null);
        this.confirmButton.setTag(null);
        this.counter.setTag(null);
        setContainedBinding(this.includedAppBar);
        this.mainLayout.setTag(null);
        this.primary.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only field id 0 counts. The bit 0x1 it sets is not tested in executeBindings, but the app
     * bar is rebound at the end of every pass.
     */
    private boolean onAppbarChanged(ViewAppbarCloseLayoutTitleCountdownBinding EventViewSub1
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
                return onAppbarChanged((ViewAppbarCloseLayoutTitleCountdownBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonsEnabled == variableId) {
            setButtonsEnabled((java.lang.Boolean) variable);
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
    public void setButtonsEnabled(java.lang.Boolean ButtonsEnabled) {
        this.mButtonsEnabled = ButtonsEnabled;
    }
    @Override
    public void setFlowStates(ZBoxFlowStates FlowStates) {
        this.mFlowStates = FlowStates;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called during the pass
        // records its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZBoxFlowStates flowStates = mFlowStates;

        int flowStatesActionSecondaryButtonTitle = 0;
        boolean flowStatesIsDoorOpen = false;
        int flowStatesIsDoorOpenViewGONEViewVISIBLE = 0;
        int flowStatesActionPrimaryButtonTitle = 0;
        java.lang.Integer flowStatesTitle = null;
        java.lang.Integer flowStatesSubtitle = null;
        ZBoxFlowStates.ZBoxFlowAction flowStatesActionPrimary = null;
        ZBoxFlowStates.ZBoxFlowAction flowStatesActionSecondary = null;

        // For example, after setFlowStates the flags are 0x2, and 0x2 & 0xa is nonzero, so every
        // view below is rewritten. After only an app bar change (0x1), none of them is.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null flow state leaves the door treated as closed, both texts null and both
                // action titles 0.
                if (flowStates != null) {
                    // read flowStates.title
                    flowStatesTitle = flowStates.getTitle();
                    // read flowStates.isDoorOpen
                    flowStatesIsDoorOpen = flowStates.isDoorOpen();
                    // read flowStates.actionSecondary
                    flowStatesActionSecondary = flowStates.getActionSecondary();
                    // read flowStates.actionPrimary
                    flowStatesActionPrimary = flowStates.getActionPrimary();
                    // read flowStates.subtitle
                    flowStatesSubtitle = flowStates.getSubtitle();
                }
            // The branch bits 0x10 and 0x20 go into the local copy only and record which side of
            // the door test was taken; nothing later in the pass reads them.
            if ((dirtyFlags & 0xaL) != 0) {
                if(flowStatesIsDoorOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // the image is hidden while the door is open
            flowStatesIsDoorOpenViewGONEViewVISIBLE = ((flowStatesIsDoorOpen) ? (View.GONE) : (View.VISIBLE));


            // A missing action leaves its button title at 0.
            if (flowStatesActionSecondary != null) {
                // read flowStates.actionSecondary.buttonTitle
                flowStatesActionSecondaryButtonTitle = flowStatesActionSecondary.getButtonTitle();
            }
            if (flowStatesActionPrimary != null) {
                // read flowStates.actionPrimary.buttonTitle
                flowStatesActionPrimaryButtonTitle = flowStatesActionPrimary.getButtonTitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // confirmButton carries the primary action title and close the secondary one. Their
            // visibility is not bound here.
            ViewExtensionsKt.setTextRes(this.confirmButton, flowStatesActionPrimaryButtonTitle);
            ViewExtensionsKt.setTextRes(this.close, flowStatesActionSecondaryButtonTitle);
            // The counter view shows the state's subtitle, and primary shows its title.
            ViewExtensionsKt.setTextRes(this.counter, flowStatesSubtitle);
            ViewExtensionsKt.setTextRes(this.primary, flowStatesTitle);
            this.secondaryButton.setVisibility(flowStatesIsDoorOpenViewGONEViewVISIBLE);
        }
        // Runs on every pass, whatever bits were set, after this layout's own views.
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
            // Replaces rather than ORs, since 0x8 alone selects every block.
            mDirtyFlags = 0x8L;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }

}
