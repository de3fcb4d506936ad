/*
 * Abstract data-binding type for the exception-day vertical item layout, exposing its title and
 * detail TextViews. The static inflate and bind methods resolve the layout through ViewDataBinding
 * and cast the result to this type. The overloads without a component fall back to
 * DataBindingUtil's default component. The concrete subclass supplies the two views to the
 * protected constructor.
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

public abstract class FragmentBranchDetailExceptionDayVerticalItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * shown passes 0.
     */
    protected FragmentBranchDetailExceptionDayVerticalItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.TextView titleText,
            @NonNull final android.widget.TextView detailText) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @NonNull
    public static FragmentBranchDetailExceptionDayVerticalItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailExceptionDayVerticalItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_detail_exception_day_vertical_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBranchDetailExceptionDayVerticalItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailExceptionDayVerticalItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // bind works against this layout id, and the cast then narrows its general ViewDataBinding
        // result to this type.
        return (FragmentBranchDetailExceptionDayVerticalItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_branch_detail_exception_day_vertical_item);
    }
}
