/*
 * Binds an app bar layout that contains a toolbar. The constructor gathers the two views into a
 * slot array, hands them to the superclass as its toolbar and appBarLayout fields, and marks the
 * binding dirty so that a rebind is requested. There are no variables or observed fields, so
 * executing bindings only clears the dirty flag that hasPendingBindings reads.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.R;

public class ViewAppbarLayoutV2BindingImpl extends ViewAppbarLayoutV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 1, so mapBindings stores the toolbar there while the root
     * AppBarLayout goes into slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.R, 1);
    }
    // dirty bits; 0 once all bindings have been executed
    private long mDirtyFlags = -1L;

    public ViewAppbarLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAppbarLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit so that the first executeBindings pass runs, and
        // hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    }
}
