/*
 * Declares the typed fields of the update screen layout: an app bar from an included layout, an
 * overlay, a logo, title and description texts, a separator, a footer text and an action button.
 * The static inflate methods resolve to the library's inflater for fragment_update. The concrete
 * subclass fills every field through the protected constructor.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.R;

public abstract class FragmentUpdateBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View backgroundOverlay;
    /**
     * This is the binding of the included app bar layout, not a plain view, and it has its own
     * rebind cycle driven from the screen binding.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appBar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tvNewFeaturesTitle;
    @NonNull
    public final TextView tvFeaturesDescription;
    @NonNull
    public final TextView tvNewFeatures;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View separatorView;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in exactly
     * this order.
     */
    protected FragmentUpdateBinding(Object bindingComponent, View view, int localFieldCount, ViewAppbarLayoutBinding appBar, MaterialButton actionButton, View backgroundOverlay, View separatorView, ImageView logoImage, TextView tvNewFeaturesTitle, TextView tvFeaturesDescription, TextView tvNewFeatures, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.backgroundOverlay = backgroundOverlay;
        this.separatorView = separatorView;
        this.logoImage = logoImage;
        this.tvNewFeaturesTitle = tvNewFeaturesTitle;
        this.tvFeaturesDescription = tvFeaturesDescription;
        this.tvNewFeatures = tvNewFeatures;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding the library creates for fragment_update, cast to this type.
        return (FragmentUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update, viewGroup, attachToParent, bindingComponent);
    }
}
