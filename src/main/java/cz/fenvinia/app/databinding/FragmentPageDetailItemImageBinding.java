/*
 * Abstract binding for the plain image item layout. It exposes an ImageView, a CardView and the
 * PageItemModel variable that supplies the image. The static inflate overloads inflate that layout
 * resource and cast the result, using the default binding component when none is given. The
 * concrete subclass implements setPageItem.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public abstract class FragmentPageDetailItemImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView imageCard;
    /**
     * Read by the subclass during its binding pass. getPageItem returns it unchanged and may give
     * null.
     */
    @Bindable
    protected PageItemModel pageItem;

    /**
     * The subclass passes the image and card from fixed bindings array slots in this parameter
     * order.
     */
    protected FragmentPageDetailItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image, CardView imageCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageCard = imageCard;
    }

    @NonNull
    public static FragmentPageDetailItemImageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemImageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout resource, which is why
        // the cast holds.
        return (FragmentPageDetailItemImageBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_image
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation must record the change so that the next pass loads the new image URL.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
