/*
 * Renders a BreakdownModel into the row's three TextViews. setBreakdown stores the model, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. When
 * either bit is set, executeBindings copies the model's value, note and item name into amountText,
 * descriptionText and nameText. It hides descriptionText when the note is empty. setVariable
 * accepts only the breakdown variable.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPackageSendConfirmationItemBindingImpl extends FragmentPackageSendConfirmationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all four slots from view tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }

    public FragmentPackageSendConfirmationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three TextViews in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendConfirmationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 3 goes to amountText, slot 2 to
        // descriptionText and slot 1 to nameText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings includes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A value that is not a BreakdownModel fails with ClassCastException. null is accepted and
        // empties the row on the next pass.
        if (BR.breakdown == variableId) {
            setBreakdown((cz.fenvinia.app.packages.model.view.BreakdownModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBreakdown(@Nullable cz.fenvinia.app.packages.model.view.BreakdownModel Breakdown) {
        this.mBreakdown = Breakdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three getters in one pass call the same
        // object even if setBreakdown runs meanwhile.
        cz.fenvinia.app.packages.model.view.BreakdownModel breakdown = mBreakdown;
        java.lang.String breakdownNote = null;
        int descriptionTextVISIBLEDescriptionTextGONE = 0;
        java.lang.String breakdownValue = null;
        java.lang.String breakdownItemName = null;
        boolean breakdownNoteEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all three strings stay null. TextUtils.isEmpty(null) is true, so
            // descriptionText is hidden as well.
            if (breakdown != null) {
                // read breakdown.getValue()
                breakdownValue = breakdown.getValue();
                // read breakdown.getNote()
                breakdownNote = breakdown.getNote();
                // read breakdown.getItemName()
                breakdownItemName = breakdown.getItemName();
            }


                // read TextUtils.isEmpty(breakdown.getNote())
                breakdownNoteEmpty = TextUtils.isEmpty(breakdownNote);
            if((dirtyFlags & 0x3L) != 0) {
                if(breakdownNoteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(breakdown.getNote()) ? View.GONE : View.VISIBLE
                descriptionTextVISIBLEDescriptionTextGONE = ((breakdownNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an empty or null note gives GONE, and any other note gives VISIBLE. The three
        // texts and the visibility are always written together because they share the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, breakdownValue);
            TextViewBindingAdapter.setText(this.descriptionText, breakdownNote);
            this.descriptionText.setVisibility(descriptionTextVISIBLEDescriptionTextGONE);
            TextViewBindingAdapter.setText(this.nameText, breakdownItemName);
        }
    }
}
