/*
 * Connects the package list's empty-state layout to its binding. The public constructor collects
 * eight slots from the tree, and the private one hands the seven id-mapped views to the
 * superclass. setVariable recognises one id, emptyState, and routes it to setEmptyState.
 * executeBindings writes nothing to any view, so a bind pass only clears the dirty flag.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

/**
 * The package list's empty state: the list fragment shows and hides the container itself; the empty-state flag is
 * only held.
 */
public class FragmentPackageListEmptyBindingImpl extends FragmentPackageListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view, the container included, has an id entry, which fills slots 1 to 7; the
        // root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packageListEmptyContainer, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.actionButton1, 5);
        sViewsWithIds.put(R.id.actionButton2, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentPackageListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPackageListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Slot
        // 5, actionButton1, comes first, and slot 1, the container, comes fourth.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; no other code in this class
                // reads the specific value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For the emptyState id the value is stored and true is returned. Any other id returns
        // false, so the caller learns the variable is not part of this layout.
        if (BR.emptyState == variableId) {
            // The cast throws ClassCastException for a value that is not a Boolean. A null value
            // passes the cast and is stored as null.
            setEmptyState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable Boolean EmptyState) {
        // Only the field changes here; no dirty bit is raised and no rebind is requested.
        this.isEmptyState = EmptyState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a field change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads isEmptyState here, so the bind pass leaves every view untouched.
            mDirtyFlags = 0;
        }
    }
}
