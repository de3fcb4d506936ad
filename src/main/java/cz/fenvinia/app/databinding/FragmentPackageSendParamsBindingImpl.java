/*
 * Wires the parameters screen from three included layouts and forwards binding work to them. The
 * static tables say where each include sits: the root holds the app bar and progress layouts, the
 * scroll view holds the content layout, and the FAB is found by id. The constructor registers the
 * three nested bindings as children, and invalidateAll marks this binding and each child for a
 * full pass. executeBindings sets the app bar's package state on a full refresh and then runs each
 * child's bindings in turn.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPackageSendParamsBindingImpl extends FragmentPackageSendParamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, scroll view 1, app bar 2, content 3, progress 4, FAB 5. Each
        // setIncludes call names the parent slot first, then lists the include names, target slots
        // and layout resources in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[] {"view_appbar_layout_packages", "view_progress_layout"},
                new int[] {2,4},
                new int[] {cz.fenvinia.app.R.layout.view_appbar_layout_packages,
                        cz.fenvinia.app.R.layout.view_progress_layout});
        sIncludes.setIncludes(
            1, new String[] {"fragment_package_send_params_content"},
            new int[] {3},
            new int[] {cz.fenvinia.app.R.layout.fragment_package_send_params_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.paramsFab, 5);
    }

    public FragmentPackageSendParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count 3 matches the local field ids 0 to 2 that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutPackagesBinding) bindings[2]
            , (cz.fenvinia.app.databinding.FragmentPackageSendParamsContentBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // setContainedBinding makes this binding the parent of each child, so a rebind requested
        // by a child goes through this binding.
        this.setContainedBinding(this.appbarLayout);
        this.setContainedBinding(this.contentLayout);
        this.coordinator.setTag(null);
        this.setContainedBinding(this.progressLayout);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, then invalidates each child so the next pass
                // redraws the whole tree.
                mDirtyFlags = 0x8L;
        }
        appbarLayout.invalidateAll();
        contentLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of the three children has dirty bits.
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for that child; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((cz.fenvinia.app.databinding.ViewAppbarLayoutPackagesBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((cz.fenvinia.app.databinding.FragmentPackageSendParamsContentBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((cz.fenvinia.app.databinding.ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the included binding changed
    private boolean onChangeAppbarLayout(cz.fenvinia.app.databinding.ViewAppbarLayoutPackagesBinding AppbarLayout, int fieldId) {
        // Returning true reports the change as handled. Bit 0x1 is never tested in
        // executeBindings, which runs the children either way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(cz.fenvinia.app.databinding.FragmentPackageSendParamsContentBinding ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(cz.fenvinia.app.databinding.ViewProgressLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 are cleared here without being tested; only 0x8 decides
            // anything.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The app bar package state is set only on a full refresh: once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appbarLayout.setPackageState(1);
        }
        // The children run after the package state is set, so the app bar's own pass can apply
        // that state in the same pass.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(contentLayout);
        executeBindingsOn(progressLayout);
    }
}
