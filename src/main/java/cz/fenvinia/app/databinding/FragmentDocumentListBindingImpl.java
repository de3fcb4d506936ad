/*
 * Binds the document list layout, which has no bound variables. Slot 0 holds a root frame and slot
 * 1 a constraint layout that includes the app bar, one document list item and the progress layout.
 * A title, count and status text and a recycler view are found by id. The public constructor fills
 * a nine-slot array through mapBindings, and the private one casts each slot into the base class
 * fields. A rebind only clears the dirty bits and executes the three child bindings in app bar,
 * item, progress order.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-work bits: 1 app bar changed, 2 item changed, 4 progress changed, 8 full
     * invalidation; accessed only while synchronized on this.
     */
    private long dirtyFlags;

    static {
        // Nine slots: 0 root frame, 1 constraint layout, 2 to 4 the included bindings, 5 to 8 the
        // id-mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // All three includes hang off slot 1, and the slots 2, 3, 4 follow the name order: app
        // bar, list item, progress.
        includedLayouts.setIncludes(1, new String[]{"view_appbar_layout",
                        "fragment_document_list_item", "view_progress_layout"},
                new int[]{2, 3, 4},
                new int[]{R.layout.view_appbar_layout,
                        R.layout.fragment_document_list_item, R.layout.view_progress_layout});
        // Title text goes to slot 5, count text to 6, status text to 7 and the recycler to 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleText3, 5);
        viewIdMap.put(R.id.countText2, 6);
        viewIdMap.put(R.id.statusText, 7);
        viewIdMap.put(R.id.documentList, 8);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public FragmentDocumentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private FragmentDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the recycler (slot 8) comes before the
        // status text (slot 7); the local field count 3 matches ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (ViewAppbarLayoutBinding) bindings[2],
                (TextView) bindings[5],
                (FragmentDocumentListItemBinding) bindings[3],
                (TextView) bindings[6],
                (RecyclerView) bindings[8],
                (TextView) bindings[7],
                (ViewProgressLayoutBinding) bindings[4]);
        // Every bit is set until invalidateAll below narrows the value to 8.
        dirtyFlags = -1L;

        setContainedBinding(appBarLayout);
        // The item include is registered as a child like the other two, so its pending state and
        // execution run through this binding.
        setContainedBinding(itemBinding);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        rootConstraint = (ConstraintLayout) bindings[1];
        rootConstraint.setTag(null);

        setContainedBinding(progressLayout);
        setRootTag(root);
        // Requests the first bind and invalidates all three children as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any child has work; the children are checked outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) return true;
        if (itemBinding.hasPendingBindings()) return true;
        if (progressLayout.hasPendingBindings()) return true;
        return false;
    }

    private final FrameLayout rootFrame;
    private final ConstraintLayout rootConstraint;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since all three children are invalidated right after.
            dirtyFlags = 8L;
        }
        appBarLayout.invalidateAll();
        itemBinding.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private boolean onAppbarChanged(ViewAppbarLayoutBinding viewAppbarLayoutBinding, int fieldId) {
        // Only BR._all sets a bit; for example, a child reporting one named property returns false
        // here and sets nothing.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onItemChanged(FragmentDocumentListItemBinding fragmentDocumentListItemBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onProgressChanged(ViewProgressLayoutBinding viewProgressLayoutBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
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
        // Local field 0 is the app bar, 1 the list item and 2 the progress binding; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onAppbarChanged((ViewAppbarLayoutBinding) object, fieldId);
            case 1:
                return onItemChanged((FragmentDocumentListItemBinding) object, fieldId);
            case 2:
                return onProgressChanged((ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout reads the bits, so they are cleared before each child
            // executes in turn.
            dirtyFlags = 0L;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(itemBinding);
        executeBindingsOn(progressLayout);
    }
}
