/*
 * Gives typed access to the package return screen. It holds an app bar and a progress overlay,
 * each kept as its own nested binding, plus a TextInputLayout wrapping a TextInputEditText and a
 * floating action button. Callers get an instance from inflate, which builds
 * fragment_package_return, or from bind, which wraps a tree already built from that layout. The
 * overloads without a component use the default binding component. Every field is final and is set
 * once in the constructor from views that the subclass has mapped.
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

public abstract class FragmentPackageReturnBinding extends ViewDataBinding {

    /**
     * This is the nested binding of the included app bar layout, not a view. Its views are reached
     * through its own fields.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appbarLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText packageReturnText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    /**
     * The nested binding of the included progress layout. The implementing class invalidates,
     * checks and rebinds it together with this binding.
     */
    @NonNull
    public final ViewProgressLayoutBinding progressLayout;

    protected FragmentPackageReturnBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final ViewAppbarLayoutBinding appbarLayout,
            @NonNull final com.google.android.material.textfield.TextInputLayout inputLayout,
            @NonNull final com.google.android.material.textfield.TextInputEditText packageReturnText,
            @NonNull final com.google.android.material.floatingactionbutton.FloatingActionButton fab,
            @NonNull final ViewProgressLayoutBinding progressLayout) {
        // localFieldCount sets how many observable fields the base class tracks; the implementing
        // class passes 0.
        super(bindingComponent, rootView, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.inputLayout = inputLayout;
        this.packageReturnText = packageReturnText;
        this.fab = fab;
        this.progressLayout = progressLayout;
    }

    @NonNull
    public static FragmentPackageReturnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageReturnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the tree is added to root.
        // When false, root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_return, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageReturnBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageReturnBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The library finds the binding by layout id, so the view must come from
        // fragment_package_return.
        return (FragmentPackageReturnBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_return);
    }
}
