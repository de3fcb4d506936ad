/*
 * Holds fixed references to a country row's flag image and name text; the constructor stores views
 * that a subclass locates, and the class binds no variables.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankAccountDetailCountryItemBinding extends ViewDataBinding {

    protected FragmentBankAccountDetailCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView flagIcon
        , android.widget.TextView countryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagIcon = flagIcon;
        this.countryName = countryName;
    }

    public final android.widget.ImageView flagIcon;
    public final android.widget.TextView countryName;
}
