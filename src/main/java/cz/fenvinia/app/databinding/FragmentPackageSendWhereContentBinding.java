/*
 * Declares the binding for the destination screen's content area. It exposes no views of its own,
 * only two nested card bindings: one for a delivery address and one for a delivery point. The
 * static factories inflate or attach to the content layout, with the short overloads supplying the
 * default component.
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

public abstract class FragmentPackageSendWhereContentBinding extends ViewDataBinding {

    /**
     * Nested binding for the address card; its input fields and texts are reached through it.
     */
    @NonNull
    public final FragmentPackageSendWhereDeliveryAddressBinding cardDeliveryAddress;
    @NonNull
    public final FragmentPackageSendWhereDeliveryPointBinding cardDeliveryPoint;

    /**
     * Unlike the other bindings here, this constructor takes no view handle, because only the two
     * cards are exposed.
     */
    protected FragmentPackageSendWhereContentBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final FragmentPackageSendWhereDeliveryAddressBinding cardDeliveryAddress,
            @NonNull final FragmentPackageSendWhereDeliveryPointBinding cardDeliveryPoint) {
        super(bindingComponent, rootView, localFieldCount);
        this.cardDeliveryAddress = cardDeliveryAddress;
        this.cardDeliveryPoint = cardDeliveryPoint;
    }

    @NonNull
    public static FragmentPackageSendWhereContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal resolves the binding class for the content layout id and returns it
        // typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_where_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhereContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereContentBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentPackageSendWhereContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_where_content);
    }
}
