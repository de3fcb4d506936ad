/*
 * Builds the user card binding. mapBindings fills a nine-slot array, with slots 5 to 8 taken from
 * the id table and the remaining slots holding two rows and three optional divider bindings. The
 * private constructor passes the four buttons to the parent in a fixed slot order. With no
 * variables or observed fields, a rebind only clears the dirty bit.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.fenvinia.app.R;

public class FragmentProfileCardUserBindingImpl extends FragmentProfileCardUserBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Slots do not follow the button numbers. The constructor passes slot 7 as firstButton, 5
        // as second, 8 as third and 6 as fourth. So button2 becomes firstButton (archive), button1
        // secondButton, button3 thirdButton and button4 fourthButton.
        viewIndexMap.put(R.id.button1, 5);
        viewIndexMap.put(R.id.button4, 6);
        viewIndexMap.put(R.id.button2, 7);
        viewIndexMap.put(R.id.button3, 8);
    }
    // views
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final LinearLayout secondRow;
    @Nullable
    private final DividerBinding firstDivider;
    @Nullable
    private final DividerBinding secondDivider;
    @Nullable
    private final DividerBinding thirdDivider;

    public FragmentProfileCardUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: two rows, three dividers and four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }
    private FragmentProfileCardUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        // Each divider slot can be null; the matching binding field then stays null.
        this.firstDivider = (bindings[2] != null) ? DividerBinding.bind((android.view.View) bindings[2]) : null;
        this.secondDivider = (bindings[3] != null) ? DividerBinding.bind((android.view.View) bindings[3]) : null;
        this.thirdDivider = (bindings[4] != null) ? DividerBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a rebind is pending.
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
        // The card has no variables, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
