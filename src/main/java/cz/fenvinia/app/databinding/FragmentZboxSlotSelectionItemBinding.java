/*
 * Declares the typed views of one slot-size card and the slotCapacity variable that fills them.
 * Instances come from inflate(), which hands the card layout to the data binding runtime and casts
 * the concrete binding it returns. That subclass implements setSlotCapacity() by storing the value
 * in slotCapacity and scheduling a rebind.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity;

public abstract class FragmentZboxSlotSelectionItemBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setSlotCapacity(); it is null until a value is set, and null
     * is accepted.
     */
    protected ZBoxSlotSizeCapacity slotCapacity;


    public final MaterialTextView capacityText;

    public final MaterialTextView sizeText;

    public final MaterialButton actionButton;

    public final MaterialTextView widthText;

    public final MaterialTextView heightText;

    /**
     * This is the only view field marked nullable, and it is a constraint layout helper rather
     * than a visible widget.
     */
    @Nullable
    public final Barrier barrier;

    public final MaterialTextView depthText;

    public final AppCompatImageView iconImage;

    public final MaterialTextView labelText;

    /**
     * _localFieldCount is the number of observed field slots the runtime keeps for this binding;
     * the card's binding passes 0.
     */
    protected FragmentZboxSlotSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView capacityText
        , MaterialTextView sizeText
        , MaterialButton actionButton
        , MaterialTextView widthText
        , MaterialTextView heightText
        , Barrier barrier
        , MaterialTextView depthText
        , AppCompatImageView iconImage
        , MaterialTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capacityText = capacityText;
        this.sizeText = sizeText;
        this.actionButton = actionButton;
        this.widthText = widthText;
        this.heightText = heightText;
        this.barrier = barrier;
        this.depthText = depthText;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setSlotCapacity(@Nullable ZBoxSlotSizeCapacity slotCapacity);

    @Nullable
    public ZBoxSlotSizeCapacity getSlotCapacity() {
        return slotCapacity;
    }


    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static FragmentZboxSlotSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZboxSlotSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentZboxSlotSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_slot_selection_item, root, attachToRoot, bindingComponent);
    }
}
