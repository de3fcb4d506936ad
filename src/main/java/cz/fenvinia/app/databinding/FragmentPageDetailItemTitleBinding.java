/*
 * Base type for a layout with one title TextView bound to a PageItemModel. A subclass implements
 * setModel, and inflate or inflateWithComponent create it from the fragment_page_detail_item_title
 * layout.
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
public abstract class FragmentPageDetailItemTitleBinding extends ViewDataBinding {
    // properties
    public final TextView titleView;

    /**
     * Last model given to setModel; null before that.
     */
    protected PageItemModel model;

    protected FragmentPageDetailItemTitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setModel(PageItemModel model);

    @androidx.annotation.Nullable
    public PageItemModel getModel() {
        return model;
    }


    /**
     * Uses the default DataBindingComponent; with attachToViewGroup true, the root is added to
     * viewGroup.
     */
    public static FragmentPageDetailItemTitleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type from inflateInternal.
     */
    public static FragmentPageDetailItemTitleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPageDetailItemTitleBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_page_detail_item_title, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
