/*
 * Base type for the payment-method list screen. It exposes a card, the included app-bar and
 * progress-layout bindings, a RecyclerView of methods inside a NestedScrollView, an empty-state
 * icon and message, a logo, a title, and a text-and-icon pair named for a Visa competition. One
 * nullable Boolean variable, showEmptyState, is declared. Its setter is left to a subclass, so how
 * it affects the views is decided there. The static inflate methods create the binding from the
 * fragment_payment_method_list layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentPaymentMethodListBinding extends ViewDataBinding {
    // properties
    public final CardView cardView;
    /**
     * Binding of the included app-bar layout; its views are reached through it.
     */
    public final ViewAppbarLayoutBinding appBarBinding;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView emptyMessageView;
    public final RecyclerView methodsList;
    public final NestedScrollView scrollView;
    /**
     * Also an included layout's binding rather than a single view.
     */
    public final ViewProgressLayoutBinding progressLayout;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView visaCompetitionText;
    public final ImageView visaCompetitionIcon;

    /**
     * Boxed Boolean, so three states are possible: null before any call, then true or false.
     */
    protected Boolean showEmptyState;

    /**
     * Each argument is copied into the field of the same name; which mapped view fills which slot
     * is up to the subclass.
     */
    protected FragmentPaymentMethodListBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ViewAppbarLayoutBinding appBarBinding
            , LinearLayout rootLayout
            , ImageView iconView
            , TextView emptyMessageView
            , RecyclerView methodsList
            , NestedScrollView scrollView
            , ViewProgressLayoutBinding progressLayout
            , ImageView logoView
            , TextView titleView
            , TextView visaCompetitionText
            , ImageView visaCompetitionIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.appBarBinding = appBarBinding;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.emptyMessageView = emptyMessageView;
        this.methodsList = methodsList;
        this.scrollView = scrollView;
        this.progressLayout = progressLayout;
        this.logoView = logoView;
        this.titleView = titleView;
        this.visaCompetitionText = visaCompetitionText;
        this.visaCompetitionIcon = visaCompetitionIcon;
    }

    /**
     * Subclasses store the value and schedule the view update.
     */
    public abstract void setShowEmptyState(Boolean showEmptyState);

    @androidx.annotation.Nullable
    public Boolean getShowEmptyState() {
        // Returns null until setShowEmptyState has been called.
        return showEmptyState;
    }


    /**
     * Uses the default DataBindingComponent; with attachToViewGroup true, the inflated root is
     * added to viewGroup.
     */
    public static FragmentPaymentMethodListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns its binding, which is cast to this base
     * type.
     */
    public static FragmentPaymentMethodListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPaymentMethodListBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_payment_method_list, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
