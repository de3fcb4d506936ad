/*
 * Concrete binding for the add-shared layout. A static table maps the two included layouts and six
 * view IDs to slots in a 10-entry array; mapBindings fills that array from the inflated hierarchy,
 * and the private constructor casts each slot into a base-class field. Dirty state is one bit
 * mask: 0x1 for the app bar binding, 0x2 for the progress binding and 0x4 for a full invalidate.
 * With no variables to bind, executeBindings only clears the mask and runs the two nested
 * bindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentPackageAddSharedBindingImpl extends FragmentPackageAddSharedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        // Slot 1, the ConstraintLayout, holds both includes, which land in slots 2 and 3 and
        // become appbarLayout and progressLayout.
        sIncludes.setIncludes(1, new String[]{"view_appbar_layout", "view_progress_layout"},
            new int[]{2, 3}, new int[]{R.layout.view_appbar_layout, R.layout.view_progress_layout});
        // Views found by ID rather than by tag take slots 4 to 9, which must stay below the array
        // size of 10.
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.firstInputLayout, 5);
        sViewsWithIds.put(R.id.firstInput, 6);
        sViewsWithIds.put(R.id.secondInputLayout, 7);
        sViewsWithIds.put(R.id.secondInput, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
    }

    /**
     * Slot 0, the outermost view of the layout.
     */
    @NonNull
    private final CoordinatorLayout rootCoordinator;

    public FragmentPackageAddSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the highest index used is 9, so the size is 9 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPackageAddSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two nested bindings handled by onFieldChange as local fields
        // 0 and 1.
        super(bindingComponent, root, 2
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[3]
            );
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.appbarLayout);
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.setContainedBinding(this.progressLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets the full-invalidate bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every writer of the mask takes this same lock, so the read sees a consistent value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a nested binding counts as pending here, even when the local mask is
        // clear.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing; the nested bindings reset
                // themselves through the two calls below.
                mDirtyFlags = 0x4L;
        }
        appbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgress((cz.fenvinia.app.databinding.ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding Appbar, int fieldId) {
        // Only fieldId 0 marks the mask; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(cz.fenvinia.app.databinding.ViewProgressLayoutBinding Progress, int fieldId) {
        // Same rule as for the app bar: fieldId 0 sets 0x2, anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested passes, so a change arriving during them sets fresh bits
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appbarLayout);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): progress
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
