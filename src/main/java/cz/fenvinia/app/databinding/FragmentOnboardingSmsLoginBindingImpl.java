/*
 * Binds the SMS-login screen: a FrameLayout root whose content ConstraintLayout includes the
 * app-bar and progress layouts as nested bindings. The other views come from an id map covering
 * slots 4 to 10. The two nested bindings are the only observed fields, and their changes set dirty
 * bits that trigger a rebind. The binding pass only clears this binding's flags and runs each
 * child's pass. invalidateAll, hasPendingBindings and executeBindings walk the app bar before the
 * progress layout.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentOnboardingSmsLoginBindingImpl extends FragmentOnboardingSmsLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the includes hang off slot 1 (the content layout) and occupy slots 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_appbar_layout", "view_progress_layout"}, new int[]{2, 3}, new int[]{R.layout.view_appbar_layout, R.layout.view_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.submitButton5, 5);
        sViewsWithIds.put(R.id.titleText5, 6);
        sViewsWithIds.put(R.id.infoText5, 7);
        sViewsWithIds.put(R.id.countryInput2, 8);
        sViewsWithIds.put(R.id.phoneLayout2, 9);
        // These ids fill slots 4 to 10; for example, countryInput2 lands in slot 8, which the
        // constructor casts to the auto-complete field.
        sViewsWithIds.put(R.id.phoneInput2, 10);
    }
    private final android.widget.FrameLayout mboundView0;
    // 0x1: appbarLayout, 0x2: progressLayout, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentOnboardingSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 registers the app bar as local field 0 and the progress binding as local
        // field 1.
        super(bindingComponent, root, 2
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[3]
            );
        // Nesting the app-bar binding makes its rebind requests go through this binding.
        setContainedBinding(appbarLayout);
        // The content layout came from its tag, not an id; clearing the tag frees it.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress binding is nested before invalidateAll reaches into it below.
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are reset, so a full refresh covers the whole screen.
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
        // Children are checked only when this binding's own flags are zero; the first with work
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
        // Ignores the id and the value, and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the app-bar handler and 1 to the progress handler; other ids
        // return false.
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
            // Field id 0 sets 0x1 and returns true so the base class schedules a rebind; any other
            // field id is ignored.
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
            // Same rule for the progress binding with bit 0x2; for example, a progress change
            // followed by an app-bar change leaves 0x3.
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
            // No view here reads the bits, so the pass just clears them, whether they are 0x4
            // after a refresh or 0x3 after both children changed.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own pending pass, app bar first, then progress.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
