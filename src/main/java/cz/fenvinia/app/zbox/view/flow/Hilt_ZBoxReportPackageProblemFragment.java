/*
 * Base fragment that adds Hilt field injection to ZBoxReportPackageProblemFragment. Attaching
 * builds a component-aware ContextWrapper around the host context only once and then calls inject,
 * which calls the fragment-component injector only once. Both getContext and the layout inflater
 * return wrapped contexts, so dependencies resolved through them come from this fragment's
 * component.
 */
package cz.fenvinia.app.zbox.view.flow;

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

public abstract class Hilt_ZBoxReportPackageProblemFragment extends ZBoxFlowBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Taken from the host context together with the wrapper. If set, getContext keeps returning the
   * wrapper after the fragment has lost its host context.
   */
  private boolean disableGetContextFix = false;

  /**
   * Set before injecting, so repeated attach calls through either onAttach overload inject only
   * once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A fragment without a host context returns null here unless the flag is set, instead of
    // exposing the wrapper of its previous host.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if(!injected) {
      injected = true;
      ((ZBoxReportPackageProblemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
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
    // The cloned inflater uses a wrapper around the original, which gives inflated views access to
    // the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when an existing wrapper points at another activity, since the cached wrapper keeps
    // its first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
