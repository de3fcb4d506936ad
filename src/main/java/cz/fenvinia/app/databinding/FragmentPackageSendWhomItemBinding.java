/*
 * Declares the handles for one recent-contact row: a root layout holding a title and a subtitle.
 * inflate creates R.layout.fragment_package_send_whom_item through ViewDataBinding, and bind wraps
 * a row view that already exists. Both return the concrete subclass, which assigns the fields via
 * the protected constructor.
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
 * Each row gets its own instance, so the fields always refer to that row's views.
 */
public abstract class FragmentPackageSendWhomItemBinding extends ViewDataBinding {

    /**
     * The row's root view. The implementation takes it from slot 0 rather than from the id map.
     */
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * All three views are required and assigned once.
     */
    protected FragmentPackageSendWhomItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.LinearLayout itemLayout,
            @NonNull final android.widget.TextView titleView,
            @NonNull final android.widget.TextView subtitleView) {
        super(bindingComponent, rootView, localFieldCount);
        this.itemLayout = itemLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static FragmentPackageSendWhomItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhomItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Pass the list as root with attachToRoot false when inflating a row, so the list decides
        // when the row is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_whom_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendWhomItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendWhomItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id selects the binding class, so the view should be a row built from this
        // layout.
        return (FragmentPackageSendWhomItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_whom_item);
    }
}
