/*
 * Binds the password-name card layout. mapBindings fills a seven-slot array from the inflated
 * tree: slot 0 is the root card, and slots 1 to 6 are found through sViewsWithIds. The private
 * constructor casts each slot for the superclass fields. The layout declares no variables, so the
 * only state is mDirtyFlags. invalidateAll sets it and executeBindings clears it, both under a
 * lock on this instance.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import cz.fenvinia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the package card root, the other views come from the id map. Nothing is bound.
 */
public class ViewPasswordNameBindingImpl extends ViewPasswordNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes pair with the constructor casts: 1 is the LinearLayout and 2 to 6 are TextViews,
        // in this order.
        sViewsWithIds.put(R.id.cardPasswordName, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.passwordText, 3);
        sViewsWithIds.put(R.id.eshop, 4);
        sViewsWithIds.put(R.id.consignPassword, 5);
        sViewsWithIds.put(R.id.packageLabelMessage, 6);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewPasswordNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the card root at index 0 plus the six mapped ids, so the largest index used is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewPasswordNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the card's layout tag after mapping, then marks the root as owned by this binding.
        this.packageCard.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts, so both the initial -1 and the 0x1 from invalidateAll
            // report pending work.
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
        // Returns false because no observable field is registered (localFieldCount is 0), so no
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
