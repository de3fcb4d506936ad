/*
 * Adds Hilt injection to MapFragment on top of BaseFragment. The first attach wraps the host
 * context in a fragment-component context and keeps it. A single inject call then resolves the
 * fragment's component, casts it to MapFragment_GeneratedInjector and injects this object, which
 * must be a MapFragment. getContext and cloned layout inflaters both expose component-backed
 * contexts.
 */
package cz.fenvinia.app.map.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cz.fenvinia.app.common.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the component call, so a second onAttach overload in the same attach skips
   * injection.
   */
  private boolean injected = false;

  Hilt_MapFragment() {
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach. After that it keeps returning the wrapper only when the
    // fix flag, read at first initialization, was true.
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
      ((MapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapFragment((MapFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the component wrapper, so views inflated here see the injected context
    // rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A component context, once created, must belong to the activity being attached
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
