/*
 * Declares the base binding for the collecting screen. It holds final references to the included
 * app bar binding, two buttons, an info row, a status icon and three texts. Callers get an
 * instance either by inflating fragment_zbox_collecting or by binding an existing view. Every path
 * goes through the data binding library, which creates the concrete subclass for that layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.R;

public abstract class FragmentZboxCollectingBinding extends ViewDataBinding {

    /**
     * The app bar comes from an include, so this field holds its own binding rather than a view.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appBar;
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonHelp;
    @NonNull
    public final LinearLayout buttonInfo;
    @NonNull
    public final AppCompatImageView collectingIcon;
    @NonNull
    public final MaterialTextView collectingStatusText;
    @NonNull
    public final MaterialTextView secondaryText;
    @NonNull
    public final MaterialTextView primaryText;

    protected FragmentZboxCollectingBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            final ViewAppbarLayoutBinding appBar, final MaterialButton buttonCancel, final MaterialButton buttonHelp,
            final LinearLayout buttonInfo, final AppCompatImageView collectingIcon, final MaterialTextView collectingStatusText,
            final MaterialTextView secondaryText, final MaterialTextView primaryText) {
        // localFieldCount is the number of observable fields the concrete subclass tracks.
        super(bindingComponent, rootView, localFieldCount);
        this.appBar = appBar;
        this.buttonCancel = buttonCancel;
        this.buttonHelp = buttonHelp;
        this.buttonInfo = buttonInfo;
        this.collectingIcon = collectingIcon;
        this.collectingStatusText = collectingStatusText;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @NonNull
    public static FragmentZboxCollectingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZboxCollectingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The library inflates the layout and returns the binding it creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_collecting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentZboxCollectingBinding bind(@NonNull final View view) {
        // Uses the default component, like the shorter inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZboxCollectingBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the library's binding for this view and layout id is of this type.
        return (FragmentZboxCollectingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_zbox_collecting);
    }
}
