/*
 * Binds the set-email screen: a FrameLayout root whose content ConstraintLayout includes both the
 * app-bar and the progress layouts. Their bindings are nested here, and the remaining views are
 * found by id. The two nested bindings are the only observed fields, so their changes set dirty
 * bits. executeBindings clears this binding's flags and hands control to each child's own pass.
 * invalidateAll, hasPendingBindings and executeBindings each visit the app bar first and the
 * progress layout second.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentOnboardingSetEmailBindingImpl extends FragmentOnboardingSetEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the includes hang off slot 1 (contentLayout), which puts the app-bar binding
        // in slot 2 and the progress binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_appbar_layout", "view_progress_layout"}, new int[]{2, 3}, new int[]{R.layout.view_appbar_layout, R.layout.view_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.submitButton3, 5);
        sViewsWithIds.put(R.id.infoText3, 6);
        sViewsWithIds.put(R.id.setEmailLayout, 7);
        // Slots 4 to 8 come from these ids; slot 0 is the root and slot 1 is the tagged content
        // layout.
        sViewsWithIds.put(R.id.setEmailText, 8);
    }
    private final android.widget.FrameLayout mboundView0;
    // 0x1: appbarLayout, 0x2: progressLayout, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentOnboardingSetEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSetEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 makes the app bar local field 0 and the progress layout local field
        // 1, the numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        setContainedBinding(appbarLayout);
        // The content layout was found by its tag rather than by an id; clearing that tag leaves
        // it free.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are made children before invalidateAll runs below, so the rebind
        // requests it triggers in them are routed through this binding.
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appbarLayout.invalidateAll();
        // Each nested binding is reset too, so a full refresh redraws the app bar and the progress
        // view.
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
        // This binding's own flags are checked first, then each child; the first one with work
        // ends the check.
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
        // Ids above 1 fall through to false, so no rebind is requested for them.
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
            // Field id 0 on the app bar sets bit 0x1 and returns true so the base class requests a
            // rebind.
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
            // The same rule applies to the progress binding, using bit 0x2.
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
            // No view here depends on the flags, so they are only cleared. For example, a progress
            // change leaves 0x2, which is cleared here before the progress binding runs its own
            // pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work, if it has any.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
