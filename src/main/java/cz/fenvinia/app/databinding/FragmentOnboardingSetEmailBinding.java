/*
 * Holds typed references to the views of the set-email onboarding layout, including the nested
 * bindings of its included app-bar and progress layouts. It also inflates that layout through the
 * data-binding runtime. A subclass passes every reference through the protected constructor, and
 * after that the final fields never change.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnboardingSetEmailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app-bar layout, not a view; the subclass observes it for
   * changes.
   */
  public final ViewAppbarLayoutBinding appbarLayout;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinator;

  public final TextInputEditText setEmailText;

  public final TextInputLayout setEmailLayout;

  public final TextView infoText;

  /**
   * This is the nested binding of the included progress layout; the subclass observes it as its
   * second local field.
   */
  public final ViewProgressLayoutBinding progressLayout;

  public final FloatingActionButton submitButton;

  /**
   * Parameter order differs from field order (progressLayout comes fourth and setEmailText last),
   * so a subclass must follow this list and not the declarations.
   */
  protected FragmentOnboardingSetEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinator, ViewProgressLayoutBinding progressLayout,
      FloatingActionButton submitButton, TextInputLayout setEmailLayout, TextView infoText,
      TextInputEditText setEmailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.progressLayout = progressLayout;
    this.submitButton = submitButton;
    this.setEmailLayout = setEmailLayout;
    this.infoText = infoText;
    this.setEmailText = setEmailText;
  }

  public static FragmentOnboardingSetEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingSetEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while fragment_onboarding_set_email is bound to this class, since
    // inflateInternal returns whatever binding the layout is tied to.
    return (FragmentOnboardingSetEmailBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_set_email, root, attachToRoot, component);
  }
}
