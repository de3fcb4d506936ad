/*
 * Adds Hilt injection to MapFilterFragment on top of BaseFragment. On attach it wraps the host
 * context once in a fragment-component context, then injects the fragment through
 * MapFilterFragment_GeneratedInjector. getContext returns the cached wrapper, and layout inflaters
 * are cloned into a component context, so inflated views resolve against the same component. Both
 * onAttach overloads run initialize and then inject. The Activity overload first rejects a
 * fragment reattached to a different activity.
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

public abstract class Hilt_MapFilterFragment extends BaseFragment {
  /**
   * Built once by initializeComponentContext and never cleared here, so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Limits injection to a single pass, since both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_MapFilterFragment() {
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
    // Before the first attach there is no base context and the flag is still false, so null is
    // returned. Once the wrapper exists, a missing base context still returns the wrapper only if
    // the flag was read as true.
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
      ((MapFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapFilterFragment((MapFilterFragment) UnsafeCasts.unsafeCast(this));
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

  /**
   * Same as the default constructor, but passes the layout id on to BaseFragment.
   */
  Hilt_MapFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }
}
