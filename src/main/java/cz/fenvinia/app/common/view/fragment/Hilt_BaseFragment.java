/*
 * Gives BaseFragment and its subclasses a fragment-scoped component and injects them when they
 * attach. getComponentManager lazily creates one FragmentComponentManager per fragment, and its
 * component backs generatedComponent, injection and the default ViewModel factory. On attach the
 * fragment wraps its host context once, records whether the getContext fix is disabled, and then
 * injects. After that, getContext and the layout inflater hand out context wrappers tied to this
 * fragment rather than the raw host context.
 */
package cz.fenvinia.app.common.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once and never reset. A later attach to a different activity therefore fails the check
   * in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext keeps returning the stored wrapper even after the host context has
   * become null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated attach never injects twice.
   */
  private boolean injected = false;

  Hilt_BaseFragment() {
  }

  Hilt_BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, and later host contexts are ignored.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Hook that getComponentManager calls at most once per fragment, guarded by the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Mirrors Fragment returning a null context while detached, unless the fix has been disabled
    // for this host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through the fragment's component and falls back to the factory
    // that Fragment would give.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Requires the component from the fragment component manager to implement
      // BaseFragment_GeneratedInjector.
      BaseFragment_GeneratedInjector injector = ((BaseFragment_GeneratedInjector) generatedComponent());
      BaseFragment baseFragment = (BaseFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBaseFragment(baseFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get a context wrapper linked to the fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on a volatile field: the first caller creates the manager under the
    // lock, and later callers return it without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, when there is no wrapper yet, or when the stored wrapper belongs
    // to the same activity. Reattaching to a new activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
