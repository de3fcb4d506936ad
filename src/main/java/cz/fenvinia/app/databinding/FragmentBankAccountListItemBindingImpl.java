/*
 * Binds one bank account row that has no variables. mapBindings walks the inflated tree into six
 * slots, and the four child views go to the superclass. Slot 1 is wrapped as a divider binding
 * when a view is present there. A rebind does nothing but clear dirty bit 0x1, since no fields are
 * observed.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBankAccountListItemBindingImpl extends FragmentBankAccountListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ids below fill slots 2 to 5, slot 0 is the root and
        // slot 1 is the divider.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.trailingIcon, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.value, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.label, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.leadingIcon, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Held privately and not observed, so this binding never rebinds it.
     */
    private final DividerBinding divider;
    public FragmentBankAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // DividerBinding.bind runs only when mapBindings found a view for slot 1. Otherwise the
        // field stays null, so any code that reads it must handle null.
        this.divider = bindings[1] != null ? DividerBinding.bind((android.view.View)bindings[1]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view so this binding can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x1, the only bit this binding uses.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
