/*
 * Declares the typed view handles for the opening-hours row and the static ways to obtain them.
 * inflate builds a new view tree from the row layout, and bind wraps a view that is already
 * inflated. The variants without a component pass the default component from DataBindingUtil. Both
 * paths end in ViewDataBinding, which creates the concrete subclass for the layout id it is given.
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

public abstract class FragmentBranchDetailOpeningHoursItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.TextView hoursText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected FragmentBranchDetailOpeningHoursItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.TextView dayText,
            @NonNull final android.widget.TextView hoursText) {
        super(bindingComponent, rootView, localFieldCount);
        this.dayText = dayText;
        this.hoursText = hoursText;
    }

    @NonNull
    public static FragmentBranchDetailOpeningHoursItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailOpeningHoursItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, and when false
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_detail_opening_hours_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBranchDetailOpeningHoursItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailOpeningHoursItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id, and the result is cast
        // to this type.
        return (FragmentBranchDetailOpeningHoursItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_branch_detail_opening_hours_item);
    }
}
