/*
 * Declares the typed view fields and the description variable for one entry of the ZBox selection
 * list. Instances come from inflate(), which hands the layout to the data binding runtime and
 * casts the concrete binding it returns. That subclass implements setDescription() by storing the
 * value in description and scheduling a rebind.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel;

public abstract class FragmentZboxSelectionItemBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setDescription(); null is accepted.
     */
    protected ZBoxGenericDescriptionModel description;


    public final MaterialButton actionButton;

    public final MaterialTextView detailText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    protected FragmentZboxSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView detailText
        , MaterialTextView subtitleText
        , MaterialTextView titleText
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public abstract void setDescription(@Nullable ZBoxGenericDescriptionModel description);

    @Nullable
    public ZBoxGenericDescriptionModel getDescription() {
        return description;
    }


    /**
     * Uses the default binding component held by DataBindingUtil, which may be null.
     */
    public static FragmentZboxSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZboxSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentZboxSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_selection_item, root, attachToRoot, bindingComponent);
    }
}
