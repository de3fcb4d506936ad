/*
 * Declares the binding for the package-send destination screen: the coordinator root, a floating
 * action button, and two nested bindings, one for the app bar and one for the screen content. The
 * static factories inflate or attach to the destination layout, and the short overloads fill in
 * the default component.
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

public abstract class FragmentPackageSendWhereBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton packageSendWhereFab;
    /**
     * A nested binding; its views are reached through its own fields.
     */
    @NonNull
    public final ViewAppbarLayoutPackagesBinding appbarLayout;
    /**
     * The content binding in turn nests the delivery address and delivery point cards. Those are
     * reached as contentLayout.cardDeliveryAddress and contentLayout.cardDeliveryPoint.
     */
    @NonNull
    public final FragmentPackageSendWhereContentBinding contentLayout;

    /**
     * Argument order matches slots 0 to 3 of the implementation's bindings array.
     */
    protected FragmentPackageSendWhereBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            @NonNull final com.google.android.material.floatingactionbutton.FloatingActionButton packageSendWhereFab,
            @NonNull final ViewAppbarLayoutPackagesBinding appbarLayout,
            @NonNull final FragmentPackageSendWhereContentBinding contentLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.coordinator = coordinator;
        this.packageSendWhereFab = packageSendWhereFab;
        this.appbarLayout = appbarLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static FragmentPackageSendWhereBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_where, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhereBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhereBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Returns the library's binding for the destination layout, cast to this abstract type.
        return (FragmentPackageSendWhereBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_where);
    }
}
