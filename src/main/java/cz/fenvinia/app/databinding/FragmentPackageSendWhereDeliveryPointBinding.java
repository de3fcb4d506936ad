/*
 * Declares the typed view handles for the delivery-point layout and the static factories that
 * produce them. inflate creates the layout R.layout.fragment_package_send_where_delivery_point,
 * and bind wraps a view that has already been inflated. Both go through ViewDataBinding, which
 * creates the concrete subclass, and that subclass fills these fields through the protected
 * constructor. The overloads without a component fall back to DataBindingUtil's default component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Abstract, so the concrete subclass supplies the binding logic. Callers hold this type and reach
 * the views through its final fields.
 */
public abstract class FragmentPackageSendWhereDeliveryPointBinding extends ViewDataBinding {

    /**
     * All ten view fields are final and assigned once in the constructor, so each keeps pointing
     * at the same view for the life of the binding.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.LinearLayout chosenBranchLayout;
    @NonNull
    public final android.widget.TextView chosenBranchName;
    @NonNull
    public final android.widget.TextView deliveryPointDiscount;
    @NonNull
    public final android.widget.ImageView deliveryPointIcon;
    @NonNull
    public final android.widget.TextView deliveryPointName;
    @NonNull
    public final android.widget.TextView deliveryPointOversizeInfo;
    @NonNull
    public final android.widget.TextView deliveryPointPrice;
    @NonNull
    public final android.widget.LinearLayout pickupPointLayout;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * localFieldCount is handed to ViewDataBinding to size its table of observed local fields. The
     * implementation passes 0 because it observes nothing.
     */
    protected FragmentPackageSendWhereDeliveryPointBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.cardview.widget.CardView card,
            @NonNull final android.widget.LinearLayout chosenBranchLayout,
            @NonNull final android.widget.TextView chosenBranchName,
            @NonNull final android.widget.TextView deliveryPointDiscount,
            @NonNull final android.widget.ImageView deliveryPointIcon,
            @NonNull final android.widget.TextView deliveryPointName,
            @NonNull final android.widget.TextView deliveryPointOversizeInfo,
            @NonNull final android.widget.TextView deliveryPointPrice,
            @NonNull final android.widget.LinearLayout pickupPointLayout,
            @NonNull final android.widget.TextView titleView) {
        // The superclass must be initialised before the fields are assigned, as Java requires
        // super to run first.
        super(bindingComponent, rootView, localFieldCount);
        this.card = card;
        this.chosenBranchLayout = chosenBranchLayout;
        this.chosenBranchName = chosenBranchName;
        this.deliveryPointDiscount = deliveryPointDiscount;
        this.deliveryPointIcon = deliveryPointIcon;
        this.deliveryPointName = deliveryPointName;
        this.deliveryPointOversizeInfo = deliveryPointOversizeInfo;
        this.deliveryPointPrice = deliveryPointPrice;
        this.pickupPointLayout = pickupPointLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryPointBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload, so both inflate paths share one code path that
        // uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryPointBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // root supplies layout parameters for the inflated views, and when attachToRoot is true it
        // also receives them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_where_delivery_point, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryPointBinding bind(@NonNull final View view) {
        // Same pattern as inflate: the short form just adds the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryPointBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view. The view
        // passed in should therefore come from this same layout for the cast to succeed.
        return (FragmentPackageSendWhereDeliveryPointBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_where_delivery_point);
    }
}
