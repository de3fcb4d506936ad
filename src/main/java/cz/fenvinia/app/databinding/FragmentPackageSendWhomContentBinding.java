/*
 * Declares the recipient form's handles and two bindable Boolean variables. The handles are a
 * recent-contacts list plus paired edit fields and wrappers for name, email, phone and three
 * sender-address parts. inflate and bind create or wrap
 * R.layout.fragment_package_send_whom_content through ViewDataBinding. The subclass assigns the
 * views in the constructor and implements the two setters that drive visibility.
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
 * Abstract so the setters can be implemented next to the dirty-flag logic that schedules view
 * updates.
 */
public abstract class FragmentPackageSendWhomContentBinding extends ViewDataBinding {

    /**
     * Its visibility follows the recentContactsVisible variable. Items are supplied elsewhere
     * through its adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentContactsList;
    /**
     * Each edit field is paired with its TextInputLayout wrapper. The wrapper is the view whose
     * visibility the implementation toggles for the three address parts.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomEmailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomPhoneLayout;
    /**
     * The city, street and zip wrappers are shown or hidden together as one group by the
     * implementation.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomSenderAddressCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomSenderAddressCityLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomSenderAddressStreet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomSenderAddressStreetLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomSenderAddressZipCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whomSenderAddressZipCodeLayout;
    /**
     * A boxed Boolean, so null is accepted. The implementation unboxes it with safeUnbox, which
     * treats null as false, so the address wrappers start hidden.
     */
    @androidx.databinding.Bindable
    protected Boolean mLoading;
    /**
     * Also boxed and nullable. A null or false value hides the recent-contacts list.
     */
    @androidx.databinding.Bindable
    protected Boolean mRecentContactsVisible;

    /**
     * All thirteen views are required and assigned once, after the superclass constructor runs.
     */
    protected FragmentPackageSendWhomContentBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.recyclerview.widget.RecyclerView recentContactsList,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomEmail,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomEmailLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomName,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomNameLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomPhone,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomPhoneLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomSenderAddressCity,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomSenderAddressCityLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomSenderAddressStreet,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomSenderAddressStreetLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText whomSenderAddressZipCode,
            @NonNull final com.google.android.material.textfield.TextInputLayout whomSenderAddressZipCodeLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.recentContactsList = recentContactsList;
        this.whomEmail = whomEmail;
        this.whomEmailLayout = whomEmailLayout;
        this.whomName = whomName;
        this.whomNameLayout = whomNameLayout;
        this.whomPhone = whomPhone;
        this.whomPhoneLayout = whomPhoneLayout;
        this.whomSenderAddressCity = whomSenderAddressCity;
        this.whomSenderAddressCityLayout = whomSenderAddressCityLayout;
        this.whomSenderAddressStreet = whomSenderAddressStreet;
        this.whomSenderAddressStreetLayout = whomSenderAddressStreetLayout;
        this.whomSenderAddressZipCode = whomSenderAddressZipCode;
        this.whomSenderAddressZipCodeLayout = whomSenderAddressZipCodeLayout;
    }

    @NonNull
    public static FragmentPackageSendWhomContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhomContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflating through ViewDataBinding yields the concrete subclass, which already has a
        // first pass queued.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_whom_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhomContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhomContentBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id picks the binding class, so the view passed in should come from this
        // layout.
        return (FragmentPackageSendWhomContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_whom_content);
    }

    /**
     * The implementation stores the value and requests a rebind. The views change on the next
     * executeBindings pass, not inside this call.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Works like setLoading but sets its own dirty bit, so only the recent-contacts list is
     * recomputed.
     */
    public abstract void setRecentContactsVisible(@Nullable Boolean recentContactsVisible);
}
