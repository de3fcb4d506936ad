/*
 * Connects a Compose-based fragment to Hilt's fragment-level dependency graph so that
 * OnboardingEnabledAnalyticsFragment gets its members injected when it attaches. On attach, it
 * wraps the host context in a component-aware wrapper and then calls inject. inject casts the
 * fragment component, reached through the lazily cached FragmentComponentManager, to the injector
 * interface. getContext and onGetLayoutInflater hand out wrapped contexts, so later lookups and
 * inflated views reach the same component. ViewModel creation goes through Hilt's default factory.
 * An injected flag limits injection to one call per instance.
 */
package cz.fenvinia.onboarding_presentation.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.core_ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingEnabledAnalyticsFragment extends BaseComposeFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext from the first host context and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Read from the host context when the wrapper is built; while it is false, getContext reports
   * null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps members from being injected twice.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check keeps the first wrapper, so later calls never rebuild it against a different
    // host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without the lock once the manager exists; the second check inside the lock stops
    // two threads from both creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment returns null as a plain Fragment would, instead of
    // the wrapper left over from a former host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered in the Hilt ViewModel map come from the ViewModel component; other
    // classes fall back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject does nothing.
      injected = true;
      ((OnboardingEnabledAnalyticsFragment_GeneratedInjector) generatedComponent()).injectOnboardingEnabledAnalyticsFragment(UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first, so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own, which lets them reach this
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to a
    // different one fails this check with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
