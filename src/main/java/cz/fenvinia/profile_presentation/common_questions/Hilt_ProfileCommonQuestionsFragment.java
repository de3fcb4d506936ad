/*
 * Connects ProfileCommonQuestionsFragment to Hilt's fragment component. On attach, it wraps the
 * host context with FragmentComponentManager and then injects the fragment once through the
 * ProfileCommonQuestionsFragment_GeneratedInjector view of that component. The same wrapper is
 * returned by getContext and used to clone the layout inflater. The default ViewModel factory is
 * routed through Hilt's fragment factory, so Hilt-registered ViewModels resolve. The component
 * manager is created lazily and shared by every caller.
 */
package cz.fenvinia.profile_presentation.common_questions;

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

public abstract class Hilt_ProfileCommonQuestionsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Checked twice, outside and inside componentLock; volatile makes the fully built manager
   * visible to threads that skip the lock.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private boolean disableGetContextFix = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Built only once, so later calls keep the first wrapper; onAttach(Activity) checks that a
   * re-attach uses the same activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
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
    // Once detached, super.getContext() is null and the method returns null instead of the old
    // wrapper, unless the Hilt flag disables this.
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
    // Both onAttach overloads call inject, and AndroidX's onAttach(Context) also calls
    // onAttach(Activity) when an activity hosts the fragment; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((ProfileCommonQuestionsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ProfileCommonQuestionsFragment>unsafeCast(this));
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
    // Views inflated through the returned inflater receive the component-bearing wrapper instead
    // of the plain context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach to a different activity, checkState throws
    // IllegalStateException instead of reusing the stale component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
