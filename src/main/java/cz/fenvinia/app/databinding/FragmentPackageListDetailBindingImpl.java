/*
 * Concrete binding for the detail card layout. A 38-slot table maps one included layout and 35
 * view IDs to array positions; mapBindings fills the array, and the private constructor casts each
 * slot into a base-class field. The view in slot 2 is wrapped in a DividerBinding instead of a
 * plain cast. There are no variables; the only observed field is the nested password-name binding,
 * tracked by dirty bit 0x1, with 0x2 for a full invalidate. executeBindings only clears the mask
 * and runs that nested binding.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentPackageListDetailBindingImpl extends FragmentPackageListDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(38);

    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        // Slot 1, the private rootLayout, hosts the password-name include, which lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"view_password_name"},
            new int[]{3}, new int[]{R.layout.view_password_name});
        // IDs fill slots 2 and 4 to 37; slot 3 is taken by the include, so the highest index is 37
        // and the array size is 38.
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.password_barrier, 4);
        sViewsWithIds.put(R.id.name_password_barrier, 5);
        sViewsWithIds.put(R.id.name_password_value, 6);
        sViewsWithIds.put(R.id.attribute_barrier, 7);
        sViewsWithIds.put(R.id.attribute_name, 8);
        sViewsWithIds.put(R.id.text_barrier, 9);
        sViewsWithIds.put(R.id.button_barrier, 10);
        sViewsWithIds.put(R.id.button_view, 11);
        sViewsWithIds.put(R.id.divider_view, 12);
        sViewsWithIds.put(R.id.action2_barrier, 13);
        sViewsWithIds.put(R.id.info_view, 14);
        sViewsWithIds.put(R.id.info_barrier, 15);
        sViewsWithIds.put(R.id.item_value_1_1, 16);
        sViewsWithIds.put(R.id.item_value_1_2, 17);
        sViewsWithIds.put(R.id.item_value_1_3, 18);
        sViewsWithIds.put(R.id.item_value_1_barrier, 19);
        sViewsWithIds.put(R.id.item_value_2_1, 20);
        sViewsWithIds.put(R.id.item_value_2_2, 21);
        sViewsWithIds.put(R.id.item_value_2_barrier, 22);
        sViewsWithIds.put(R.id.item_value_3_1, 23);
        sViewsWithIds.put(R.id.item_value_3_2, 24);
        sViewsWithIds.put(R.id.item_value_3_barrier, 25);
        sViewsWithIds.put(R.id.item_value_3_3, 26);
        sViewsWithIds.put(R.id.item_value_1_1_label, 27);
        sViewsWithIds.put(R.id.item_value_1_2_label, 28);
        sViewsWithIds.put(R.id.item_value_1_3_label, 29);
        sViewsWithIds.put(R.id.item_value_2_1_label, 30);
        sViewsWithIds.put(R.id.item_value_2_2_label, 31);
        sViewsWithIds.put(R.id.item_value_3_1_label, 32);
        sViewsWithIds.put(R.id.item_value_3_2_label, 33);
        sViewsWithIds.put(R.id.primary_action_error_label, 34);
        sViewsWithIds.put(R.id.primary_action_error_title, 35);
        sViewsWithIds.put(R.id.primary_action_error_text, 36);
        sViewsWithIds.put(R.id.progress_animation, 37);
    }

    /**
     * Slot 1, the layout that holds the include; it differs from contentLayout, which is slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPackageListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must stay one more than the highest slot index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are matched by slot number, not by ID name; for example barrier receives slot 14,
        // registered under info_view. Slot numbers and casts must change together, and divider is
        // null when slot 2 is empty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (cz.fenvinia.app.databinding.ViewPasswordNameBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (bindings[2] != null) ? cz.fenvinia.app.databinding.DividerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            );
        // Registers the included password-name binding as a child of this one.
        this.setContainedBinding(this.passwordName);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets the full-invalidate bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of the mask takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (passwordName.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidate bit alone; the nested binding
                // resets itself on the next line.
                mDirtyFlags = 0x2L;
        }
        passwordName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordName((cz.fenvinia.app.databinding.ViewPasswordNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordName(cz.fenvinia.app.databinding.ViewPasswordNameBinding PasswordName, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids are ignored and return false.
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
        // Cleared before the nested pass, so changes during it set fresh bits for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs on every pass, since this class has no local bindings to apply.
        ViewDataBinding.executeBindingsOn(this.passwordName);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordName
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
