/*
 * Declares the package row binding's four public views: the ConstraintLayout item, an icon, a
 * title and a badge image. It also provides the static methods that produce a binding for them.
 * inflate creates the row from the package list item layout, and bind attaches to an existing
 * view. Each overload without a component fills in the default component from DataBindingUtil
 * before delegating.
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

public abstract class FragmentPackageListItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout packageItem;
    @NonNull
    public final android.widget.ImageView packageIcon;
    @NonNull
    public final android.widget.TextView packageTitle;
    @NonNull
    public final android.widget.ImageView packageBadge;

    /**
     * Each view reference is final and set only here, so the handles stay the same for the
     * binding's lifetime. The base constructor runs first with the observable-field count.
     */
    protected FragmentPackageListItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.constraintlayout.widget.ConstraintLayout packageItem,
            @NonNull final android.widget.ImageView packageIcon,
            @NonNull final android.widget.TextView packageTitle,
            @NonNull final android.widget.ImageView packageBadge) {
        super(bindingComponent, rootView, localFieldCount);
        this.packageItem = packageItem;
        this.packageIcon = packageIcon;
        this.packageTitle = packageTitle;
        this.packageBadge = packageBadge;
    }

    @NonNull
    public static FragmentPackageListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageListItemBinding bind(@NonNull final View view) {
        // getDefaultComponent returns whatever was registered with
        // DataBindingUtil.setDefaultComponent, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageListItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The result is cast; ViewDataBinding.bind selects the binding class from the layout id it
        // is given.
        return (FragmentPackageListItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_list_item);
    }
}
