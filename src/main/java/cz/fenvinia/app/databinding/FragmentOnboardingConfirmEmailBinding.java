/*
 * Declares the confirm email onboarding screen binding, with a floating confirm button and its
 * root LinearLayout, and offers two static inflate methods. The short form uses the default data
 * binding component. Both inflate the confirm email layout through the library and cast the result
 * to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentOnboardingConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton confirmButton;

  @NonNull
  public final LinearLayout rootLayout;

  protected FragmentOnboardingConfirmEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton confirmButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentOnboardingConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return (FragmentOnboardingConfirmEmailBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_confirm_email, root, attachToRoot, component);
  }
}
