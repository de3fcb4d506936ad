/*
 * Wires the binding from a six-slot array: slot 2 is the included app bar binding, and slots 3 to
 * 5 are the icon, status text and action button found by id. The app bar is observed as local
 * field 0 with dirty bit 0, and bit 1 marks a full invalidation. Rebinding clears the flags and
 * then runs the app bar's own bindings, since nothing else is bound here.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentZboxCollectedBindingImpl extends FragmentZboxCollectedBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        includedLayouts = new IncludedLayouts(6);
        // The include hangs off slot 1, the inner ConstraintLayout, and its binding fills slot 2.
        includedLayouts.setIncludes(
            1
            , new String[] {"view_appbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.view_appbar_layout});
        viewIndexMap = new SparseIntArray();
        // The parent takes actionButton (slot 5) before icon (3) and statusText (4), so argument
        // order differs from slot order.
        viewIndexMap.put(R.id.icon, 3);
        viewIndexMap.put(R.id.statusText, 4);
        viewIndexMap.put(R.id.actionButton, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentZboxCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }
    private FragmentZboxCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the app bar is local field 0.
        super(bindingComponent, root, 1
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Links the app bar binding to this one as its container.
        this.setContainedBinding(this.appBar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the app bar is invalidated separately so that
                // it rebinds too.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change marks the app bar, with bit 0; a single-property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child rebinds, so a change during that pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
