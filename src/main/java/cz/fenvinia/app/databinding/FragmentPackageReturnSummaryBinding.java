/*
 * Gives typed access to the package return summary layout. It holds a success icon, a title and a
 * second text view, an included password-name section kept as its own binding, and primary and
 * secondary MaterialButtons. inflate creates the tree from fragment_package_return_summary, and
 * bind wraps a tree already inflated from it. The overloads without a component only add the
 * default binding component. The constructor just stores the views it receives; the subclass is
 * what finds them in the tree.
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

public abstract class FragmentPackageReturnSummaryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView successIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * This is the nested binding of the included view_password_name layout, not a view. Its views
     * are reached through its own fields.
     */
    @NonNull
    public final ViewPasswordNameBinding passwordName;
    /**
     * The two buttons are exposed separately, so callers attach their own click handling to each.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;

    protected FragmentPackageReturnSummaryBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.ImageView successIcon,
            @NonNull final android.widget.TextView titleText,
            @NonNull final android.widget.TextView textView,
            @NonNull final ViewPasswordNameBinding passwordName,
            @NonNull final com.google.android.material.button.MaterialButton primaryButton,
            @NonNull final com.google.android.material.button.MaterialButton secondaryButton) {
        // The subclass passes 0 here, because no observable fields are tracked.
        super(bindingComponent, rootView, localFieldCount);
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.textView = textView;
        this.passwordName = passwordName;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static FragmentPackageReturnSummaryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageReturnSummaryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot works as it does in LayoutInflater. When true, the tree joins root. When
        // false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_return_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageReturnSummaryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageReturnSummaryBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The lookup is by layout id, so the view must have been inflated from
        // fragment_package_return_summary.
        return (FragmentPackageReturnSummaryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_package_return_summary);
    }
}
