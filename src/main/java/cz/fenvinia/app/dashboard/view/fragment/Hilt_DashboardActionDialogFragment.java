/*
 * Adds dependency injection to a bottom-sheet dialog fragment that keeps its own lazily built
 * FragmentComponentManager. On attach it wraps the host context in a component-aware
 * ContextWrapper and records whether the get-context flag is disabled. It then injects the
 * fragment once through DashboardActionDialogFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts so callers and inflated views reach the fragment's
 * component, and the view-model factory is routed through Hilt.
 */
package cz.fenvinia.app.dashboard.view.fragment;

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

public abstract class Hilt_DashboardActionDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Built once and never reset, so every later call keeps the wrapper and flag taken on the
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per fragment because it is guarded by the second null check inside
          // the lock.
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
    // With no host context and disableGetContextFix false, reports null like a detached fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // A null host context reaches this point only when an earlier attach set the flag to true.
    // Because the flag starts false, a never-attached fragment returns null above, while a
    // detached fragment with the flag disabled gets its old wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs the members injection only once.
  protected void inject() {
    if (!injected) {
      // Set before the call, so whichever onAttach overload runs second finds it true and skips
      // injection.
      injected = true;
      ((DashboardActionDialogFragment_GeneratedInjector) generatedComponent()).injectDashboardActionDialogFragment(UnsafeCasts.<DashboardActionDialogFragment>unsafeCast(this));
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
    // Cloning leaves the superclass inflater as it is, while views inflated through the clone get
    // a context that leads back to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper kept from an earlier attach must point to this same activity; reattaching the
    // fragment to a different activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
