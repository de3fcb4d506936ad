/*
 * Builds the content binding from a three-slot array. Slot 0 is the root view, and slots 1 and 2
 * hold the address and point card bindings from the include table. It keeps a single dirty flag
 * and passes every invalidate, pending check and rebind on to both cards, so refreshing the
 * content refreshes the cards.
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
public class FragmentPackageSendWhereContentBindingImpl extends FragmentPackageSendWhereContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root plus the two included cards. The root view gets no field of its
        // own here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"fragment_package_send_where_delivery_address", "fragment_package_send_where_delivery_point"}, new int[] {1, 2}, new int[] {R.layout.fragment_package_send_where_delivery_address, R.layout.fragment_package_send_where_delivery_point});
        // Left empty because every mapped object comes through the include table.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1;

    public FragmentPackageSendWhereContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendWhereContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentPackageSendWhereDeliveryAddressBinding) bindings[1]
            , (FragmentPackageSendWhereDeliveryPointBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Marks both cards as contained so their rebind requests route through this binding. This
        // must precede invalidateAll so the first refresh already goes that way.
        setContainedBinding(this.cardDeliveryAddress);
        setContainedBinding(this.cardDeliveryPoint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        cardDeliveryAddress.invalidateAll();
        cardDeliveryPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if the own flag is 0, the address card is clean and the point card has a
        // pending change, the second check returns true.
        if (cardDeliveryAddress.hasPendingBindings()) {
            return true;
        }
        if (cardDeliveryPoint.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // The address card runs before the point card.
        executeBindingsOn(cardDeliveryAddress);
        executeBindingsOn(cardDeliveryPoint);
    }
}
