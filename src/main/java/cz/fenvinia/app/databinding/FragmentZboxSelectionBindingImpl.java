/*
 * Binds a ZBox selection screen, which includes a close app bar, to two variables: a flow state
 * and a description model. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings() later takes and clears those bits under the lock, reads only the values whose
 * bits are set, and writes them to the views. The flow state picks the icon, the title, and
 * whether the list or the scroll view is shown, while the description model supplies the heading's
 * address text. The app bar is a contained binding, so it is invalidated, checked and executed
 * together with this one.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel;

public class FragmentZboxSelectionBindingImpl extends FragmentZboxSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: the root at 0, the expression-bound views at 1 to 5, the
        // included app bar at 6, and the views found by id at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The app bar include sits directly under the root, slot 0, and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, new String[]{"view_appbar_close"}, new int[]{6}, new int[]{cz.fenvinia.app.R.layout.view_appbar_close});
        sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions, so they are located by their ids alone.
        sViewsWithIds.put(cz.fenvinia.app.R.id.detailText2, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.confirmButton2, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.view_24, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills a ten-element array by slot, which the private
     * constructor then casts into the typed fields.
     */
    public FragmentZboxSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZboxSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one field slot, which onFieldChange() treats as the
        // app bar at local id 0. Arguments follow the base constructor's order, not slot order;
        // for example, the icon is slot 3 and the list is slot 1.
        super(bindingComponent, root, 1
            , (ViewAppbarCloseBinding) bindings[6]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (RecyclerView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            );
        // Ties the included app bar to this binding, so hasPendingBindings() and executeBindings() also cover its pending work.
        setContainedBinding(this.appbarLayout);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags of the expression-bound views now that mapBindings() has located
        // them; the views found by id are left alone.
        rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.scrollView.setTag(null);
        this.headingText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass: mDirtyFlags starts at -1 and is replaced by 0x8, and the app
        // bar is invalidated too.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((ViewAppbarCloseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onAppbarChanged(ViewAppbarCloseBinding ViewAppbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; other ids return false.
        // executeBindings() never tests bit 0x1, because it runs the app bar on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. A value of the wrong type for a known id fails the cast.
        if (BR.flowStates == variableId) {
            setFlowStates((ZBoxFlowStates) variable);
        }
        else if (BR.descriptionModel == variableId) {
            setDescriptionModel((ZBoxGenericDescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlowStates(@Nullable ZBoxFlowStates flowStates) {
        this.mFlowStates = flowStates;
        // The bit is set under the same lock that executeBindings() uses to clear it, and before
        // requestRebind(), so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setFlowStates(), using bit 0x2.
     */
    @Override
    public void setDescriptionModel(@Nullable ZBoxGenericDescriptionModel descriptionModel) {
        this.mDescriptionModel = descriptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Dirty bits are 0x1 for an app bar change, 0x2 for the description model, 0x4 for the
        // flow state and 0x8 for a full rebind. Mask 0xa is 0x2|0x8 and mask 0xc is 0x4|0x8.
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        ZBoxGenericDescriptionModel descriptionModel = this.mDescriptionModel;
        ZBoxFlowStates flowStates = this.mFlowStates;
        java.lang.String descriptionModelHumanReadableAddress = null;
        java.lang.Integer flowStatesTitle = null;
        java.lang.Integer flowStatesIconRes = null;
        int flowStatesIconResUnboxed = 0;
        int multipleZBoxesVisibility = 0;
        int oneZBoxVisibility = 0;

        // Example: after only setDescriptionModel(), the bits are 0x2. 0x2 & 0xa is nonzero, so
        // the heading is read and set, while 0x2 & 0xc is zero, so the flow-state views keep their
        // values.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null model leaves the address null, so the heading is set to null text.
                if (descriptionModel != null) {
                    // read descriptionModel.humanReadableAddress
                    descriptionModelHumanReadableAddress = descriptionModel.getHumanReadableAddress();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null flow state leaves the title and icon null, and both instanceof tests
                // below are false for null.
                if (flowStates != null) {
                    // read flowStates.title
                    flowStatesTitle = flowStates.getTitle();
                    // read flowStates.iconRes
                    flowStatesIconRes = flowStates.getIconRes();
                }

                boolean flowStatesIsInstanceOfDropOffDiscoveredMultipleZBoxes = flowStates instanceof ZBoxFlowStates.DropOffDiscoveredMultipleZBoxes;
                boolean flowStatesIsInstanceOfDropOffDiscoveredOneZBox = flowStates instanceof ZBoxFlowStates.DropOffDiscoveredOneZBox;
            if((dirtyFlags & 0xcL) != 0) {
                if(flowStatesIsInstanceOfDropOffDiscoveredMultipleZBoxes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(flowStatesIsInstanceOfDropOffDiscoveredOneZBox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // safeUnbox turns a null icon resource into 0.
                flowStatesIconResUnboxed = ViewDataBinding.safeUnbox(flowStatesIconRes);
                // the list is shown for several boxes, the scroll view for a single one
                multipleZBoxesVisibility = ((flowStatesIsInstanceOfDropOffDiscoveredMultipleZBoxes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Any state that is neither of these two, including null, makes both views GONE.
                oneZBoxVisibility = ((flowStatesIsInstanceOfDropOffDiscoveredOneZBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Views are written under the same mask as the reads above, so they change only when
            // their values were recomputed.
            ViewExtensionsKt.setImageResourceId(this.closeIcon, flowStatesIconResUnboxed);
            ViewExtensionsKt.setTextFromResource(this.titleText, flowStatesTitle);
            this.itemList.setVisibility(multipleZBoxesVisibility);
            this.scrollView.setVisibility(oneZBoxVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.headingText, descriptionModelHumanReadableAddress);
        }
        // Runs the app bar's pending bindings on every pass, whatever the dirty bits say.
        ViewDataBinding.executeBindingsOn(this.appbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if the contained app bar has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8 rather than ORing it in. That one bit passes both masks in executeBindings(), so any earlier
     * bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The app bar is invalidated too, so the next pass also rewrites its views through
        // executeBindingsOn().
        appbarLayout.invalidateAll();
        requestRebind();
    }

}
