/*
 * Provides the binding type for the support opening-hours layout. It exposes no view fields, only
 * the root that the base class keeps. inflate creates the layout's views and bind wraps views
 * already created. The overloads without a component pass the default component from
 * DataBindingUtil on.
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

public abstract class FragmentContactUsSupportOpeningHoursBinding extends ViewDataBinding {

    /**
     * With no view parameters, callers reach the layout's content only through getRoot on the base
     * class.
     */
    protected FragmentContactUsSupportOpeningHoursBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static FragmentContactUsSupportOpeningHoursBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsSupportOpeningHoursBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true the new views are added to root; when false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us_support_opening_hours, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsSupportOpeningHoursBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsSupportOpeningHoursBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on ViewDataBinding.bind building the binding class registered for this
        // layout id.
        return (FragmentContactUsSupportOpeningHoursBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_us_support_opening_hours);
    }
}
