/*
 * Gives typed access to the insurance card layout used in send services. It holds a title, a
 * SwitchMaterial, a price label and a price value, a service price text and one more text view,
 * all plain platform or Material widgets. inflate builds the tree from
 * fragment_package_send_services_card_insurance, and bind wraps a tree already inflated from that
 * layout. The overloads without a component use the default binding component. The constructor
 * only stores the views it receives; a subclass locates them in the tree, and no data flows into
 * them through the binding.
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

public abstract class FragmentPackageSendServicesCardInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cardInsuranceTitle;
    /**
     * SwitchMaterial is a CompoundButton. Callers read it with isChecked and react to changes
     * through setOnCheckedChangeListener.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial cardInsuranceSwitch;
    @NonNull
    public final android.widget.TextView cardInsurancePriceText;
    @NonNull
    public final android.widget.TextView cardInsurancePrice;
    /**
     * A separate TextView from cardInsurancePrice, so the two prices are set independently.
     */
    @NonNull
    public final android.widget.TextView cardInsuranceServicePrice;
    @NonNull
    public final android.widget.TextView cardInsuranceMore;

    /**
     * The views arrive in the same order as the fields. The subclass supplies them from slots 1 to
     * 6.
     */
    protected FragmentPackageSendServicesCardInsuranceBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.TextView cardInsuranceTitle,
            @NonNull final com.google.android.material.switchmaterial.SwitchMaterial cardInsuranceSwitch,
            @NonNull final android.widget.TextView cardInsurancePriceText,
            @NonNull final android.widget.TextView cardInsurancePrice,
            @NonNull final android.widget.TextView cardInsuranceServicePrice,
            @NonNull final android.widget.TextView cardInsuranceMore) {
        // The implementing class passes 0 observed fields.
        super(bindingComponent, rootView, localFieldCount);
        this.cardInsuranceTitle = cardInsuranceTitle;
        this.cardInsuranceSwitch = cardInsuranceSwitch;
        this.cardInsurancePriceText = cardInsurancePriceText;
        this.cardInsurancePrice = cardInsurancePrice;
        this.cardInsuranceServicePrice = cardInsuranceServicePrice;
        this.cardInsuranceMore = cardInsuranceMore;
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsuranceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsuranceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the tree is added to root.
        // When false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_services_card_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsuranceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendServicesCardInsuranceBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The lookup is by layout id, so the view must come from this card's layout.
        return (FragmentPackageSendServicesCardInsuranceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_services_card_insurance);
    }
}
