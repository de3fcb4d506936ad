/*
 * Declares the binding for the delivery address card. It has public handles to the card, its name,
 * price and discount texts, an icon and a LinearLayout named detailsLayout. It also has three
 * pairs of TextInputEditText and TextInputLayout handles, named for street, city and zip code. The
 * static factories inflate this card layout or attach to an existing one, and the short overloads
 * supply the default component. The content binding reaches an instance through its
 * cardDeliveryAddress field.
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

public abstract class FragmentPackageSendWhereDeliveryAddressBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText deliveryAddressCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout deliveryAddressCityLayout;
    @NonNull
    public final android.widget.TextView deliveryAddressDiscount;
    @NonNull
    public final android.widget.TextView deliveryAddressName;
    @NonNull
    public final android.widget.TextView deliveryAddressPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText deliveryAddressStreet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout deliveryAddressStreetLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText deliveryAddressZipCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout deliveryAddressZipCodeLayout;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Parameters are in alphabetical order of field name, not in any visual order. A subclass
     * calling this constructor must pass its views in exactly that order.
     */
    protected FragmentPackageSendWhereDeliveryAddressBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.cardview.widget.CardView card,
            @NonNull final com.google.android.material.textfield.TextInputEditText deliveryAddressCity,
            @NonNull final com.google.android.material.textfield.TextInputLayout deliveryAddressCityLayout,
            @NonNull final android.widget.TextView deliveryAddressDiscount,
            @NonNull final android.widget.TextView deliveryAddressName,
            @NonNull final android.widget.TextView deliveryAddressPrice,
            @NonNull final com.google.android.material.textfield.TextInputEditText deliveryAddressStreet,
            @NonNull final com.google.android.material.textfield.TextInputLayout deliveryAddressStreetLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText deliveryAddressZipCode,
            @NonNull final com.google.android.material.textfield.TextInputLayout deliveryAddressZipCodeLayout,
            @NonNull final android.widget.LinearLayout detailsLayout,
            @NonNull final android.widget.ImageView iconImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.card = card;
        this.deliveryAddressCity = deliveryAddressCity;
        this.deliveryAddressCityLayout = deliveryAddressCityLayout;
        this.deliveryAddressDiscount = deliveryAddressDiscount;
        this.deliveryAddressName = deliveryAddressName;
        this.deliveryAddressPrice = deliveryAddressPrice;
        this.deliveryAddressStreet = deliveryAddressStreet;
        this.deliveryAddressStreetLayout = deliveryAddressStreetLayout;
        this.deliveryAddressZipCode = deliveryAddressZipCode;
        this.deliveryAddressZipCodeLayout = deliveryAddressZipCodeLayout;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates the delivery address card layout and returns the binding the
        // library built for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_where_delivery_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryAddressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereDeliveryAddressBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Attaches to a view that already holds this layout instead of inflating a new one. The
        // cast depends on that view having been inflated from the delivery address layout.
        return (FragmentPackageSendWhereDeliveryAddressBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_where_delivery_address);
    }
}
