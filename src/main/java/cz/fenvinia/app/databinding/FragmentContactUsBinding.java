/*
 * Declares the contact-us screen binding: a nested binding for the included app bar, a title text
 * view and two material buttons, plus the static inflate and bind entry points. The app bar is a
 * binding object rather than a view, so its views are reached through it, and the implementation
 * runs its bind pass together with this one. inflate creates the screen from the contact-us layout
 * and bind wraps an existing view. The overloads without a component use the default component
 * from DataBindingUtil.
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

public abstract class FragmentContactUsBinding extends ViewDataBinding {

    /**
     * A child binding for an included layout. The implementation registers it as contained, so
     * invalidation and execution pass down to it.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    /**
     * The arguments arrive in slot order from the implementation: the app bar from slot 1, then
     * the views from slots 2 to 4.
     */
    protected FragmentContactUsBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final ViewAppbarLayoutBinding appbar,
            @NonNull final android.widget.TextView titleText,
            @NonNull final com.google.android.material.button.MaterialButton firstButton,
            @NonNull final com.google.android.material.button.MaterialButton secondButton) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on ViewDataBinding.bind building the class registered for the contact-us
        // layout id.
        return (FragmentContactUsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_us);
    }
}
