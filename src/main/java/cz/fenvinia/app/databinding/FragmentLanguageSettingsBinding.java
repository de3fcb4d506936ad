package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Generated base class for the binding of layout/fragment_language_settings.xml.
 *
 * Contains all references to views which have ids in layout XML, even though not all views are used
 * in generated code.
 */
public abstract class FragmentLanguageSettingsBinding extends ViewDataBinding {
    /**
     * Public view and include references, assigned once in the constructor. The nullable
     * visibilityFlag below is read as false when null, which hides contentFrame.
     */
    public final ViewAppbarLayoutBinding appBarLayout;
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final FragmentLanguageSettingsCardCountryBinding countryCard;
    public final android.widget.FrameLayout contentFrame;
    public final FragmentLanguageSettingsCardHomePickupPointBinding cardHomePickupPoint;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;
    /** The progress view the legacy screen reads (set by the Impl). */
    public View loading;
    // variables
    @Nullable
    protected Boolean visibilityFlag;
    /**
     * Constructs a new ViewDataBinding instance.
     *
     * @param bindingComponent The binding component responsible for creating the bindings for
    this view.
     * @param root The root View of the layout. This Views tag will be used to store this
    ViewDataBinding.
     * @param localFieldCount The number of fields that are processed locally by the version of
    this class you are creating. Fields from included layouts are
    never counted here.
     */
    protected FragmentLanguageSettingsBinding(final Object bindingComponent, final View root,
                                              final int localFieldCount, final ViewAppbarLayoutBinding appBarLayout,
                                              final FragmentLanguageSettingsCardCountryBinding countryCard,
                                              final FragmentLanguageSettingsCardHomePickupPointBinding cardHomePickupPoint,
                                              final androidx.compose.ui.platform.ComposeView composeView,
                                              final android.widget.TextView titleText,
                                              final android.widget.FrameLayout contentFrame,
                                              final androidx.core.widget.NestedScrollView scrollView) {
        // The parameter order differs from field order: the two cards come before composeView, and
        // contentFrame before scrollView. Callers must pass arguments in this order.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.countryCard = countryCard;
        this.cardHomePickupPoint = cardHomePickupPoint;
        this.composeView = composeView;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
    }
    @NonNull
    public static FragmentLanguageSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLanguageSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root, final boolean attachToRoot,
                                                          @Nullable final Object bindingComponent) {
        // The cast holds only while fragment_language_settings maps to this class. With
        // attachToRoot false, root may be null.
        return (FragmentLanguageSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_language_settings, root, attachToRoot, bindingComponent);
    }
}
