/*
 * Base type for a layout whose only bound view is one subtitle TextView fed by a PageItemModel. A
 * subclass provides setModel, and the inflate helpers create the binding from the
 * fragment_page_detail_item_subtitle layout through ViewDataBinding.inflateInternal.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.PageItemModel;

@SuppressWarnings("unused")
public abstract class FragmentPageDetailItemSubtitleBinding extends ViewDataBinding {
    // properties
    public final TextView subtitleView;

    /**
     * Holds the last value passed to setModel, or null before the first call.
     */
    protected PageItemModel model;

    protected FragmentPageDetailItemSubtitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(PageItemModel model);

    @androidx.annotation.Nullable
    public PageItemModel getModel() {
        return model;
    }


    /**
     * Shortcut that uses DataBindingUtil's default component; pass true for attachToViewGroup to
     * add the root to viewGroup.
     */
    public static FragmentPageDetailItemSubtitleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageDetailItemSubtitleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPageDetailItemSubtitleBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_page_detail_item_subtitle, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
