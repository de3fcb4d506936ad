/*
 * Adds Hilt injection to a fragment built on BasePaymentMethodNewFragment. When the fragment
 * attaches, a context wrapper tied to it is created once and inject() then asks the held component
 * for the PaymentMethodNewFragment entry point, passing this cast to that subclass. Calls must
 * follow that order, since inject() needs the component reachable through this instance;
 * getContext() and the cloned inflater both expose the wrapper.
 */
package cz.fenvinia.app.user.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodNewFragment extends BasePaymentMethodNewFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Built once and reused across attaches; the disable flag is taken from the base context
    // present when the wrapper is first made.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached so callers do not get the wrapper left from a past attach,
    // except when the library flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Guards against running field injection twice, as both onAttach overloads call here and one
    // can call the other.
    if (!injected) {
      injected = true;
      PaymentMethodNewFragment_GeneratedInjector injector = ((PaymentMethodNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PaymentMethodNewFragment cast = ((PaymentMethodNewFragment) UnsafeCasts.unsafeCast(this));
      injector.injectPaymentMethodNewFragment(cast);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the kept wrapper belongs to an activity other than the one
    // now attaching, so one instance is never used across two activities.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
