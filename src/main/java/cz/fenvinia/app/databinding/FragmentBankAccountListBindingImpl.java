/*
 * Binds the bank account list screen and enforces one rule: when empty is true the empty-state
 * container shows and the title hides, and otherwise the reverse. setEmpty stores the value, sets
 * dirty bit 0x4 and schedules a rebind. executeBindings then snapshots and clears the bits and
 * applies both visibilities whenever bit 0x4 or the full-refresh bit 0x8 is set. The app bar and
 * progress includes are child bindings observed as local fields 0 and 1; their changes set bits
 * 0x1 and 0x2, and each rebind flushes both.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class FragmentBankAccountListBindingImpl extends FragmentBankAccountListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the app bar and progress layouts into slots 3 and 4, and the
        // id map fills slots 5 to 9. The title (slot 1) and the empty container (slot 2) have no
        // id entry, and the constructor clears their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_appbar_layout", "view_progress_layout"},
                new int[] {3, 4}, new int[] {cz.fenvinia.app.R.layout.view_appbar_layout, cz.fenvinia.app.R.layout.view_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.emptyTitle, 5);
        // The RecyclerView is found by the id recyclerView2 and exposed as recyclerView.
        sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView2, 6);
        sViewsWithIds.put(cz.fenvinia.app.R.id.button, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.emptyIcon, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.emptyMessage, 9);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentBankAccountListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: the app bar is field 0 and the progress layout is field 1.
        super(bindingComponent, root, 2
            , (ViewAppbarLayoutBinding) bindings[3]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (ViewProgressLayoutBinding) bindings[4]
            );
        setContainedBinding(this.appbarLayout);
        this.emptyContainer.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh. Because 0x8 falls inside the 0xc mask, the next executeBindings
            // reapplies both visibilities even if empty was never set.
            mDirtyFlags = 0x8L;
        }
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
        // Each child may have work pending on its own, so both are checked after this binding's
        // bits.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarLayoutChanged((ViewAppbarLayoutBinding) variable, fieldId);
            case 1 :
                return onProgressLayoutChanged((ViewProgressLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onAppbarLayoutChanged(ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressLayoutChanged(ViewProgressLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the empty variable is accepted, and its value must be a Boolean or null because it
        // is cast. Any other id returns false.
        if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // Bit 0x4 records a change of empty alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        // Schedules the rebind that applies the new visibility.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setEmpty that arrives mid-pass
            // dirties the binding again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean empty = mEmpty;
        int containerVisibility = 0;
        int titleVisibility = 0;

        // The empty container and the title are shown alternately, depending on "empty"
        if ((dirtyFlags & 0xcL) != 0) {
            // Null unboxes to false. Example: after invalidateAll with empty never set, the bits
            // are 0x8 and 0x8 & 0xc is nonzero, so the container is GONE and the title VISIBLE. A
            // later setEmpty(true) sets 0x4 and flips them to VISIBLE and GONE.
            boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isEmpty ? 0xa0L : 0x50L;
            }
            containerVisibility = isEmpty ? View.VISIBLE : View.GONE;
            titleVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        // A change reported only by a child (bits 0x1 or 0x2) skips this block and leaves both
        // visibilities as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyContainer.setVisibility(containerVisibility);
            this.titleView.setVisibility(titleVisibility);
        }
        // Both children are flushed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.appbarLayout);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
}
