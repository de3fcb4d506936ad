/*
 * Adds Hilt injection to a fragment built on BasePaymentMethodNewFragment. On attach it makes a
 * context wrapper bound to this fragment and injects once, using the
 * ProfilePaymentMethodNewFragment entry point taken from the component this instance holds, with
 * this cast to that subclass. The same wrapper comes back from getContext(), and the layout
 * inflater is cloned with a wrapper bound to this fragment, so lookups through either reach its
 * component.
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

public abstract class Hilt_ProfilePaymentMethodNewFragment extends BasePaymentMethodNewFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the disable flag; later calls leave both
    // fields as they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, as after detaching, null is returned unless the library flag disabled
    // this check, in which case the kept wrapper is used.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs; since each onAttach overload calls inject() and
    // one may lead to the other, fields are injected once per instance.
    if (!injected) {
      injected = true;
      ProfilePaymentMethodNewFragment_GeneratedInjector injector = ((ProfilePaymentMethodNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ProfilePaymentMethodNewFragment cast = ((ProfilePaymentMethodNewFragment) UnsafeCasts.unsafeCast(this));
      injector.injectProfilePaymentMethodNewFragment(cast);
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
    // A kept wrapper tied to a different activity makes this throw IllegalStateException; a first
    // attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
