/*
 * Assembles the destination screen binding from a four-slot array. The coordinator sits at slot 0
 * and the floating button from the id map at slot 1. The app bar and content sub-layouts come from
 * the include table at slots 2 and 3. After construction, invalidateAll, hasPendingBindings and
 * executeBindings each act on this object's flag and then on both nested bindings.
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
public class FragmentPackageSendWhereBindingImpl extends FragmentPackageSendWhereBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off the root, slot 0. Their layout names and resource ids are listed
        // in the same order as the target slots 2 and 3.
        sIncludes.setIncludes(0, new String[] {"view_appbar_layout_packages", "fragment_package_send_where_content"}, new int[] {2, 3}, new int[] {R.layout.view_appbar_layout_packages, R.layout.fragment_package_send_where_content});
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id entry; the includes are located through the table above.
        sViewsWithIds.put(R.id.packageSendWhereFab, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentPackageSendWhereBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendWhereBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (ViewAppbarLayoutPackagesBinding) bindings[2]
            , (FragmentPackageSendWhereContentBinding) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Contained children hand their rebind requests up to this binding. These calls precede
        // invalidateAll so the children's invalidation already follows that route.
        setContainedBinding(this.appbarLayout);
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        appbarLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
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
        // The children run after this object's flag is cleared: app bar first, then content.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(contentLayout);
    }
}
