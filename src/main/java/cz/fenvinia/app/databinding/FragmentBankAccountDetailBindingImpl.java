/*
 * Binds the bank account detail screen. The secondary constructor asks mapBindings to walk the
 * inflated tree into an 11-slot array, casts each slot to its view type, and hands the slots to
 * the superclass. The app bar layout is a nested child binding, so invalidation, pending checks
 * and rebinding are each forwarded to it after this binding updates its own dirty bits. Bit 0x1
 * marks a change reported by the app bar and bit 0x2 marks a full refresh. No variables are bound,
 * so a rebind only clears the bits and flushes the app bar.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import cz.fenvinia.app.R;

public class FragmentBankAccountDetailBindingImpl extends FragmentBankAccountDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content ConstraintLayout, holds the include of view_appbar_layout, whose
        // binding lands in slot 2; the id map below fills slots 3 to 10, and slot 0 is the root
        // FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"view_appbar_layout"},
                new int[] {2}, new int[] {R.layout.view_appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.dropdownLayout, 4);
        sViewsWithIds.put(R.id.dropdown, 5);
        sViewsWithIds.put(R.id.inputLayout, 6);
        sViewsWithIds.put(R.id.bankAccountNumber, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.bankAccountActionSave, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    private final FrameLayout rootFrame;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the bits to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the app bar binding is observed as local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (ViewAppbarLayoutBinding) bindings[2]
            , (MaterialButton) bindings[9]
            , (AppCompatAutoCompleteTextView) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[3]
            , (FrameLayout) bindings[8]
            );
        // Registers the app bar as a child binding of this one, so the app bar's rebind requests
        // go through this parent.
        setContainedBinding(this.appBar);
        // loading is assigned here instead of through the superclass constructor; it is the view
        // mapped to slot 10.
        this.loading = (View) bindings[10];
        // Clears the layout tag that mapBindings read to find this view.
        this.contentLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending 0x1 is dropped because a full refresh
            // covers it.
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
        // The app bar can have work pending even when this binding's bits are all clear, so it is
        // checked as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarLayoutChanged((ViewAppbarLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true to ask for a rebind; any other field id
     * returns false and changes nothing.
     */
    private boolean onAppbarLayoutChanged(ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
        if (fieldId == 0) {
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
            // Clears the bits under the lock before doing the work, so a change that arrives
            // during the rebind sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings now instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
