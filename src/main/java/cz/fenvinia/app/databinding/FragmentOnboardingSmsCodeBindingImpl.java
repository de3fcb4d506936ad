/*
 * Binds the SMS-code screen: a FrameLayout root whose content ConstraintLayout includes the
 * app-bar and progress layouts. Their bindings are nested, while the button, texts and PIN field
 * are looked up by id. Only the two nested bindings are observed; a change in either one sets its
 * dirty bit and requests a rebind. The binding pass clears this binding's flags and runs each
 * child's pass. Every full-refresh, pending check and binding pass visits the app bar before the
 * progress layout.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentOnboardingSmsCodeBindingImpl extends FragmentOnboardingSmsCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; both includes sit under slot 1, the content layout, and fill slots 2 (app
        // bar) and 3 (progress).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_appbar_layout", "view_progress_layout"}, new int[]{2, 3}, new int[]{R.layout.view_appbar_layout, R.layout.view_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.submitButton4, 5);
        sViewsWithIds.put(R.id.resendText, 6);
        sViewsWithIds.put(R.id.infoText4, 7);
        // The ids fill slots 4 to 8, which the constructor casts to the coordinator, button, two
        // texts and PIN field.
        sViewsWithIds.put(R.id.codeInput, 8);
    }
    private final android.widget.FrameLayout mboundView0;
    // 0x1: appbarLayout, 0x2: progressLayout, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentOnboardingSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 for the app bar and index 1 for the progress layout, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[8]
            );
        // Nesting the app-bar binding routes its rebind requests through this binding.
        setContainedBinding(appbarLayout);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress binding is nested as well, before invalidateAll touches either child.
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Child bindings are reset in the same order as the other passes.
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
        // Pending work in either child makes the whole screen pending, even with this binding's
        // flags at zero.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ignores the id and the value, and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((cz.fenvinia.app.databinding.ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the app bar dirty (0x1); true tells the base class to schedule
            // a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressLayout(cz.fenvinia.app.databinding.ViewProgressLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the progress binding sets 0x2; other ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the bits, so they are reset; with flags 0x3 after both children
            // change, the result is still just this reset and the two child passes.
            mDirtyFlags = 0;
        }
        // Each child runs only the work it has pending.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
