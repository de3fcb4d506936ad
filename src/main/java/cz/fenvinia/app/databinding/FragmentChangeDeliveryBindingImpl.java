/*
 * Binds the delivery change form, which has no bound variables. The constructor maps the inflated
 * tree into 21 slots, casts the toolbar include, the save button and the eighteen input and layout
 * views to their types, and passes them to the superclass. The toolbar is a child binding observed
 * as local field 0. A change in it sets bit 0x1, a full refresh sets bit 0x2, and every rebind
 * clears the bits and flushes the toolbar. This binding sets the state of no view on the form.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentChangeDeliveryBindingImpl extends FragmentChangeDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes view_toolbar_progress into slot 1, and the id map fills
        // slots 2 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_progress"},
                new int[] {1}, new int[] {cz.fenvinia.app.R.layout.view_toolbar_progress});
        sViewsWithIds = new SparseIntArray();
        // The save button comes from the view with id negativeButton2.
        sViewsWithIds.put(cz.fenvinia.app.R.id.negativeButton2, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.streetLayout, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.streetInput, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.phoneLayout, 5);
        sViewsWithIds.put(cz.fenvinia.app.R.id.phoneInput, 6);
        sViewsWithIds.put(cz.fenvinia.app.R.id.surnameLayout, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.surnameInput, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.countryLayout, 9);
        sViewsWithIds.put(cz.fenvinia.app.R.id.countryInput, 10);
        sViewsWithIds.put(cz.fenvinia.app.R.id.noteLayout, 11);
        sViewsWithIds.put(cz.fenvinia.app.R.id.noteInput, 12);
        sViewsWithIds.put(cz.fenvinia.app.R.id.nameLayout, 13);
        sViewsWithIds.put(cz.fenvinia.app.R.id.nameInput, 14);
        sViewsWithIds.put(cz.fenvinia.app.R.id.zipLayout, 15);
        sViewsWithIds.put(cz.fenvinia.app.R.id.etPsc, 16);
        sViewsWithIds.put(cz.fenvinia.app.R.id.cityLayout, 17);
        sViewsWithIds.put(cz.fenvinia.app.R.id.cityInput, 18);
        sViewsWithIds.put(cz.fenvinia.app.R.id.emailLayout, 19);
        sViewsWithIds.put(cz.fenvinia.app.R.id.emailInput, 20);
    }
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentChangeDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter with the matching role: for example, slot 14 (id
        // nameInput) goes to nameInput and slot 13 (id nameLayout) goes to nameLayout. Swapping
        // two same-typed slots would compile yet bind the wrong view.
        super(bindingComponent, root, 1
            , (ViewToolbarProgressBinding) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            );
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping any pending 0x1 because a full refresh covers
            // it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is refreshed along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have work pending while this binding's own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ViewToolbarProgressBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ViewToolbarProgressBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind; any other id returns false.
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
            // The bits are cleared before the flush, so a change during the flush schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
