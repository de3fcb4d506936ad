/*
 * Base fragment that connects OnboardingEnabledNotificationFragment to Hilt's fragment-scoped
 * dependency graph. On the first attach it wraps the host context once. It then injects the
 * subclass through the OnboardingEnabledNotificationFragment_GeneratedInjector view of a lazily
 * built FragmentComponentManager. getContext and the layout inflater hand out the wrapped context,
 * and the default ViewModel factory is replaced by one that can build Hilt ViewModels. The
 * wrapper, the manager and the injected flag belong to each instance, and attaching the same
 * instance to a different activity fails a state check.
 */
package cz.fenvinia.onboarding_presentation.notification;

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

/**
 * A generated base class to be extended by the {@link OnboardingEnabledNotificationFragment}.
 */
public abstract class Hilt_OnboardingEnabledNotificationFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped for the component manager; it is built once, on the first attach or
   * getContext call, and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the framework context has gone null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile so a manager published under componentLock is seen fully built by threads that read
   * it without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the fragment's component manager, double-checked under a lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Before attach or after detach the framework context is null; unless the fix flag is
    // disabled, report null rather than the old wrapper.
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
   * Guards inject so that both onAttach overloads, which can each run for the same attach, inject
   * the fragment only once.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingEnabledNotificationFragment_GeneratedInjector) this.generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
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
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater in a wrapped context lets views inflated for this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // componentContext survives detach, so attaching to another activity would keep the old
    // wrapper; the check throws in that case.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
