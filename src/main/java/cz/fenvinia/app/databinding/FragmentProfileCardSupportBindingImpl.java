/*
 * Builds the support card binding from an inflated view tree. The library's mapBindings walks the
 * tree into a five-slot array, and the static map decides which view id lands in which slot. The
 * private constructor then casts the slots into the parent's button fields, two rows and an
 * optional divider binding. The card has no variables or observed fields, so a rebind only clears
 * the single dirty bit.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.fenvinia.app.R;

public class FragmentProfileCardSupportBindingImpl extends FragmentProfileCardSupportBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.userRowLayout, 3);
        viewIndexMap.put(R.id.gamesDivider, 4);
    }
    // views
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final LinearLayout secondRow;
    @Nullable
    private final DividerBinding firstDivider;

    public FragmentProfileCardSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: two rows, one divider and the two mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private FragmentProfileCardSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        // The view now lives in its field, so its tag is cleared.
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        // Slot 2 can be null; firstDivider is then null as well, and any code that uses it must
        // check.
        this.firstDivider = (bindings[2] != null) ? DividerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields whose changes could be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
