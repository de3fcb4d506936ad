/*
 * Fills one ZBox selection list card from a description model. The friendly name goes to the title
 * and the readable address to the detail line, and whether free slots exist decides if the action
 * button is enabled. setDescription() marks the value dirty and requests a rebind.
 * executeBindings() then reads all three properties together, since every bound view depends on
 * the same variable. Nothing is observed, so only setDescription() or invalidateAll() starts work.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel;

/**
 * Dirty bits are 0x1 for the description and 0x2 for a full rebind. executeBindings() acts when either is set,
 * using the mask 0x3.
 */
public class FragmentZboxSelectionItemBindingImpl extends FragmentZboxSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five slots are the root card at 0, the bound views at
        // 1 to 3 and the id-only subtitle at 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // subtitleText, at index 4, is found by id. Its tag is not cleared and executeBindings() never sets it.
        sViewsWithIds.put(cz.fenvinia.app.R.id.detailText2, 4);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentZboxSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentZboxSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialButton) bindings[3]
            );
        // Only views bound by expressions have their binding tags cleared.
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the value was not
        // applied.
        if (BR.description == variableId) {
            setDescription((ZBoxGenericDescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable ZBoxGenericDescriptionModel description) {
        this.description = description;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pending pass
            // sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step; a later setDescription() marks a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        java.lang.String descriptionHumanReadableAddress = null;
        boolean descriptionHasFreeSlots = false;
        java.lang.String descriptionFriendlyName = null;
        ZBoxGenericDescriptionModel description = this.description;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null description all three values keep their defaults: both texts are set
                // to null and the button is disabled.
                if (description != null) {
                    // read description.humanReadableAddress
                    descriptionHumanReadableAddress = description.getHumanReadableAddress();
                    // read description.hasFreeSlots
                    descriptionHasFreeSlots = description.hasFreeSlots();
                    // read description.friendlyName
                    descriptionFriendlyName = description.getFriendlyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, descriptionHumanReadableAddress);
            TextViewBindingAdapter.setText(this.titleText, descriptionFriendlyName);
            // All three views are written together, because they share the single 0x3 mask.
            this.actionButton.setEnabled(descriptionHasFreeSlots);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone passes the 0x3 mask and covers any earlier
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
