/*
 * Gives typed access to the property row's icon image and title text, and provides the static
 * factories that produce the binding. inflate creates the views from the property item layout, and
 * bind attaches to a view that already exists. Each shorter overload forwards to the longer one
 * with the default component from DataBindingUtil.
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

public abstract class FragmentBranchDetailPropertyItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The subclass casts the views out of its slot array before passing them in. The third
     * argument tells the base class how many observable fields to track.
     */
    protected FragmentBranchDetailPropertyItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.ImageView icon,
            @NonNull final android.widget.TextView titleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentBranchDetailPropertyItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailPropertyItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With a null root, LayoutInflater does not apply the layout params declared on the
        // layout's top element.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_detail_property_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBranchDetailPropertyItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailPropertyItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id lets ViewDataBinding.bind choose the binding class, and the result is cast
        // to this type.
        return (FragmentBranchDetailPropertyItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_branch_detail_property_item);
    }
}
