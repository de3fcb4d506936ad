/*
 * Builds the package return binding from an inflated tree of six slots. The root CoordinatorLayout
 * is in slot 0, the app bar and progress includes are in slots 1 and 5, and the input layout, text
 * field and button fill slots 2 to 4. The two includes become child bindings registered with
 * setContainedBinding, and each state method also covers them. invalidateAll marks both children
 * dirty. hasPendingBindings is true if this binding or either child has work. executeBindings
 * clears its own flag and then runs both children's passes.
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
public class FragmentPackageReturnBindingImpl extends FragmentPackageReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under the root, index 0: view_appbar_layout fills slot 1 and
        // view_progress_layout fills slot 5. Names, slots and layout ids pair up by position, so
        // all three arrays must keep the same order and length.
        sIncludes.setIncludes(0, new String[] {"view_appbar_layout", "view_progress_layout"}, new int[] {1, 5}, new int[] {R.layout.view_appbar_layout, R.layout.view_progress_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids of ordinary views and their slots, 2 to 4. These slots fall between the two include
        // slots.
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.packageReturnText, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    /**
     * Holds the root view here, because the parent class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentPackageReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three id-mapped views and two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPackageReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewAppbarLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (ViewProgressLayoutBinding) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its rebind requests go through this binding.
        setContainedBinding(this.appbarLayout);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are marked dirty before requestRebind, so the scheduled pass finds them
        // pending as well.
        appbarLayout.invalidateAll();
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
        // A pending child makes this binding report pending even when its own flag is 0.
        if (appbarLayout.hasPendingBindings()) {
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
        // executeBindingsOn runs each child's pass right now, inside this one, in the order app
        // bar then progress.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(progressLayout);
    }
}
