/*
 * Declares the binding for one FAQ list entry: a card with an image, a content layout and a title,
 * plus a PageModel variable. The inflate pair inflates fragment_dashboard_faq_list_item, with the
 * short form using the default binding component. Subclasses implement setPage and must keep mPage
 * current, since getPage returns it as is.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.PageModel;

public abstract class FragmentDashboardFaqListItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleText;
    /**
     * Null until setPage is called. With a null page, the implementation passes null to both the
     * image loader and the title.
     */
    protected PageModel mPage;

    // Inflates the FAQ item layout using the default binding component.
    public static FragmentDashboardFaqListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardFaqListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDashboardFaqListItemBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_dashboard_faq_list_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setPage(PageModel page);

    @androidx.annotation.Nullable
    public PageModel getPage() {
        return mPage;
    }

    /**
     * Views arrive in the order cardView, imageView, contentLayout, titleText and are stored
     * without checks.
     */
    protected FragmentDashboardFaqListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                  CardView cardView, ImageView imageView, LinearLayout contentLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
