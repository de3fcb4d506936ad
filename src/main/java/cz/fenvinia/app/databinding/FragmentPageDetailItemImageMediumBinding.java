/*
 * Abstract binding for the medium image item layout. It exposes a title TextView, an ImageView, a
 * subtitle TextView and the PageItemModel variable that fills them. The static inflate overloads
 * inflate that layout resource and cast the result, using the default binding component when none
 * is given. The concrete subclass implements setPageItem and maps model values onto the views.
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

public abstract class FragmentPageDetailItemImageMediumBinding extends ViewDataBinding {

    /**
     * Read by the subclass during its binding pass. getPageItem returns it unchanged and may give
     * null.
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
     * The parameter order defines which view each field holds, and the subclass supplies bindings
     * array slots in this order.
     */
    protected FragmentPageDetailItemImageMediumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, ImageView image, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentPageDetailItemImageMediumBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemImageMediumBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout resource, which is why
        // the cast holds.
        return (FragmentPageDetailItemImageMediumBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_image_medium
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation must record the change so that the next pass rereads the caption, text
     * and image URL.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
