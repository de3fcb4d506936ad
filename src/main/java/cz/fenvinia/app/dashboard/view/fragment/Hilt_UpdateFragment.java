/*
 * Adds dependency injection to the update fragment on top of BaseFragment, relying on this being
 * castable to GeneratedComponentManagerHolder for its component. Attaching builds a
 * component-aware ContextWrapper around the host context once. It then injects once through
 * UpdateFragment_GeneratedInjector. getContext and onGetLayoutInflater return contexts wrapped
 * around this fragment.
 */
package cz.fenvinia.app.dashboard.view.fragment;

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

public abstract class Hilt_UpdateFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_UpdateFragment() {
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and flag come from the first attach and are never replaced
    // afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, reports null like a detached fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached with a null host context only after an attach has set the flag to true, in which
    // case the stored wrapper from that attach is returned.
    initializeComponentContext();
    return componentContext;
  }

  // Runs the members injection only once.
  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the injector call, so repeated attach callbacks inject at most once, even
      // if that call throws.
      injected = true;
      ((UpdateFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectUpdateFragment(UnsafeCasts.<UpdateFragment>unsafeCast(this));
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the original inflater in a clone lets inflated views find this fragment's component
    // without altering the superclass inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to another activity: an existing wrapper must resolve to the
    // activity passed in.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
