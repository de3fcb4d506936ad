/*
 * Declares the promo code card's binding: three public handles to a switch, a TextInputLayout and
 * a TextInputEditText, plus static factories. The factories either inflate the card layout or
 * attach to a view already inflated from it. Each factory without a component argument forwards to
 * its overload with the default component, so both paths end in the same library call for the same
 * layout id.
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

public abstract class FragmentPackageSendServicesCardPromoCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial cardPromoCodeSwitch;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cardPromoCodePromoCodeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cardPromoCodePromoCode;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected FragmentPackageSendServicesCardPromoCodeBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final com.google.android.material.switchmaterial.SwitchMaterial cardPromoCodeSwitch,
            @NonNull final com.google.android.material.textfield.TextInputLayout cardPromoCodePromoCodeLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText cardPromoCodePromoCode) {
        super(bindingComponent, rootView, localFieldCount);
        this.cardPromoCodeSwitch = cardPromoCodeSwitch;
        this.cardPromoCodePromoCodeLayout = cardPromoCodePromoCodeLayout;
        this.cardPromoCodePromoCode = cardPromoCodePromoCode;
    }

    @NonNull
    public static FragmentPackageSendServicesCardPromoCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent,
        // or null when nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardPromoCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not yet added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_services_card_promo_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendServicesCardPromoCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardPromoCodeBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only if the view was inflated from the promo code card layout, because
        // the library picks the binding class from that layout id.
        return (FragmentPackageSendServicesCardPromoCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_services_card_promo_code);
    }
}
