/*
 * Gives typed access to the widget_empty_big_layout layout, exposing its icon, title text, message
 * text and Material action button. The root view has no public field; the protected constructor
 * sets only the four children. The static inflate and bind overloads resolve the layout through
 * the data-binding library. The shorter forms supply DataBindingUtil's default component.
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

public abstract class WidgetEmptyBigLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Typed as MaterialButton, so the view with this id in the layout must be one, or the
     * subclass's cast fails.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * Only ViewDataBinding keeps the root, through rootView; callers read it back with getRoot().
     */
    protected WidgetEmptyBigLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.ImageView icon,
            @NonNull final android.widget.TextView titleText,
            @NonNull final android.widget.TextView messageText,
            @NonNull final com.google.android.material.button.MaterialButton actionButton) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static WidgetEmptyBigLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetEmptyBigLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates widget_empty_big_layout and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_empty_big_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetEmptyBigLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetEmptyBigLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Fails with ClassCastException if the view was not inflated from widget_empty_big_layout.
        return (WidgetEmptyBigLayoutBinding) ViewDataBinding.bind(component, view, R.layout.widget_empty_big_layout);
    }
}
