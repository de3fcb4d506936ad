/*
 * Base type for a layout that shows one message TextView bound to a PageItemModel. A concrete
 * subclass implements setModel, and the static inflate methods build the binding from the
 * fragment_page_detail_item_message layout.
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
public abstract class FragmentPageDetailItemMessageBinding extends ViewDataBinding {
    // properties
    public final TextView messageView;

    /**
     * Null until setModel is called; getModel returns it as is.
     */
    protected PageItemModel model;

    protected FragmentPageDetailItemMessageBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setModel(PageItemModel model);

    @androidx.annotation.Nullable
    public PageItemModel getModel() {
        return model;
    }


    /**
     * Uses the default DataBindingComponent; call inflateWithComponent to pass a different one.
     * With attachToViewGroup true, the inflated root is added to viewGroup.
     */
    public static FragmentPageDetailItemMessageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageDetailItemMessageBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPageDetailItemMessageBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_page_detail_item_message, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
