/*
 * Connects the confirm-email screen's views to the data-binding runtime. The root sits in slot 0,
 * and the content container and confirm button are looked up by id into slots 1 and 2. There are
 * no variables and no observed children, so a binding pass only clears the dirty flag.
 * invalidateAll marks work and requests a rebind, and hasPendingBindings reports whether that pass
 * has yet to run.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentOnboardingConfirmEmailBindingImpl extends FragmentOnboardingConfirmEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings builds; the constructor casts slot
        // 2 to the button and slot 1 to the content layout.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentOnboardingConfirmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingConfirmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that the layout put on the root, which leaves the view's tag free
        // once the view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            // No view depends on a variable, so the pass does nothing beyond consuming the flags.
            mDirtyFlags = 0;
        }
    }
}
