/*
 * Abstract binding for the bullet item layout. It exposes the titleText and subtitleText views, a
 * divider view and the PageItemModel variable that fills them. The static inflate overloads
 * inflate that layout resource and cast the result, using the default binding component when none
 * is given. The concrete subclass implements setPageItem and decides which text goes where.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public abstract class FragmentPageDetailItemBulletBinding extends ViewDataBinding {

    /**
     * Read by the subclass during its binding pass. getPageItem returns it unchanged and may give
     * null.
     */
    @Bindable
    protected PageItemModel pageItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;

    /**
     * Views are passed in resolved order, and the subclass chooses which bindings array slot feeds
     * each parameter.
     */
    protected FragmentPageDetailItemBulletBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, View divider, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentPageDetailItemBulletBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemBulletBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout resource, which is why
        // the cast to this type holds.
        return (FragmentPageDetailItemBulletBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_bullet
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation must record the change so that the next binding pass rereads the item.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
