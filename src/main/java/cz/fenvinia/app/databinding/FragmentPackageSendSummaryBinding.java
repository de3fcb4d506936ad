/*
 * Declares the package-send summary screen's binding. It has public handles to the coordinator,
 * the status and title texts, two buttons and an icon, plus two nested bindings for the progress
 * and password-name sub-layouts. The static inflate and bind factories reach the summary layout
 * through the library, and the one-argument versions forward with the default component. The
 * nested parts are exposed as binding objects, so callers reach their views through those objects
 * rather than directly.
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

public abstract class FragmentPackageSendSummaryBinding extends ViewDataBinding {

    /**
     * The coordinator is the root view of the summary layout; the implementation takes it from
     * slot 0.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    /**
     * A child binding whose pending work runs inside the implementation's executeBindings pass.
     */
    @NonNull
    public final ViewProgressLayoutBinding progressLayout;
    @NonNull
    public final android.widget.ImageView successIcon;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Same nesting as progressLayout, for the password name sub-layout.
     */
    @NonNull
    public final ViewPasswordNameBinding passwordNameLayout;

    /**
     * The arguments follow the slot order the implementation casts from its bindings array, 0
     * through 7.
     */
    protected FragmentPackageSendSummaryBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            @NonNull final android.widget.TextView statusText,
            @NonNull final com.google.android.material.button.MaterialButton primaryButton,
            @NonNull final com.google.android.material.button.MaterialButton secondaryButton,
            @NonNull final ViewProgressLayoutBinding progressLayout,
            @NonNull final android.widget.ImageView successIcon,
            @NonNull final android.widget.TextView titleText,
            @NonNull final ViewPasswordNameBinding passwordNameLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.coordinator = coordinator;
        this.statusText = statusText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressLayout = progressLayout;
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.passwordNameLayout = passwordNameLayout;
    }

    @NonNull
    public static FragmentPackageSendSummaryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendSummaryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Passing a non-null root with attachToRoot true adds the coordinator to that parent
        // during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendSummaryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendSummaryBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentPackageSendSummaryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_summary);
    }
}
