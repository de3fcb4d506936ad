/*
 * Abstract binding for the large image item layout. It exposes one ImageView and five TextViews
 * (title, subtitle, detail, caption and footer) together with the PageItemModel variable that
 * fills them. The static inflate overloads inflate that layout resource and cast the result, using
 * the default binding component when none is given. The concrete subclass implements setPageItem
 * and maps the model's values onto these views.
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

public abstract class FragmentPageDetailItemImageBigBinding extends ViewDataBinding {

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
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;

    /**
     * The parameter order defines which view each field holds, and the subclass passes bindings
     * array entries in this same order.
     */
    protected FragmentPageDetailItemImageBigBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, ImageView image, TextView subtitleText, TextView detailText
            , TextView captionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentPageDetailItemImageBigBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemImageBigBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout resource, which is why
        // the cast holds.
        return (FragmentPageDetailItemImageBigBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_image_big
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation must record the change so that the next binding pass rereads all six
     * model values.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
