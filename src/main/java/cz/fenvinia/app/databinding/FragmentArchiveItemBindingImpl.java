/*
 * Binds one ArchiveModel to the views of an archive list card. setModel or setVariable stores the
 * model, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * bits, reads the model's getters and writes the texts and the arrow image. mModel and the bitmask
 * mDirtyFlags are the state shared between the setters and the binding pass, and only the bitmask
 * is guarded by this object's monitor. The constructor ends with invalidateAll, so the first pass
 * runs even before any model is set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.packages.model.view.ArchiveModel;

public class FragmentArchiveItemBindingImpl extends FragmentArchiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Five views are found by id into slots 7 to 11. Slot 0 is the CardView root, and the rest
        // are filled by mapBindings from the layout itself.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cz.fenvinia.app.R.id.rootLayout2, 7);
        viewsWithIds.put(cz.fenvinia.app.R.id.statusIcon, 8);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateText, 9);
        viewsWithIds.put(cz.fenvinia.app.R.id.countText, 10);
        viewsWithIds.put(cz.fenvinia.app.R.id.dateText, 11);
    }
    @NonNull
    private final CardView mboundView0;

    public FragmentArchiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, are enough to cover the highest index in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private FragmentArchiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags left on these views once mapping is done.
        this.arrowIcon.setTag(null);
        this.codeText.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText.setTag(null);
        this.titleText.setTag(null);
        this.weightText.setTag(null);
        // Records this binding on the root view, where the library looks it up later.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are filled even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation and 0x1 is a new model. executeBindings treats
                // both the same through the 0x3 mask.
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
        // Only the model variable is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((ArchiveModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ArchiveModel Model) {
        // The model is stored before the dirty bit is set, so the next pass reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock. A setModel call made during the pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsHomeDelivery = false;
        String modelPriceText = null;
        String codeTextAndroidStringArchiveHomeDeliveryAndroidStringArchiveBranchDelivery = null;
        String modelCounterpartyName = null;
        Drawable modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlue = null;
        String modelPackageCode = null;
        Drawable modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlueJavaLangObjectNull = null;
        String modelDeliveryAddress = null;
        ArchiveModel model = mModel;
        boolean modelIsExpired = false;
        boolean modelIsComplaintProcess = false;

        // Reached when the model changed or everything was invalidated. With a null model the
        // locals keep their defaults: the texts are set to null, the branch delivery label is
        // shown and the blue arrow is chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.isHomeDelivery
                    modelIsHomeDelivery = model.isHomeDelivery();
                    // read model.counterpartyName
                    modelCounterpartyName = model.getCounterpartyName();
                    // read model.deliveryAddress
                    modelDeliveryAddress = model.getDeliveryAddress();
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                    // read model.packageCode
                    modelPackageCode = model.getPackageCode();
                    // read model.isComplaintProcess
                    modelIsComplaintProcess = model.isComplaintProcess();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsHomeDelivery) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When the package is not in a complaint process, 0x10 is set, which opens the expiry
            // block below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsComplaintProcess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // delivery type label
                codeTextAndroidStringArchiveHomeDeliveryAndroidStringArchiveBranchDelivery = modelIsHomeDelivery ? codeText.getResources().getString(cz.fenvinia.app.R.string.archive_home_delivery) : codeText.getResources().getString(cz.fenvinia.app.R.string.archive_branch_delivery);
        }

        // the expired state is only needed when the package is not in a complaint process
        if ((dirtyFlags & 0x10L) != 0) {

                // For a null model modelIsExpired stays false.
                if (model != null) {
                    // read model.isExpired
                    modelIsExpired = model.isExpired();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(modelIsExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: not in a complaint process and expired sets 0x10 and then 0x8, giving
                // arrow_left_button_red; not expired gives the blue one.
                modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlue = (modelIsExpired) ? (AppCompatResources.getDrawable(arrowIcon.getContext(), cz.fenvinia.app.R.drawable.arrow_left_button_red)) : (AppCompatResources.getDrawable(arrowIcon.getContext(), cz.fenvinia.app.R.drawable.arrow_left_button_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A complaint process takes a drawable given by its numeric resource id and
                // ignores expiry. Example: complaint true sets 0x20 but not 0x10, so the expiry
                // block is skipped and its drawable stays null without being used.
                modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlueJavaLangObjectNull = (modelIsComplaintProcess) ? (AppCompatResources.getDrawable(arrowIcon.getContext(), 2131165652)) : (modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written in one block, and only when a 0x3 bit was set.
            TextViewBindingAdapter.setText(this.codeText, codeTextAndroidStringArchiveHomeDeliveryAndroidStringArchiveBranchDelivery);
            ViewExtensionsKt.setImageFromDrawable(this.arrowIcon, modelIsExpiredBooleanTrueArrowIconContextGetDrawableIdDrawableArrowLeftButtonRedInt0x7f08007fArrowIconContextGetDrawableIdDrawableArrowLeftButtonBlueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.stateText, modelCounterpartyName);
            TextViewBindingAdapter.setText(this.titleText, modelPackageCode);
            TextViewBindingAdapter.setText(this.weightText, modelPriceText);
            TextViewBindingAdapter.setText(this.countText, modelDeliveryAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
