/*
 * Base class for NotificationSettingsFragment that connects it to a Hilt fragment component. On
 * attach it wraps the host context, then injects the fragment once through a component taken from
 * a lazily built FragmentComponentManager. getContext and the layout inflater both hand out
 * wrapped contexts, so code running against them resolves this fragment's component. The wrapper
 * must exist before injection, which is why both onAttach overloads call
 * initializeComponentContext before inject.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting;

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

public abstract class Hilt_NotificationSettingsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if(componentContext == null) {
      // The wrapper is built only once, and disableGetContextFix is read from that same first
      // context and stays fixed after.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  /**
   * Double-checked locking: the volatile field lets threads skip the lock once the manager exists,
   * and the second null check inside the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if(componentManagerInstance == null) {
      Object lock = componentManagerLock;
      synchronized(lock) {
        if(componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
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
    // While detached, super.getContext() is null, and unless the fix flag is disabled null is
    // returned instead of the wrapper kept from an earlier attach.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt get their dependencies, while
    // other view models still come from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if(!injected) {
      // The flag is set before injecting, so the second onAttach overload, which also calls
      // inject, does not inject the fields twice.
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector)this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // The inflater is cloned around a wrapper of itself so views inflated for this fragment can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment re-attached to another activity would keep a stale component context.
    boolean sameActivity;
    if(wrappedActivity != null) {
      if(FragmentComponentManager.findActivity(wrappedActivity) == activity) {
        sameActivity = true;
      } else {
        sameActivity = false;
      }
    } else {
      // No wrapper yet means this is the first attach, so there is nothing to compare against.
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
