/*
 * Builds the send confirmation binding from four slots. The root CoordinatorLayout is slot 0, the
 * toolbar is slot 1, and the content and progress includes are slots 2 and 3. Both includes become
 * child bindings. invalidateAll and hasPendingBindings reach both children, and executeBindings
 * clears its own flag and then runs the content pass followed by the progress pass.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Slot 0 is the root; the other views come from the id map. Nothing is bound.
 */
public class FragmentPackageSendConfirmationBindingImpl extends FragmentPackageSendConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The content include fills slot 2 and the progress include fills slot 3. The three arrays
        // pair up by position.
        sIncludes.setIncludes(0, new String[] {"fragment_package_send_confirmation_content", "view_progress_layout"}, new int[] {2, 3}, new int[] {R.layout.fragment_package_send_confirmation_content, R.layout.view_progress_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id; all other slots come from the root or the includes.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentPackageSendConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the toolbar and two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the parent as coordinator, so this class has no field of its own for
        // it, and its tag is cleared through the array instead.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (FragmentPackageSendConfirmationContentBinding) bindings[2]
            , (ViewProgressLayoutBinding) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Registers both children so that their rebind requests go through this binding.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before the pass is scheduled, so that one pass covers them.
        contentLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child's pending work makes this binding report pending.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pass immediately, content first and then progress.
        executeBindingsOn(contentLayout);
        executeBindingsOn(progressLayout);
    }
}
