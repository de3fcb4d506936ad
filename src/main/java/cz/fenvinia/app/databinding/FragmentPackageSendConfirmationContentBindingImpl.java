/*
 * Implements the confirmation content binding: it finds the layout's views once, keeps the four
 * display Booleans and turns them into three view states. Each setter records a value, sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears the bits,
 * then derives three states: optionsLayout visibility from cashOnDelivery and showPrice,
 * extrasLayout visibility from insured, and confirmButton's enabled state from insured and
 * termsAccepted. It writes only the views whose inputs are dirty. Bit 0x10 means a full refresh
 * and is set by invalidateAll, which the constructor calls, so the first pass writes all three
 * views.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentPackageSendConfirmationContentBindingImpl extends FragmentPackageSendConfirmationContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root (slot 0) and an inner container (slot 1). They are kept so their tags can be
     * cleared in the constructor; executeBindings never touches them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10. The bits are 0x1 cashOnDelivery, 0x2 insured, 0x4
     * showPrice, 0x8 termsAccepted and 0x10 full refresh. Higher bits appear only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the 55-entry array that mapBindings fills. Slots
        // 0 to 4 are not listed, so those views are located by their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressDetail, 37);
        sViewsWithIds.put(R.id.addressText, 38);
        sViewsWithIds.put(R.id.backButton, 39);
        sViewsWithIds.put(R.id.cardDetail, 40);
        sViewsWithIds.put(R.id.deliveryTitle, 41);
        sViewsWithIds.put(R.id.payButton, 42);
        sViewsWithIds.put(R.id.paymentMethodDetail, 43);
        sViewsWithIds.put(R.id.paymentMethodIcon, 44);
        sViewsWithIds.put(R.id.paymentMethodName, 45);
        sViewsWithIds.put(R.id.recipientEmail, 46);
        sViewsWithIds.put(R.id.recipientName, 47);
        sViewsWithIds.put(R.id.recipientPhone, 48);
        sViewsWithIds.put(R.id.reviewList, 49);
        sViewsWithIds.put(R.id.sumWithoutVatText, 50);
        sViewsWithIds.put(R.id.totalPrice, 51);
        sViewsWithIds.put(R.id.vatDescription, 52);
        sViewsWithIds.put(R.id.vatSummaryGroup, 53);
        sViewsWithIds.put(R.id.vatSummaryValue, 54);
        sViewsWithIds.put(R.id.view_5, 5);
        sViewsWithIds.put(R.id.view_6, 6);
        sViewsWithIds.put(R.id.view_7, 7);
        sViewsWithIds.put(R.id.view_8, 8);
        sViewsWithIds.put(R.id.view_9, 9);
        sViewsWithIds.put(R.id.view_10, 10);
        sViewsWithIds.put(R.id.view_112, 11);
        sViewsWithIds.put(R.id.view_122, 12);
        sViewsWithIds.put(R.id.view_132, 13);
        sViewsWithIds.put(R.id.view_142, 14);
        sViewsWithIds.put(R.id.view_152, 15);
        sViewsWithIds.put(R.id.view_162, 16);
        sViewsWithIds.put(R.id.view_172, 17);
        sViewsWithIds.put(R.id.view_182, 18);
        sViewsWithIds.put(R.id.view_192, 19);
        sViewsWithIds.put(R.id.view_202, 20);
        sViewsWithIds.put(R.id.view_212, 21);
        sViewsWithIds.put(R.id.view_222, 22);
        sViewsWithIds.put(R.id.view_232, 23);
        sViewsWithIds.put(R.id.view_242, 24);
        sViewsWithIds.put(R.id.view_25, 25);
        sViewsWithIds.put(R.id.view_26, 26);
        sViewsWithIds.put(R.id.view_27, 27);
        sViewsWithIds.put(R.id.view_28, 28);
        sViewsWithIds.put(R.id.view_29, 29);
        sViewsWithIds.put(R.id.view_30, 30);
        sViewsWithIds.put(R.id.view_31, 31);
        sViewsWithIds.put(R.id.view_32, 32);
        sViewsWithIds.put(R.id.view_33, 33);
        sViewsWithIds.put(R.id.view_34, 34);
        sViewsWithIds.put(R.id.view_35, 35);
        sViewsWithIds.put(R.id.view_36, 36);
    }

    public FragmentPackageSendConfirmationContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the size of the slot array, one past the highest slot index, 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching super-constructor parameter. Slot 5 is
        // wrapped with DividerBinding.bind only when a view was found there; otherwise null is
        // passed. The observed-field count of 0 matches onFieldChange, which handles no fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (bindings[5] != null) ? DividerBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (MaterialButton) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (MaterialButton) bindings[42]
            , (TextView) bindings[43]
            , (ImageView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (RecyclerView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (Group) bindings[53]
            , (TextView) bindings[54]
            );
        // Clears the tags on the views that were located by tag, slots 0 to 4.
        this.confirmButton.setTag(null);
        this.optionsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.extrasLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than OR-ing it in. Every mask in
                // executeBindings (0x15, 0x1a, 0x12) includes 0x10, so the next pass recomputes
                // and writes all three view states.
                mDirtyFlags = 0x10L;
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
        if (BR.cashOnDelivery == variableId) {
            setCashOnDelivery((java.lang.Boolean) variable);
        }
        else if (BR.insured == variableId) {
            setInsured((java.lang.Boolean) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((java.lang.Boolean) variable);
        }
        else if (BR.termsAccepted == variableId) {
            setTermsAccepted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashOnDelivery(@Nullable java.lang.Boolean CashOnDelivery) {
        // The bit is set under the lock so it cannot be lost to the read-and-reset in
        // executeBindings. Bit 0x1 belongs only to mask 0x15, so a change re-applies optionsLayout
        // visibility and nothing else.
        this.mCashOnDelivery = CashOnDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setInsured(@Nullable java.lang.Boolean Insured) {
        // Bit 0x2 is in both 0x1a and 0x12, so a change re-applies confirmButton's enabled state
        // and extrasLayout's visibility.
        this.mInsured = Insured;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShowPrice(@Nullable java.lang.Boolean ShowPrice) {
        // Bit 0x4 is only in 0x15, so a change re-applies optionsLayout visibility alone.
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTermsAccepted(@Nullable java.lang.Boolean TermsAccepted) {
        // Bit 0x8 is only in 0x1a, so a change re-applies confirmButton's enabled state alone.
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the local copy, so a setter
        // that runs meanwhile marks a fresh pass instead of being erased. The variables themselves
        // are read without the lock. A value set during the pass is used if it lands before the
        // read; otherwise the next pass handles it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cashOnDelivery = mCashOnDelivery;
        java.lang.Boolean insured = mInsured;
        java.lang.Boolean showPrice = mShowPrice;
        java.lang.Boolean termsAccepted = mTermsAccepted;
        boolean confirmEnabled = false;
        boolean noCashOnDelivery;

        // Mask 0x15 covers cashOnDelivery, showPrice and full refresh. A null cashOnDelivery
        // unboxes to false. Local bit 0x80 records that cashOnDelivery is true and gates the read
        // of showPrice below.
        if ((dirtyFlags & 0x15L) != 0) {
            boolean cashOnDeliveryBoolean = ViewDataBinding.safeUnbox(cashOnDelivery);
            noCashOnDelivery = !cashOnDeliveryBoolean;
            if((dirtyFlags & 0x15L) != 0) {
                if(!cashOnDeliveryBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            noCashOnDelivery = false;
        }
        int optionsVisibility = android.view.View.GONE;
        int insuredViewGONE;
        boolean insuredBooleanFalse;
        // Mask 0x1a covers insured, termsAccepted and full refresh. extrasLayout visibility
        // follows insured only when 0x12 is dirty. Local bit 0x800 marks insured as true and gates
        // the read of termsAccepted.
        if ((dirtyFlags & 0x1aL) != 0) {
            boolean insuredBoolean = ViewDataBinding.safeUnbox(insured);
            if((dirtyFlags & 0x12L) != 0) {
                if(insuredBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read insured.booleanValue() ? View.VISIBLE : View.GONE
                insuredViewGONE = ((dirtyFlags & 0x12L) != 0 && !insuredBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // read !insured.booleanValue()
                insuredBooleanFalse = !insuredBoolean;
            if((dirtyFlags & 0x1aL) != 0) {
                if(insuredBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // 0 equals View.VISIBLE. It is never applied here, because 0x12 is a subset of 0x1a
            // and is therefore clean in this branch.
            insuredViewGONE = 0;
            insuredBooleanFalse = false;
        }
        boolean hideOptions;
        // Example: cashOnDelivery true and showPrice null give hideOptions = !false = true, so the
        // options stay hidden.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !showPrice.booleanValue()
                hideOptions = !ViewDataBinding.safeUnbox(showPrice);
        }
        else {
            hideOptions = false;
        }
        // termsAccepted is read only when insured is true. Otherwise it stays false and goes
        // unused, because confirmEnabled short-circuits to true.
        boolean termsAcceptedBoolean = (dirtyFlags & 0x800L) != 0 ? ViewDataBinding.safeUnbox(termsAccepted) : false;

        // the options are shown only when both cashOnDelivery and showPrice are set
        if ((dirtyFlags & 0x15L) != 0) {
            // Trace: cashOnDelivery false forces hideOptions to true whatever showPrice holds, so
            // optionsVisibility keeps its GONE default. cashOnDelivery true with showPrice true
            // leaves hideOptions false and switches the visibility to VISIBLE.
            if (noCashOnDelivery) {
                hideOptions = true;
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(hideOptions) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (!hideOptions) {
                optionsVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // Reached only when 0x15 is clean, and then optionsVisibility is not applied.
            optionsVisibility = android.view.View.VISIBLE;
        }
        // confirming is possible unless insured is set without termsAccepted
        if ((dirtyFlags & 0x1aL) != 0) {
                // read !insured.booleanValue() ? true : termsAccepted.booleanValue()
                confirmEnabled = ((insuredBooleanFalse) ? (true) : (termsAcceptedBoolean));
        }

        // Example: insured true with termsAccepted false disables confirmButton. A null insured
        // counts as false, which enables the button whatever termsAccepted holds.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Each view is written only when one of its inputs or the full-refresh bit is dirty, so a
        // pass caused by one setter leaves the other views untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.optionsLayout.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.extrasLayout.setVisibility(insuredViewGONE);
        }
    }
    @Override
    public void setPayuEnabled(@Nullable Boolean payuEnabled) {
        this.mPayuEnabled = payuEnabled;
    }

    @Override
    public void setCsobEnabled(@Nullable Boolean csobEnabled) {
        this.mCsobEnabled = csobEnabled;
    }

    @Override
    public void setGooglePayEnabled(@Nullable Boolean googlePayEnabled) {
        this.mGooglePayEnabled = googlePayEnabled;
    }

    @Override
    public void setPaymentSelected(@Nullable Boolean paymentSelected) {
        this.mPaymentSelected = paymentSelected;
    }

}
