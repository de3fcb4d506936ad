/*
 * Binds the contact list layout, which has no bound variables. The public constructor has
 * mapBindings fill a seven-slot array from the inflated tree, and the private constructor picks
 * views and included bindings out of that array by slot. Slot 0 holds a root frame and slot 1 a
 * coordinator that includes the progress layout. Slot 2 holds a constraint layout that includes
 * the app bar, and slots 5 and 6 hold a recycler and a custom search view found by id. A rebind
 * only clears the dirty bits and runs the app bar and progress child bindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;
import cz.fenvinia.app.common.view.custom.CustomSearchView;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-work bits: 1 means the app bar child changed, 2 the progress child, 4 a full
     * invalidation; always read and written while synchronized on this.
     */
    private long dirtyFlags;

    static {
        // Seven slots: 0 root frame, 1 coordinator, 2 constraint layout, 3 and 4 the included
        // bindings, 5 and 6 the id-mapped views; the same count is passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The coordinator in slot 1 includes the progress layout, whose binding is stored in slot
        // 4.
        includedLayouts.setIncludes(1, new String[]{"view_progress_layout"},
                new int[]{4}, new int[]{R.layout.view_progress_layout});
        // The constraint layout in slot 2 includes the app bar layout, stored in slot 3.
        includedLayouts.setIncludes(2, new String[]{"view_appbar_layout"},
                new int[]{3}, new int[]{R.layout.view_appbar_layout});
        // Views found by id rather than by binding tag: the recycler goes to slot 5 and the search
        // view to slot 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView3, 5);
        viewIdMap.put(R.id.searchView, 6);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the array from these two tables
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the local field ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2,
                (ViewAppbarLayoutBinding) bindings[3],
                (RecyclerView) bindings[5],
                (CustomSearchView) bindings[6],
                (ViewProgressLayoutBinding) bindings[4]);
        // Starts with every bit set; invalidateAll at the end narrows it to the single
        // full-invalidation bit 4.
        dirtyFlags = -1L;

        // Registers the app bar binding as a child of this one, so this binding drives its pending
        // checks and execution.
        setContainedBinding(appbarLayout);
        rootFrame = (FrameLayout) bindings[0];
        // Clears the layout's binding tag now that the view has been mapped into a field.
        rootFrame.setTag(null);
        coordinatorRoot = (CoordinatorLayout) bindings[1];
        coordinatorRoot.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[2];
        constraintRoot.setTag(null);

        setContainedBinding(progressLayout);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first bind and invalidates both child bindings as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, but the children are asked outside it; any pending
        // child makes this binding pending too.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) return true;
        if (progressLayout.hasPendingBindings()) return true;
        return false;
    }

    private final FrameLayout rootFrame;
    private final CoordinatorLayout coordinatorRoot;
    private final ConstraintLayout constraintRoot;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping per-child bits, because every child is invalidated
            // right after.
            dirtyFlags = 4L;
        }
        appbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private boolean onAppbarChanged(ViewAppbarLayoutBinding viewAppbarLayoutBinding, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onProgressChanged(ViewProgressLayoutBinding viewProgressLayoutBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding and 1 the progress binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onAppbarChanged((ViewAppbarLayoutBinding) object, fieldId);
            case 1:
                return onProgressChanged((ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression in this layout reads the bits, so they are simply cleared before each
            // child executes in turn.
            dirtyFlags = 0L;
        }
        executeBindingsOn(appbarLayout);
        executeBindingsOn(progressLayout);
    }
}
