/*
 * Binds fragment_package_list to its two Boolean variables. Each setter stores its value, sets a
 * dirty bit (0x4 for isLoading, 0x8 for isEmpty), notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask, decides whether fabAdd shows, passes isEmpty
 * to the nested empty-state binding and runs both nested bindings. Changes inside the nested
 * bindings arrive through onFieldChange and set 0x1 or 0x2.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;
import cz.fenvinia.app.common.extensions.ViewExtensionsKt;

public class FragmentPackageListBindingImpl extends FragmentPackageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(15);

    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        // Slot 1 (contentFrame) hosts the detail include in slot 4; slot 2 (swipeRefreshEmpty)
        // hosts the empty include in slot 5.
        sIncludes.setIncludes(1, new String[]{"fragment_package_list_detail"},
            new int[]{4}, new int[]{R.layout.fragment_package_list_detail});
        sIncludes.setIncludes(2, new String[]{"fragment_package_list_empty"},
            new int[]{5}, new int[]{R.layout.fragment_package_list_empty});
        // Fields follow slot numbers, not ID names: refreshLayout becomes swipeRefreshContainer
        // and packageList becomes recyclerView.
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.packageList, 9);
        sViewsWithIds.put(R.id.overlayFrame, 10);
        sViewsWithIds.put(R.id.fabMenu, 11);
        sViewsWithIds.put(R.id.fabScan, 12);
        sViewsWithIds.put(R.id.fabEdit, 13);
        sViewsWithIds.put(R.id.fabShare, 14);
    }

    @NonNull
    private final FrameLayout rootFrame;

    public FragmentPackageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches local fields 0 (empty) and 1 (detail) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (cz.fenvinia.app.databinding.FragmentPackageListEmptyBinding) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[3]
            , (com.github.clans.fab.FloatingActionButton) bindings[12]
            , (com.github.clans.fab.FloatingActionMenu) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[14]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (cz.fenvinia.app.databinding.FragmentPackageListDetailBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The views located by tag (slots 0 to 3) have that tag cleared once they are found.
        this.contentFrame.setTag(null);
        this.setContainedBinding(this.emptyLayout);
        this.fabAdd.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setContainedBinding(this.detailLayout);
        this.swipeRefreshEmpty.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x18 and 0x1c masks, so a full invalidate refreshes
                // the empty state and the fabAdd visibility.
                mDirtyFlags = 0x10L;
        }
        detailLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.fenvinia.app.databinding.FragmentPackageListEmptyBinding) object, fieldId);
            case 1 :
                return onChangeDetail((cz.fenvinia.app.databinding.FragmentPackageListDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.fenvinia.app.databinding.FragmentPackageListEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(cz.fenvinia.app.databinding.FragmentPackageListDetailBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two known variable ids are accepted; any other id returns false and leaves
        // state unchanged.
        if (BR.isEmpty == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through.
            setIsEmpty((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            // 0x8 lies in both 0x18 and 0x1c, so a new isEmpty updates the empty layout and
            // fabAdd.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            // 0x4 lies in 0x1c but not in 0x18, so a new isLoading only recomputes fabAdd
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races with this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both branches below use the same pair of values.
        Boolean isLoading = this.isLoading;
        Boolean isEmpty = this.isEmpty;
        boolean isEmptyGetValue = false;
        boolean isLoadingGetValue = false;
        boolean fabAddVisible = false;

        // 0x1c combines isLoading, isEmpty and full invalidate; safeUnbox turns null into false.
        // The 0x20 and 0x40 bits are set only in the local copy and choose whether isLoading is
        // read.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read isEmpty != null ? isEmpty.booleanValue() : false
            isEmptyGetValue = ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x1cL) != 0) {
                if(isEmptyGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // isLoading is unboxed only when isEmpty is true (bit 0x40). For example, isEmpty = true
        // with isLoading = null gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            // read isLoading != null ? isLoading.booleanValue() : false
            isLoadingGetValue = ViewDataBinding.safeUnbox(isLoading);
        }
        // The result is isEmpty && isLoading. isEmpty = true and isLoading = true shows fabAdd;
        // isEmpty = false keeps it hidden whatever isLoading is.
        if ((dirtyFlags & 0x1cL) != 0 && isEmptyGetValue) {
            // read isEmpty && isLoading
            fabAddVisible = isLoadingGetValue;
        }

        // The raw Boolean, possibly null, is passed rather than the unboxed value.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyLayout.setEmptyState(isEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only when one of the 0x1c bits was set; otherwise fabAdd keeps its last
            // visibility.
            ViewExtensionsKt.setVisible(this.fabAdd, fabAddVisible);
        }
        // The nested bindings run on every pass, whatever the local mask held.
        ViewDataBinding.executeBindingsOn(this.detailLayout);
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
    /**
     * Starts with all bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): detail
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isEmpty ? isLoading : false == false
        flag 6 (0x40L): isEmpty ? isLoading : false == true
    flag mapping end*/
}
