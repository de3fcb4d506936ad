/*
 * Declares the binding for one bank account row. It keeps fixed references to a label, a value
 * text and leading and trailing icons, all set by the constructor. The two static inflate methods
 * inflate fragment_bank_account_list_item through the data binding runtime and cast the result to
 * this type; the shorter one uses the default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankAccountListItemBinding extends ViewDataBinding {

    protected FragmentBankAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        , android.widget.ImageView leadingIcon
        , android.widget.ImageView trailingIcon
        , android.widget.TextView value
    ) {
        // The superclass takes the local field count, and the subclass passes 0 because this row
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.value = value;
    }

    public final android.widget.TextView label;
    public final android.widget.ImageView leadingIcon;
    public final android.widget.ImageView trailingIcon;
    public final android.widget.TextView value;

    public static FragmentBankAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBankAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBankAccountListItemBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_bank_account_list_item, root, attachToRoot, bindingComponent);
    }
}
