/*
 * Gives typed access to the send confirmation screen. It holds a CoordinatorLayout root, a
 * MaterialToolbar, and two included layouts, the confirmation content and a progress overlay, each
 * kept as its own binding. inflate builds a tree from fragment_package_send_confirmation, and bind
 * wraps a tree already made from it. The overloads without a component use the default binding
 * component. The fields are set once by the constructor from views that a subclass has mapped.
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

public abstract class FragmentPackageSendConfirmationBinding extends ViewDataBinding {

    /**
     * This is the root view itself (slot 0). Unlike the roots of the other screens, it is exposed
     * as a public field.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * The nested binding of the included content layout. Views inside that layout are reached
     * through its fields.
     */
    @NonNull
    public final FragmentPackageSendConfirmationContentBinding contentLayout;
    /**
     * The nested binding of the included progress layout; it is rebound together with this one.
     */
    @NonNull
    public final ViewProgressLayoutBinding progressLayout;

    protected FragmentPackageSendConfirmationBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            @NonNull final com.google.android.material.appbar.MaterialToolbar toolbar,
            @NonNull final FragmentPackageSendConfirmationContentBinding contentLayout,
            @NonNull final ViewProgressLayoutBinding progressLayout) {
        // The implementing class passes 0 observed fields.
        super(bindingComponent, rootView, localFieldCount);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
    }

    @NonNull
    public static FragmentPackageSendConfirmationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendConfirmationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the tree is added to root.
        // When false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_send_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSendConfirmationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageSendConfirmationBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The lookup is by layout id, so the view must come from
        // fragment_package_send_confirmation.
        return (FragmentPackageSendConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_send_confirmation);
    }
}
