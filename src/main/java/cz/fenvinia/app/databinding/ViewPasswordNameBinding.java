/*
 * Gives typed access to the views of the view_password_name layout: the package card, a
 * LinearLayout and five TextViews. The protected constructor sets these final public fields once.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each shorter overload passes
 * DataBindingUtil's default component to the wider one. The data-binding library picks the
 * concrete binding from the layout id, and the casts to this type depend on that mapping.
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

/**
 * Abstract: callers use its fields and factory methods, while ViewPasswordNameBindingImpl supplies
 * the rebind logic.
 */
public abstract class ViewPasswordNameBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView packageCard;
    @NonNull
    public final android.widget.LinearLayout cardPasswordName;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView passwordText;
    @NonNull
    public final android.widget.TextView eshop;
    @NonNull
    public final android.widget.TextView consignPassword;
    @NonNull
    public final android.widget.TextView packageLabelMessage;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * ViewPasswordNameBindingImpl passes 0.
     */
    protected ViewPasswordNameBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            
            @NonNull final androidx.cardview.widget.CardView packageCard,
            @NonNull final android.widget.LinearLayout cardPasswordName,
            @NonNull final android.widget.TextView nameText,
            @NonNull final android.widget.TextView passwordText,
            @NonNull final android.widget.TextView eshop,
            @NonNull final android.widget.TextView consignPassword,
            @NonNull final android.widget.TextView packageLabelMessage) {
        super(bindingComponent, rootView, localFieldCount);
        this.packageCard = packageCard;
        this.cardPasswordName = cardPasswordName;
        this.nameText = nameText;
        this.passwordText = passwordText;
        this.eshop = eshop;
        this.consignPassword = consignPassword;
        this.packageLabelMessage = packageLabelMessage;
    }

    @NonNull
    public static ViewPasswordNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths share
        // one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPasswordNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses
        // root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_password_name, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPasswordNameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPasswordNameBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only for a view inflated from view_password_name. The layout id is passed
        // so the library can choose the matching binding class.
        return (ViewPasswordNameBinding) ViewDataBinding.bind(component, view, R.layout.view_password_name);
    }
}
