/*
 * Injects ClaimFormDialog's dependencies through Hilt, extending BaseBottomSheetDialogFragment.
 * Attaching builds a ContextWrapper bound to this fragment. It then casts the lazily created
 * fragment component to ClaimFormDialog_GeneratedInjector and injects the dialog once. The same
 * wrapped context backs getContext(), inflated views and the default ViewModel factory.
 */
package cz.fenvinia.app.packages.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.app.common.view.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimFormDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile is needed for the double-checked locking in componentManager() to publish a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host and the flag read from FragmentGetContextFix is
    // false; otherwise it returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is called from the two onAttach methods below and is used to inject the fragment's
   * dependencies. This is a noop if the fragment is already injected.
   */
  protected void inject() {
    if (!injected) {
      // Marking before injecting means that when both onAttach overloads run for one attach, only
      // the first injects, and a throwing injection is not repeated.
      injected = true;
      ((ClaimFormDialog_GeneratedInjector) generatedComponent()).injectClaimFormDialog((ClaimFormDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach must come first so the host context exists when it is wrapped.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater's context, so inflated views can resolve the fragment
    // component without altering the inflater passed in.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Make sure the Hilt fragment is not reused by the client.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper survives detach, so attaching a retained instance to another activity fails this
    // state check.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
