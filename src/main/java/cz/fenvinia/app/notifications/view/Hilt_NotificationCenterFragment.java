/*
 * Injects NotificationCenterFragment and hands out a component-aware ContextWrapper around its
 * context. Both onAttach overloads call super, build the wrapper on the first attach, then inject.
 * getContext and onGetLayoutInflater return that wrapper, so callers and inflated views resolve
 * through the fragment's component. inject casts this to GeneratedComponentManagerHolder to reach
 * the component, and runs only once.
 */
package cz.fenvinia.app.notifications.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cz.fenvinia.app.common.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCenterFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  Hilt_NotificationCenterFragment() {
    super();
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper already exists but belongs to a different activity. For example, a
    // fragment attached to activity A and later to activity B fails here instead of keeping A's
    // wrapper.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Builds the wrapper only while it is null, so re-attaching keeps the first wrapper. The
   * get-context flag is read at the same moment from the raw context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
        componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Read only once. Every later getContext call uses this first value.
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless disableGetContextFix was set at the first initialization;
    // otherwise it returns the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so inflated views use the component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but makes inflation go through the component
    // wrapper.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Defaults to false, so getContext returns null while detached until the first initialisation
   * has read the real setting.
   */
  private boolean disableGetContextFix = false;

  /**
   * Injects the dependencies into the fragment, only once.
   */
  @Override
  protected void inject() {
    // onAttach can run again after a detach, but the flag limits member injection to the first
    // attach.
    if (!injected) {
      injected = true;
      ((NotificationCenterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
