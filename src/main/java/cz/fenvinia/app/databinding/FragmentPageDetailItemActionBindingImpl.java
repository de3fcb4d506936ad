/*
 * Shows a page item's text on the action button. setPageItem stores the model, sets bit 1,
 * notifies property listeners and requests a rebind, while invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * getText from the model, or uses null when there is no model, and writes the result to the
 * button.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemActionBindingImpl extends FragmentPageDetailItemActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings captures just the tagged
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit 1: pageItem changed, bit 2: everything invalidated
    private long mDirtyFlags;

    public FragmentPageDetailItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the button is itself the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
        );
        // All bits start set until invalidateAll narrows them to bit 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pageItem == variableId) {
            setPageItem((PageItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageItem(@Nullable PageItemModel pageItem) {
        this.pageItem = pageItem;
        // Updating the flags under the lock keeps this change from being lost to a concurrent
        // copy-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear is one locked step, so a setPageItem that races with this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageItemModel pageItem = this.pageItem;
        String pageItemText = null;

        // The mask 3 covers bits 1 and 2. For example, invalidateAll (2) followed by setPageItem
        // (1) gives 3, and a single pass updates the button once.
        if ((dirtyFlags & 3L) != 0) {


            if (pageItem != null) {

                pageItemText = pageItem.getText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // With a null model, pageItemText stays null and the button text is set from null.
            TextViewBindingAdapter.setText(this.actionButton, pageItemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits, because a full pass already covers them.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
