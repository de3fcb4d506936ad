/*
 * Holds typed references for the personal-information form. Fifteen fields are set from
 * constructor arguments; two of them are bindings of included layouts, one for the app bar and one
 * for a progress view. Eight more fields point at some of those same input views under other
 * names. The inflate overloads build fragment_personal_info through the data-binding runtime and
 * cast the result to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
    /**
     * appBar and progress hold bindings of included layouts, not views.
     */
    public final ViewAppbarLayoutBinding appBar;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout emailLayout;
    public final TextInputEditText inputAddress;
    public final TextInputEditText inputCity;
    public final TextInputEditText inputEmail;
    public final TextInputLayout inputPhoneLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nicknameLayout;
    public final ViewProgressLayoutBinding progress;
    public final Button saveButton;
    public final NestedScrollView scrollView;
    public final TextInputEditText surnameInput;
    public final TextInputLayout surnameLayout;
    public final TextView titleText;
    // the names the legacy screen reads
    public final TextInputEditText etName;
    public final TextInputEditText etEmail;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText personalInfoZipCode;
    public final TextInputLayout tilName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout personalInfoZipCodeLayout;

    /**
     * Parameter order differs from field order, and callers pass the bindings slots by position.
     * If the order here changes without the call changing, the build fails, or, where neighbouring
     * types match, views land in the wrong fields.
     */
    protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAppbarLayoutBinding appBar, Button saveButton, TextInputEditText inputAddress, TextInputEditText nameInput, TextView titleText, TextInputEditText surnameInput, TextInputLayout surnameLayout, TextInputEditText inputCity, TextInputLayout inputPhoneLayout, TextInputEditText inputEmail, TextInputLayout emailLayout, ViewProgressLayoutBinding progress, NestedScrollView scrollView, TextInputLayout birthDateLayout, TextInputLayout nicknameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.inputAddress = inputAddress;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.surnameInput = surnameInput;
        this.surnameLayout = surnameLayout;
        // The second names share objects with the first: etName with nameInput, etEmail with
        // inputEmail, emailInput with inputAddress, phoneInput with inputCity, personalInfoZipCode
        // with surnameInput, tilName with nicknameLayout, tilEmail with emailLayout and
        // personalInfoZipCodeLayout with surnameLayout.
        this.etName = nameInput;
        this.etEmail = inputEmail;
        this.emailInput = inputAddress;
        this.phoneInput = inputCity;
        this.personalInfoZipCode = surnameInput;
        this.tilName = nicknameLayout;
        this.tilEmail = emailLayout;
        this.personalInfoZipCodeLayout = surnameLayout;
        this.inputCity = inputCity;
        this.inputPhoneLayout = inputPhoneLayout;
        this.inputEmail = inputEmail;
        this.emailLayout = emailLayout;
        this.progress = progress;
        this.scrollView = scrollView;
        this.birthDateLayout = birthDateLayout;
        this.nicknameLayout = nicknameLayout;
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the runtime maps fragment_personal_info to a subclass of this
        // type.
        return (FragmentPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_personal_info, root, attachToRoot, component);
    }
}
