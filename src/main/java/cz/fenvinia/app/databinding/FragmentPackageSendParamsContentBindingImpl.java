/*
 * Implements the parameters content binding, which only locates views: ten come from the id table
 * and the root from its tag. There are no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no view work. The dirty flags only track whether a pass is
 * still pending.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPackageSendParamsContentBindingImpl extends FragmentPackageSendParamsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 10 are found by view id. Slot 0, the root, is not listed and is located by
        // its tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.categoryLabel, 1);
        sViewsWithIds.put(cz.fenvinia.app.R.id.categoryCard, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.categorySpinner, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.sizeLabel, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.sizeCard, 5);
        sViewsWithIds.put(cz.fenvinia.app.R.id.sizeSpinner, 6);
        sViewsWithIds.put(cz.fenvinia.app.R.id.hintText, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.optionsList, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.contentLayout4, 9);
        sViewsWithIds.put(cz.fenvinia.app.R.id.infoIcon, 10);
    }

    public FragmentPackageSendParamsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one past the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendParamsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the id table, not the parameter order: for example, slot 3 is
        // categorySpinner, and slot 9, the view with id contentLayout4, is passed as
        // contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass; 0x1 is the
                // only bit this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
