/*
 * Gives typed access to the rating item layout, whose single view is a Chip. inflate builds a new
 * tree from fragment_package_rating_item. bind wraps a view that was already inflated from that
 * layout. The overloads without a component argument pass the default binding component. The
 * protected constructor runs only from a concrete subclass, which hands it the mapped Chip.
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

public abstract class FragmentPackageRatingItemBinding extends ViewDataBinding {

    /**
     * The Chip is the layout's root view; the implementing class takes it from slot 0.
     */
    @NonNull
    public final com.google.android.material.chip.Chip chip;

    protected FragmentPackageRatingItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final com.google.android.material.chip.Chip chip) {
        // localFieldCount tells the base class how many observable fields to watch.
        super(bindingComponent, rootView, localFieldCount);
        this.chip = chip;
    }

    @NonNull
    public static FragmentPackageRatingItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // getDefaultComponent returns null unless the app has set a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageRatingItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the new tree is added to
        // root. When false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_rating_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageRatingItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageRatingItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The library looks up the binding by layout id, so the view must come from
        // fragment_package_rating_item for the cast to hold.
        return (FragmentPackageRatingItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_rating_item);
    }
}
