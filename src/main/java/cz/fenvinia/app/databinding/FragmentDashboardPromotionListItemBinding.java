/*
 * Declares the view fields and the PageModel variable for one promotion page card. It also
 * provides static inflate methods that go through the data binding inflater, so the returned
 * object is the concrete subclass that loads the page image.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.PageModel;

public abstract class FragmentDashboardPromotionListItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    /**
     * Stays null until setPage is called. The subclass then loads the image with a null URL.
     */
    @Nullable
    protected PageModel page;

    protected FragmentDashboardPromotionListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                        CardView card, ConstraintLayout container, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.container = container;
        this.image = image;
    }

    public abstract void setPage(@Nullable PageModel page);

    @Nullable
    public PageModel getPage() {
        return page;
    }

    @NonNull
    public static FragmentDashboardPromotionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers without a custom component
        // can use this overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardPromotionListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast holds
        // only if that layout's binding is this type.
        return (FragmentDashboardPromotionListItemBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list_item, root, attachToRoot, component);
    }
}
