/*
 * Holds typed references to the SMS-login onboarding layout's views: a country auto-complete
 * field, a phone input with its wrapping layout, title and info texts, a submit button and a
 * coordinator. It also holds the nested bindings of the included app-bar and progress layouts. The
 * protected constructor stores each reference once, and the inflate overloads build the layout
 * through the data-binding runtime and return it as this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnboardingSmsLoginBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app-bar layout; the subclass observes it as local field 0.
   */
  public final ViewAppbarLayoutBinding appbarLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatAutoCompleteTextView countryInput;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView infoText;

  public final TextInputEditText phoneInput;

  /**
   * The layout that wraps phoneInput, passed to the constructor just before the country field.
   */
  public final TextInputLayout phoneLayout;

  /**
   * Nested binding of the included progress layout; it is the last constructor argument and local
   * field 1 in the subclass.
   */
  public final ViewProgressLayoutBinding progressLayout;

  public final FloatingActionButton submitButton;

  public final TextView titleText;

  /**
   * The order here (info text before submit button, phone input before its layout, progress
   * binding last) is the one a subclass must follow, not the field order.
   */
  protected FragmentOnboardingSmsLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, TextView infoText, FloatingActionButton submitButton,
      TextInputEditText phoneInput, TextInputLayout phoneLayout,
      AppCompatAutoCompleteTextView countryInput, TextView titleText,
      ViewProgressLayoutBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.infoText = infoText;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.countryInput = countryInput;
    this.titleText = titleText;
    this.progressLayout = progressLayout;
  }

  public static FragmentOnboardingSmsLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingSmsLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding tied to fragment_onboarding_sms_login, and the cast
    // holds only while that layout is bound to this class.
    return (FragmentOnboardingSmsLoginBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_sms_login, root, attachToRoot, component);
  }
}
