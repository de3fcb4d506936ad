/*
 * Fills the summary binding from its view tree and drives two nested bindings along with itself.
 * mapBindings uses the id map for plain views and the include table for the two sub-layouts,
 * yielding eight slots that the constructor casts in order. Every lifecycle method also acts on
 * both children. Invalidating marks them dirty, the pending check asks them, and a rebind runs
 * their bindings after clearing this object's flag.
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
public class FragmentPackageSendSummaryBindingImpl extends FragmentPackageSendSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Include table for the root, slot 0. view_progress_layout fills slot 4 and
        // view_password_name fills slot 7, each as a binding object rather than a view.
        sIncludes.setIncludes(0, new String[] {"view_progress_layout", "view_password_name"}, new int[] {4, 7}, new int[] {R.layout.view_progress_layout, R.layout.view_password_name});
        // Plain views take the remaining slots 1, 2, 3, 5 and 6, so they never collide with the
        // includes. For example, R.id.successIcon lands in slot 5 and is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.successIcon, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentPackageSendSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (ViewProgressLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ViewPasswordNameBinding) bindings[7]
            );
        this.coordinator.setTag(null);
        // Registering each child as contained routes its own rebind requests through this binding,
        // so this must happen before invalidateAll below.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.passwordNameLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh also reaches the included layouts.
        progressLayout.invalidateAll();
        passwordNameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock, and only after this object's own flag is found
        // clear.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordNameLayout.hasPendingBindings()) {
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
        executeBindingsOn(progressLayout);
        executeBindingsOn(passwordNameLayout);
    }
}
