/*
 * Wires field injection and a fragment-bound context into the payment methods list fragment. On
 * attach it wraps the host context in a wrapper tied to this fragment, then fills fields once
 * through the PaymentMethodsListFragment_GeneratedInjector that the fragment's component
 * implements. getContext and onGetLayoutInflater both hand out that wrapper, so lookups and views
 * made from them resolve against this fragment's component. The subclass must be a
 * PaymentMethodsListFragment, because inject casts this to it.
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

public abstract class Hilt_PaymentMethodsListFragment extends BasePaymentMethodsListFragment {
  /**
   * Built on the first attach and kept after it; null means no attach yet, which the check in
   * onAttach(Activity) accepts.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Makes inject run once per instance, however many times either onAttach overload calls it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null; then this returns null, unless the flag says the fix
    // is off, in which case the wrapper from the earlier attach comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless the held component implements
      // PaymentMethodsListFragment_GeneratedInjector.
      PaymentMethodsListFragment_GeneratedInjector injector = ((PaymentMethodsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PaymentMethodsListFragment cast = ((PaymentMethodsListFragment) UnsafeCasts.unsafeCast(this));
      injector.injectPaymentMethodsListFragment(cast);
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
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
