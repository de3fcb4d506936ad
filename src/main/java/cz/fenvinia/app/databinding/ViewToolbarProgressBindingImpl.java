/*
 * Binds the toolbar-with-progress layout. The tree is scanned into three slots: slot 0 is the
 * AppBarLayout, and slots 1 and 2 are the toolbar and progress bar found by id. It observes
 * nothing and binds no variables, so one flag bit tracks invalidation and binding passes just
 * clear it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewToolbarProgressBindingImpl extends ViewToolbarProgressBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The view with id toolbar2 goes to slot 1 and the view with id progressBar2 to slot 2.
        viewIdMap.put(cz.fenvinia.app.R.id.toolbar2, 1);
        viewIdMap.put(cz.fenvinia.app.R.id.progressBar2, 2);
    }
    // Bits of pending rebinds; all set until the first binding pass
    private long dirtyFlags = -1L;

    public ViewToolbarProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the highest index 2 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ViewToolbarProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in parameter order 0, 2, 1. Zero local fields, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Clears the mapping tag on slot 0 after the parent constructor has stored the view.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // With nothing bound, the pass consists only of resetting the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single bit, set here and cleared by executeBindings;
                // hasPendingBindings is true only while it is set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
