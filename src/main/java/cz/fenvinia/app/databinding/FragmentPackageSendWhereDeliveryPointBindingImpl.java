/*
 * Concrete binding for the delivery-point layout. The public constructor maps the inflated tree
 * into an 11-slot array, using the id map to place each view. The private constructor casts slots
 * 1 to 10, in order, to the superclass fields. Nothing is observed, so the dirty flag only tracks
 * whether a pass is pending.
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
public class FragmentPackageSendWhereDeliveryPointBindingImpl extends FragmentPackageSendWhereDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers are bindings[] indexes and must agree with the casts in the private
        // constructor. card lands in slot 1, and titleView in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.chosenBranchLayout, 2);
        sViewsWithIds.put(R.id.chosenBranchName, 3);
        sViewsWithIds.put(R.id.deliveryPointDiscount, 4);
        sViewsWithIds.put(R.id.deliveryPointIcon, 5);
        sViewsWithIds.put(R.id.deliveryPointName, 6);
        sViewsWithIds.put(R.id.deliveryPointOversizeInfo, 7);
        sViewsWithIds.put(R.id.deliveryPointPrice, 8);
        sViewsWithIds.put(R.id.pickupPointLayout, 9);
        sViewsWithIds.put(R.id.titleView, 10);
    }

    /**
     * Initialised to -1 so the binding reads as dirty before the constructor's invalidateAll sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentPackageSendWhereDeliveryPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 means the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendWhereDeliveryPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ensures a first pass is queued, so hasPendingBindings is true straight after
        // construction.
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
            // Any nonzero bit, including the constructor's 0x1, means a pass is still due.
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
            // With no variables there is nothing to push to views, so resetting the flag is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
}
