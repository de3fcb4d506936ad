/*
 * Base fragment that gives ZBoxFlowErrorReportFragment Hilt field injection. On attach, it wraps
 * the host context once in a component-aware ContextWrapper and then calls inject, which runs the
 * fragment-component injector only the first time. getContext and the layout inflater both hand
 * out wrapped contexts, so lookups made through them reach the fragment's component.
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

public abstract class Hilt_ZBoxFlowErrorReportFragment extends ZBoxFlowBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext returns the cached
   * wrapper even after super.getContext becomes null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Guards inject so that a second onAttach, through either overload, does not inject the fields
   * again.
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
    // With the flag off, a detached fragment reports no context instead of the wrapper of its
    // previous host.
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
      ((ZBoxFlowErrorReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater into a wrapper around it, so that views inflated by this fragment get a
    // context tied to its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the cached wrapper belongs to a different activity, because reusing it would bind
    // the fragment to its first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
