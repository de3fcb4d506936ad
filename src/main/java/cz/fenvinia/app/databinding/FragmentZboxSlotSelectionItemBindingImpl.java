/*
 * Fills one slot-size card from a ZBoxSlotSizeCapacity value. setSlotCapacity() stores the value,
 * marks it dirty and requests a rebind. executeBindings() then reads the capacity's text color,
 * title and free-slot flag, and through its slot size the description, dimensions, name and
 * shortcut drawable resources. These set the capacity and size text colors, the capacity title,
 * the button's enabled state, the width, height and label texts, and the icon. Every view depends
 * on the one variable, so each pass writes all of them.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity;
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot;

/**
 * Dirty bits are 0x1 for the slot capacity and 0x2 for a full rebind. executeBindings() acts when either is set,
 * using the mask 0x3.
 */
public class FragmentZboxSlotSelectionItemBindingImpl extends FragmentZboxSlotSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the root card and slots 1 to 7 are the
        // expression-bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 8 and 9 are found by id and take no expressions, so depthText and barrier are
        // never touched by executeBindings().
        sViewsWithIds.put(cz.fenvinia.app.R.id.depthText, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.barrier, 9);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentZboxSlotSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root, seven bound views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZboxSlotSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange() always returns
        // false. Arguments follow the base constructor's order; for example, the label is slot 1
        // and the button is slot 6.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialButton) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (Barrier) bindings[9]
            , (MaterialTextView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        // Only the seven expression-bound views, and then the root card, lose their binding tags.
        this.capacityText.setTag(null);
        this.sizeText.setTag(null);
        this.actionButton.setTag(null);
        this.widthText.setTag(null);
        this.heightText.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than slotCapacity.
        if (BR.slotCapacity == variableId) {
            setSlotCapacity((ZBoxSlotSizeCapacity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSlotCapacity(@Nullable ZBoxSlotSizeCapacity slotCapacity) {
        this.slotCapacity = slotCapacity;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step; a setter that runs during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        int slotCapacityTextColor = 0;
        int slotCapacityTitle = 0;
        ZBoxSlot slotCapacitySlotSize = null;
        int slotCapacitySlotSizeNameShortcutDrawableRes = 0;
        ZBoxSlotSizeCapacity slotCapacity = this.slotCapacity;
        int slotCapacitySlotSizeDescriptionRes = 0;
        int slotCapacitySlotSizeNameRes = 0;
        int slotCapacitySlotSizeDimensionsRes = 0;
        boolean slotCapacityHasFreeSlots = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null capacity leaves every int at 0, the flag false and slotSize null, so the
                // nested block below is skipped as well.
                if (slotCapacity != null) {
                    // read slotCapacity.textColor
                    slotCapacityTextColor = slotCapacity.getTextColor();
                    // read slotCapacity.slotSize
                    slotCapacitySlotSize = slotCapacity.getSlotSize();
                    // read slotCapacity.title
                    slotCapacityTitle = slotCapacity.getTitle();
                    // read slotCapacity.hasFreeSlots
                    slotCapacityHasFreeSlots = slotCapacity.hasFreeSlots();
                }
                // Slot-size resources are read only when a slot size was obtained; otherwise they
                // stay 0.
                if (slotCapacitySlotSize != null) {
                    // read slotCapacity.slotSize.descriptionRes
                    slotCapacitySlotSizeDescriptionRes = slotCapacitySlotSize.getSlotDescription();
                    // read slotCapacity.slotSize.nameRes
                    slotCapacitySlotSizeNameRes = slotCapacitySlotSize.getSlotName();
                    // read slotCapacity.slotSize.dimensionsRes
                    slotCapacitySlotSizeDimensionsRes = slotCapacitySlotSize.getSlotDimensions();
                    // read slotCapacity.slotSize.nameShortcutDrawableRes
                    slotCapacitySlotSizeNameShortcutDrawableRes = slotCapacitySlotSize.getSlotNameShortcutDrawableRes();
                }
        }
        // Example: after setSlotCapacity() the bits are 0x1, and 0x1 & 0x3 is nonzero, so all
        // eight writes below run.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextColorFromResource(this.capacityText, slotCapacityTextColor);
            ViewExtensionsKt.setTextFromResource(this.capacityText, slotCapacityTitle);
            // sizeText takes only the shared text color; this binding never sets its text.
            ViewExtensionsKt.setTextColorFromResource(this.sizeText, slotCapacityTextColor);
            this.actionButton.setEnabled(slotCapacityHasFreeSlots);
            // widthText is filled from the slot size's description resource, and heightText from
            // its dimensions resource.
            ViewExtensionsKt.setTextFromResource(this.widthText, slotCapacitySlotSizeDescriptionRes);
            ViewExtensionsKt.setTextFromResource(this.heightText, slotCapacitySlotSizeDimensionsRes);
            ViewExtensionsKt.setImageResourceId(this.iconImage, slotCapacitySlotSizeNameShortcutDrawableRes);
            ViewExtensionsKt.setTextFromResource(this.labelText, slotCapacitySlotSizeNameRes);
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
            // Assigns 0x2 rather than ORing it in, since that bit alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
