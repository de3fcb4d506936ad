/*
 * Hooks Hilt dependency injection into the delete-account fragment. On attach it wraps the host
 * context with a FragmentComponentManager context wrapper, then injects the fragment's members
 * exactly once through the fragment component. The component manager is created lazily and cached.
 * getContext returns the same wrapper context, which is paired with a Hilt-aware view model
 * factory. The calls follow the lifecycle: the component context exists only after the first
 * attach, and a later attach to a different activity fails.
 */
package cz.fenvinia.profile_presentation.delete_account;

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

public abstract class Hilt_ProfileDeleteAccountFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on the first attach and never cleared in this class, so after detach it still
   * points at the first activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile so that the double-checked lock in componentManager shows other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
        synchronized (componentManagerLock) {
            if(componentManagerCache == null) {
                componentManagerCache = createComponentManager();
            }
        }
    }
    return componentManagerCache;
  }

  /** Creates the component manager. This method can be overridden to change the behavior of the {@link #componentManager()} */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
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

  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ProfileDeleteAccountFragment_GeneratedInjector injector = (ProfileDeleteAccountFragment_GeneratedInjector) generatedComponent();
    injector.injectProfileDeleteAccountFragment(UnsafeCasts.unsafeCast(this));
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
    ContextWrapper wrappedActivityContext = componentContext;
    // If a wrapper exists from an earlier attach, it must belong to this same activity; a
    // re-attach to the same activity passes and reuses the existing wrapper.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
