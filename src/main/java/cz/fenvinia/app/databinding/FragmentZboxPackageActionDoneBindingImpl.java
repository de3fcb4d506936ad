/*
 * Binds a nullable Boolean done flag and a ZBoxFlowStates value to a done screen that includes an
 * app bar. The setters store a value, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits under the instance lock and updates only the view groups whose inputs
 * changed. The close button's enabled state follows done, while the two action buttons and the two
 * texts follow the flow state. Bit 0x1 marks an app bar change, 0x2 done, 0x4 the flow state and
 * 0x8 a full invalidation, and the included app bar binding is rebound at the end of every pass.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public class FragmentZboxPackageActionDoneBindingImpl extends FragmentZboxPackageActionDoneBinding  {

    /**
     * Describes the one included layout: inside the root at binding index 0, view_appbar_layout
     * fills slot 6 of the 13-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 7 through 12 so the
     * constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"view_appbar_layout"}, new int[] {6}, new int[] {cz.fenvinia.app.R.layout.view_appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.scrollView, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.footerLayout, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.icon, 9);
        sViewsWithIds.put(cz.fenvinia.app.R.id.subtitleText5, 10);
        sViewsWithIds.put(cz.fenvinia.app.R.id.titleText12, 11);
        sViewsWithIds.put(cz.fenvinia.app.R.id.progressIndicator, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8, and
     * 0x8 alone still selects every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentZboxPackageActionDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentZboxPackageActionDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included app bar at local field id 0,
        // which onFieldChange dispatches on. Slots 0 to 5 are tagged views, 6 is the included
        // binding and 7 to 12 are the id-only views.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (LinearProgressIndicator) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialButton) bindings[5]
            , (ViewAppbarLayoutBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[8]
            );
        // Clears the binding tags the layout put on these views for mapBindings, now that the
        // views have been found.
        this.closeButton.setTag(null);
        this.doneButton.setTag(null);
        this.actionButton.setTag(null);
        // Links the included app bar binding to this one as its containing binding.
        setContainedBinding(this.appBar);
        this.contentLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
    /**
     * Only field id 0 is handled. The bit 0x1 it sets is tested by no block in executeBindings,
     * but the app bar is rebound at the end of every pass anyway, and returning true makes the
     * base class schedule that pass.
     */
    private boolean onAppbarChanged(ViewAppbarLayoutBinding EventViewSub1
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
                return onAppbarChanged((ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.done == variableId) {
            setDone((java.lang.Boolean) variable);
        }
        else if (BR.flowState == variableId) {
            setFlowState((ZBoxFlowStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDone(java.lang.Boolean done) {
        this.done = done;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFlowState(ZBoxFlowStates flowState) {
        this.flowState = flowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during the pass
        // records its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean done = this.done;
        ZBoxFlowStates flowState = this.flowState;

        boolean androidxDatabindingViewDataBindingSafeUnboxDone = false;
        int flowStateActionPrimaryButtonTitle = 0;
        boolean flowStateActionPrimaryNotNull = false;
        boolean flowStateActionSecondaryNotNull = false;
        int flowStateActionSecondaryButtonTitle = 0;
        java.lang.Integer flowStateTitle = null;
        java.lang.Integer flowStateSubtitle = null;
        ZBoxFlowStates.ZBoxFlowAction flowStateActionPrimary = null;
        ZBoxFlowStates.ZBoxFlowAction flowStateActionSecondary = null;

        // 0xa is done (0x2) or a full invalidation (0x8). safeUnbox turns a null done into false,
        // so the close button stays disabled until done is true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(done)
            androidxDatabindingViewDataBindingSafeUnboxDone = ViewDataBinding.safeUnbox(done);
        }
        // 0xc is flow state (0x4) or a full invalidation. For example, setDone(true) alone leaves
        // 0x2, and 0x2 & 0xc is 0, so these views keep their last values.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null flow state every value keeps its default: both buttons hidden, button
            // titles 0 and both texts null.
            if (flowState != null) {
                // read flowState.title
                flowStateTitle = flowState.getTitle();
                // read flowState.actionSecondary
                flowStateActionSecondary = flowState.getActionSecondary();
                // read flowState.actionPrimary
                flowStateActionPrimary = flowState.getActionPrimary();
                // read flowState.subtitle
                flowStateSubtitle = flowState.getSubtitle();
            }


            if (flowStateActionSecondary != null) {
                // read flowState.actionSecondary.buttonTitle
                flowStateActionSecondaryButtonTitle = flowStateActionSecondary.getButtonTitle();
            }

            // read flowState.actionSecondary != null
            flowStateActionSecondaryNotNull = (flowStateActionSecondary) != (null);


            // read flowState.actionPrimary != null
            flowStateActionPrimaryNotNull = (flowStateActionPrimary) != (null);
            if (flowStateActionPrimary != null) {
                // read flowState.actionPrimary.buttonTitle
                flowStateActionPrimaryButtonTitle = flowStateActionPrimary.getButtonTitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.closeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each button is visible only when its action exists; when the action is null its
            // title stays 0.
            ViewExtensionsKt.setVisible(this.doneButton, flowStateActionPrimaryNotNull);
            ViewExtensionsKt.setTextRes(this.doneButton, flowStateActionPrimaryButtonTitle);
            ViewExtensionsKt.setVisible(this.actionButton, flowStateActionSecondaryNotNull);
            ViewExtensionsKt.setTextRes(this.actionButton, flowStateActionSecondaryButtonTitle);
            // primaryText shows the state's subtitle and secondaryText its title.
            ViewExtensionsKt.setTextRes(this.primaryText, flowStateSubtitle);
            ViewExtensionsKt.setTextRes(this.secondaryText, flowStateTitle);
        }
        // Runs after this layout's own views and whichever bits were set, so the included app bar
        // is rebound on every pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any earlier bits are dropped because 0x8 already selects
            // every block.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

}
