/*
 * Defines the contact row binding's public view handles, an image and two text views, and the
 * static inflate and bind methods that create it. inflate builds a fresh tree from the contact
 * list item layout, and bind wraps a view that was already inflated from it. The overloads without
 * a component argument delegate with the default component from DataBindingUtil.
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

public abstract class FragmentContactListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView contactImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The parameter order fixes which cast slot becomes which field: image, then title, then
     * subtitle.
     */
    protected FragmentContactListItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.ImageView contactImage, @NonNull final android.widget.TextView titleText,
            @NonNull final android.widget.TextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.contactImage = contactImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentContactListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root to its parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactListItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // ViewDataBinding.bind chooses the binding class from the layout id, and the result is
        // cast to this type.
        return (FragmentContactListItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_list_item);
    }
}
