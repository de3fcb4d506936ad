/*
 * Base type for a two-line text row, with a title and a subtitle TextView, both fed by one
 * PageItemModel. A subclass implements setModel, and the static inflate methods build it from the
 * fragment_page_detail_item_text layout.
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
public abstract class FragmentPageDetailItemTextBinding extends ViewDataBinding {
    // properties
    public final TextView subtitleView;
    /**
     * Assigned from the constructor argument of the same name; the subclass decides which mapped
     * views fill the two fields.
     */
    public final TextView titleView;

    /**
     * Null until setModel runs; getModel returns it unchanged.
     */
    protected PageItemModel model;

    protected FragmentPageDetailItemTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView subtitleView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(PageItemModel model);

    @androidx.annotation.Nullable
    public PageItemModel getModel() {
        return model;
    }


    /**
     * Delegates with the default DataBindingComponent; attachToViewGroup true adds the root to
     * viewGroup.
     */
    public static FragmentPageDetailItemTextBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageDetailItemTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPageDetailItemTextBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_page_detail_item_text, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
