/*
 * Maps the return summary tree into seven slots. The LinearLayout root is slot 0, the icon and the
 * two texts are slots 1 to 3, the password-name include is slot 4, and the buttons are slots 5 and
 * 6. The single include becomes a child binding. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own dirty flag and then pass the call on to that
 * child.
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
public class FragmentPackageReturnSummaryBindingImpl extends FragmentPackageReturnSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, index 0, and takes slot 4. That is why the id map below
        // jumps from 3 to 5.
        sIncludes.setIncludes(0, new String[] {"view_password_name"}, new int[] {4}, new int[] {R.layout.view_password_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.successIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.primaryButton, 5);
        sViewsWithIds.put(R.id.secondaryButton, 6);
    }

    /**
     * Holds the root view, which the parent class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentPackageReturnSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five id-mapped views and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPackageReturnSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ViewPasswordNameBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that its rebind requests go through this binding.
        setContainedBinding(this.passwordName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before the pass is scheduled, so both are redone together.
        passwordName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, even when this binding's own flag is 0.
        if (passwordName.hasPendingBindings()) {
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
        // Runs the child's pass right away, within this pass.
        executeBindingsOn(passwordName);
    }
}
