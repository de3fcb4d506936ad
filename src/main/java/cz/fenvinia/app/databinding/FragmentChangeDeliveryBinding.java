/*
 * Declares the binding for the delivery change form. It holds a toolbar-with-progress child
 * binding, a save button, nine TextInputEditText fields and nine TextInputLayout fields. The
 * subclass locates each view by id and passes it in through the constructor, which only stores the
 * references. The static inflate methods inflate fragment_change_delivery through the data binding
 * runtime and cast the result to this type, so callers get views already assigned to their fields.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeDeliveryBinding extends ViewDataBinding {

    /**
     * Each argument is assigned straight to the field of the same name, so a subclass must pass
     * its slots in exactly this order; two same-typed arguments swapped would still compile.
     */
    protected FragmentChangeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewToolbarProgressBinding toolbar
        , com.google.android.material.button.MaterialButton saveButton
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText surnameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , com.google.android.material.textfield.TextInputEditText streetInput
        , com.google.android.material.textfield.TextInputEditText cityInput
        , com.google.android.material.textfield.TextInputEditText etPsc
        , com.google.android.material.textfield.TextInputEditText countryInput
        , com.google.android.material.textfield.TextInputEditText noteInput
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout surnameLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout streetLayout
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , com.google.android.material.textfield.TextInputLayout zipLayout
        , com.google.android.material.textfield.TextInputLayout countryLayout
        , com.google.android.material.textfield.TextInputLayout noteLayout
    ) {
        // The local field count comes from the subclass, which observes the toolbar as field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.etPsc = etPsc;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.noteLayout = noteLayout;
    }

    /**
     * A nested binding, not a view; the toolbar's own views are reached through it.
     */
    public final ViewToolbarProgressBinding toolbar;
    /**
     * Filled from the view with id negativeButton2.
     */
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText surnameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText streetInput;
    public final com.google.android.material.textfield.TextInputEditText cityInput;
    public final com.google.android.material.textfield.TextInputEditText etPsc;
    public final com.google.android.material.textfield.TextInputEditText countryInput;
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    /**
     * The nine layout fields are declared in the same order as the nine input fields above.
     */
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout surnameLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout streetLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final com.google.android.material.textfield.TextInputLayout zipLayout;
    public final com.google.android.material.textfield.TextInputLayout countryLayout;
    public final com.google.android.material.textfield.TextInputLayout noteLayout;

    public static FragmentChangeDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_change_delivery; with attachToRoot false, root only
        // supplies layout parameters. The cast holds because the layout's binding class, the Impl,
        // extends this one.
        return (FragmentChangeDeliveryBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_change_delivery, root, attachToRoot, bindingComponent);
    }
}
