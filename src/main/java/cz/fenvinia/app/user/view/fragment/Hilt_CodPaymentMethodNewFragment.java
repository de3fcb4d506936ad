/*
 * Adds Hilt injection to a fragment built on BasePaymentMethodNewFragment. Either onAttach
 * overload first builds a context wrapper tied to this fragment, then calls inject(), which asks
 * the component held by this instance for the CodPaymentMethodNewFragment entry point and passes
 * this, cast to that subclass. getContext() and the layout inflater both hand out wrappers bound
 * to this fragment, so lookups made through them reach its component.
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

public abstract class Hilt_CodPaymentMethodNewFragment extends BasePaymentMethodNewFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is made only on the first call and then kept, so a later attach reuses it; the
    // flag is read from the same base context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and unless the library flag disables the fix,
    // null is returned instead of the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), and the framework's onAttach(Context) also reaches
    // onAttach(Activity); setting the flag first keeps field injection to one run per instance.
    if (!injected) {
      injected = true;
      CodPaymentMethodNewFragment_GeneratedInjector injector = ((CodPaymentMethodNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CodPaymentMethodNewFragment cast = ((CodPaymentMethodNewFragment) UnsafeCasts.unsafeCast(this));
      injector.injectCodPaymentMethodNewFragment(cast);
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
    // Fails with IllegalStateException when a wrapper kept from an earlier attach points to
    // another activity; a first attach or the same activity passes.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
