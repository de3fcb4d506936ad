/*
 * Base class for ZBoxDropOffFlowFragment that hooks it into Hilt. On the first onAttach it builds
 * a wrapped context and then injects the fragment once through its fragment component. The
 * component manager is created lazily under a lock and shared by generatedComponent, inject and
 * the inflater. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all go
 * through this wrapping, so inflated views and default view models see the component-backed
 * context. Both onAttach overloads set up the context before they inject.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZBoxDropOffFlowFragment extends ZBoxFlowBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * It is volatile so the unlocked null check in componentManager sees a manager fully published
   * by another thread.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard: both onAttach overloads call inject(), but only the first call reaches the
   * component.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must resolve, through FragmentComponentManager.d, to the same activity as
    // the first wrapper. Otherwise this fails with the retained-fragment message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The null check runs once without the lock for speed and again inside it, so threads that
    // race here create only one manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  private boolean disableGetContextFix = false;

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null and this returns null as a plain Fragment would.
    // The exception is when FragmentGetContextFix.a reported true at setup; then the cached
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // The flag is set before the component is used. The cast holds only for a component that
    // implements ZBoxDropOffFlowFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ZBoxDropOffFlowFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
