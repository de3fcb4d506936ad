/*
 * Connects the delivery-address card layout to typed view references. The public constructor has
 * ViewDataBinding walk the inflated tree into a 13-slot array using the id map. The private
 * constructor then casts slots 1 to 12 and passes them, in order, to the superclass. The class
 * declares no variables or observed fields, so the dirty flag only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Slot 0 is the root; the other views come from the id map. Nothing is bound.
 */
public class FragmentPackageSendWhereDeliveryAddressBindingImpl extends FragmentPackageSendWhereDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the bindings[] index its view lands in. These numbers must match the
        // casts in the private constructor. Adding a view needs three changes: a new entry here, a
        // larger slot count in the public constructor, and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.deliveryAddressCity, 2);
        sViewsWithIds.put(R.id.deliveryAddressCityLayout, 3);
        sViewsWithIds.put(R.id.deliveryAddressDiscount, 4);
        sViewsWithIds.put(R.id.deliveryAddressName, 5);
        sViewsWithIds.put(R.id.deliveryAddressPrice, 6);
        sViewsWithIds.put(R.id.deliveryAddressStreet, 7);
        sViewsWithIds.put(R.id.deliveryAddressStreetLayout, 8);
        sViewsWithIds.put(R.id.deliveryAddressZipCode, 9);
        sViewsWithIds.put(R.id.deliveryAddressZipCodeLayout, 10);
        sViewsWithIds.put(R.id.detailsLayout, 11);
        sViewsWithIds.put(R.id.iconImage, 12);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentPackageSendWhereDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve mapped ids, so it must stay above the
        // highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendWhereDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag, under the same lock that
            // invalidateAll writes it with.
            mDirtyFlags = 0;
        }
    }
}
