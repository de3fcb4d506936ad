/*
 * Gives typed access to the view_progress_layout layout, which exposes a single FrameLayout named
 * loading. Callers either inflate the layout with the static inflate overloads or wrap an existing
 * view with bind. Each shorter overload passes DataBindingUtil's default component to the wider
 * one.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public abstract class ViewProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loading;

    /**
     * The subclass passes in the loading frame, taking it from slot 0 of the mapped array.
     */
    protected ViewProgressLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final FrameLayout loading) {
        super(bindingComponent, rootView, localFieldCount);
        this.loading = loading;
    }

    @NonNull
    public static ViewProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_progress_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProgressLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast requires the view to come from view_progress_layout, because the library maps
        // the binding class by that layout id.
        return (ViewProgressLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_progress_layout);
    }
}
