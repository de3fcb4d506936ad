/*
 * Gives typed access to fragment_package_send_services_card_insurance_promo. It exposes a switch,
 * a price label, a price value and one more text view, under the same field names as the plain
 * insurance card but without its title or service price. inflate builds the tree from this layout,
 * and bind wraps a tree already inflated from it. The overloads without a component pass the
 * default binding component. The constructor just stores the views that a subclass maps.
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

public abstract class FragmentPackageSendServicesCardInsurancePromoBinding extends ViewDataBinding {

    /**
     * SwitchMaterial is a CompoundButton, so its state is read with isChecked and watched through
     * setOnCheckedChangeListener.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial cardInsuranceSwitch;
    @NonNull
    public final android.widget.TextView cardInsurancePriceText;
    @NonNull
    public final android.widget.TextView cardInsurancePrice;
    @NonNull
    public final android.widget.TextView cardInsuranceMore;

    /**
     * The views arrive in the same order as the fields are declared.
     */
    protected FragmentPackageSendServicesCardInsurancePromoBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final com.google.android.material.switchmaterial.SwitchMaterial cardInsuranceSwitch,
            @NonNull final android.widget.TextView cardInsurancePriceText,
            @NonNull final android.widget.TextView cardInsurancePrice,
            @NonNull final android.widget.TextView cardInsuranceMore) {
        // localFieldCount sets how many observable fields the base class tracks.
        super(bindingComponent, rootView, localFieldCount);
        this.cardInsuranceSwitch = cardInsuranceSwitch;
        this.cardInsurancePriceText = cardInsurancePriceText;
        this.cardInsurancePrice = cardInsurancePrice;
        this.cardInsuranceMore = cardInsuranceMore;
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsurancePromoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsurancePromoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the tree is added to root.
        // When false, root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_services_card_insurance_promo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsurancePromoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsurancePromoBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The lookup is by layout id, so the view must come from the promo layout and not from the
        // plain card.
        return (FragmentPackageSendServicesCardInsurancePromoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_services_card_insurance_promo);
    }
}
