/*
 * Base class that connects the profile main screen fragment to Hilt. On attach it wraps the host
 * context and then injects the fragment once, and both onAttach overloads do these steps in that
 * order. The component manager is created lazily under a lock and shared. getContext, layout
 * inflation and the default view model factory all use the wrapped context or the manager.
 */
package cz.fenvinia.profile_presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.core_ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileMainScreenFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once, on the first attach or getContext call, and never replaced, which is why the
   * Activity overload of onAttach checks that it belongs to the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper. When it is true, getContext keeps
   * returning the wrapper after the fragment's own context becomes null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile, so a manager set by one thread is fully visible to threads that read it outside the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock makes sure only one manager is
    // created when callers race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager() calls this hook at most once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // The null check makes this method safe to call repeatedly; both onAttach overloads and
    // getContext call it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true, the wrapper stored at attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the framework default factory along with the fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((ProfileMainScreenFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapper, so views inflated for this fragment get the
    // component-aware context rather than the raw one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: if the fragment was attached to activity A and is now attached to activity B, the
    // stored wrapper still points at A, so this check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}
