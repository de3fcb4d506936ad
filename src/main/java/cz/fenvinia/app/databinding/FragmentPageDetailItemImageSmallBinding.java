/*
 * Abstract binding for the small image item layout. It exposes a title TextView, an ImageView, a
 * subtitle TextView and the PageItemModel variable that fills them. The static inflate overloads
 * inflate that layout resource and cast the result, using the default binding component when none
 * is given. A concrete subclass implements setPageItem and decides how model values reach the
 * views.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public abstract class FragmentPageDetailItemImageSmallBinding extends ViewDataBinding {

    /**
     * Held for the concrete subclass to read when binding. getPageItem returns it unchanged and
     * may give null.
     */
    @Bindable
    protected PageItemModel pageItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order defines which view each field holds, so a subclass must pass the views
     * in this order.
     */
    protected FragmentPageDetailItemImageSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, ImageView image, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentPageDetailItemImageSmallBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemImageSmallBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout resource, which is why
        // the cast to this type holds.
        return (FragmentPageDetailItemImageSmallBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_image_small
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation must record the change so that the next binding pass rereads the item.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    /**
     * Returns whatever setPageItem last stored, or null if nothing has been set.
     */
    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
