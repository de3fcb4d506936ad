/*
 * Binds the personal-information form. mapBindings fills a 17-slot array, and the private
 * constructor passes slots 2 to 16 to the base class. It keeps slot 0, the root FrameLayout, and
 * slot 1, a ConstraintLayout. The included app-bar and progress bindings are observed fields 0 and
 * 1; their changes set bits 1 and 2 of dirtyFlags, and invalidateAll sets bit 4. executeBindings
 * clears the flags and then flushes both children in turn. No variables of its own are bound.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private final FrameLayout rootFrame;

    private final ConstraintLayout contentLayout;

    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"view_progress_layout"}, new int[]{3}, new int[]{cz.fenvinia.app.R.layout.view_progress_layout});
        // The progress include sits under slot 0, the root frame, and fills slot 3. The app-bar
        // include sits under slot 1, the content layout, and fills slot 2.
        layouts.setIncludes(1, new String[]{"view_appbar_layout"}, new int[]{2}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views with ids fill slots 4 to 16. The constructor's casts send slot 6 (id streetInput)
        // to nameInput and slot 8 (id emailInput) to inputAddress.
        sparseIntArray.put(cz.fenvinia.app.R.id.scrollView3, 4);
        sparseIntArray.put(cz.fenvinia.app.R.id.nicknameLayout, 5);
        sparseIntArray.put(cz.fenvinia.app.R.id.streetInput, 6);
        sparseIntArray.put(cz.fenvinia.app.R.id.birthDateLayout, 7);
        sparseIntArray.put(cz.fenvinia.app.R.id.emailInput, 8);
        sparseIntArray.put(cz.fenvinia.app.R.id.titleText10, 9);
        sparseIntArray.put(cz.fenvinia.app.R.id.inputPhoneLayout, 10);
        sparseIntArray.put(cz.fenvinia.app.R.id.inputCity, 11);
        sparseIntArray.put(cz.fenvinia.app.R.id.surnameLayout2, 12);
        sparseIntArray.put(cz.fenvinia.app.R.id.surnameInput2, 13);
        sparseIntArray.put(cz.fenvinia.app.R.id.emailLayout2, 14);
        sparseIntArray.put(cz.fenvinia.app.R.id.inputEmail, 15);
        sparseIntArray.put(cz.fenvinia.app.R.id.saveButton, 16);
    }

    public FragmentPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the app bar and index 1 the progress binding, the two observed fields that
        // localFieldCount 2 declares. Any other index reports no change.
        if (index == 0) {
            return onChangeAppBar((ViewAppbarLayoutBinding) localFieldObject, fieldId);
        }
        if (index != 1) {
            return false;
        }
        return onChangeProgress((ViewProgressLayoutBinding) localFieldObject, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both children are flushed after this binding's flags are reset, so the same pass also
        // applies their own pending changes.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.progress);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only this binding's flags. Because of ||, progress is asked only when
        // the app bar has nothing pending.
        return this.appBar.hasPendingBindings() || this.progress.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces bits 1 and 2 instead of adding to them; executeBindings flushes
            // both children whatever the flags say.
            this.dirtyFlags = 4L;
        }
        // Both children are invalidated before the rebind is requested, so the next pass rebinds
        // them fully.
        this.appBar.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    private boolean onChangeAppBar(ViewAppbarLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeAppBar, using bit 2.
     */
    private boolean onChangeProgress(ViewProgressLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private FragmentPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at its parameter position; for example, slot 16 becomes
        // saveButton and slot 3 the progress binding. If a layout change moves a view to another
        // slot, this call must change with it.
        super(bindingComponent, root, 2, (ViewAppbarLayoutBinding) bindings[2], (Button) bindings[16], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (TextView) bindings[9], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (ViewProgressLayoutBinding) bindings[3], (NestedScrollView) bindings[4], (TextInputLayout) bindings[7], (TextInputLayout) bindings[5]);
        this.dirtyFlags = -1L;
        // Links each included binding to this one as its container. super has already stored
        // appBar and progress, so these calls must come after it.
        setContainedBinding(this.appBar);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The first rebind is requested only after every field is set and the root is tagged.
        invalidateAll();
    }
}
