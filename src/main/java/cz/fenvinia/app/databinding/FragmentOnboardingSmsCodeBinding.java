/*
 * Holds typed references to the SMS-code onboarding layout's views, including the PIN entry field
 * and the nested bindings of the included app-bar and progress layouts. It also inflates that
 * layout through the data-binding runtime. The protected constructor stores every reference.
 * coordinator and smsCodeText are second names for coordinatorLayout and codeInput, so either name
 * reaches the same view.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentOnboardingSmsCodeBinding extends ViewDataBinding {
  public final ViewAppbarLayoutBinding appbarLayout;

  public final ConstraintLayout contentLayout;

  /**
   * A PinEntryEditText from the alimuzaffar pin library, reached through this field or through
   * smsCodeText.
   */
  public final PinEntryEditText codeInput;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView infoText;

  /**
   * This is the nested binding of the included progress layout, not a view.
   */
  public final ViewProgressLayoutBinding progressLayout;

  public final TextView resendText;

  public final MaterialButton submitButton;
  // the names the legacy screen reads
  public final CoordinatorLayout coordinator;
  public final PinEntryEditText smsCodeText;

  /**
   * Views arrive in a fixed order unlike the field declarations: infoText follows submitButton,
   * and codeInput comes last.
   */
  protected FragmentOnboardingSmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, ViewProgressLayoutBinding progressLayout,
      MaterialButton submitButton, TextView infoText, TextView resendText,
      PinEntryEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.progressLayout = progressLayout;
    this.submitButton = submitButton;
    this.infoText = infoText;
    this.resendText = resendText;
    this.codeInput = codeInput;
    // The aliases are assigned from the same arguments, and every field is final, so each pair
    // always holds the same reference.
    this.coordinator = coordinatorLayout;
    this.smsCodeText = codeInput;
  }

  public static FragmentOnboardingSmsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingSmsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is valid only while fragment_onboarding_sms_code is bound to this class.
    return (FragmentOnboardingSmsCodeBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_sms_code, root, attachToRoot, component);
  }
}
