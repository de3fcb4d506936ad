/*
 * Supplies the dependency-injection setup for ProfileContactFormSelectMenuFragment. On attach it
 * wraps the host context, lazily builds a FragmentComponentManager and uses the component that
 * manager holds to inject the subclass once. getContext and onGetLayoutInflater hand out context
 * wrappers bound to this fragment. The default ViewModel factory is routed through Hilt so
 * injected ViewModels can be created. The context wrapper is built when first needed and then kept
 * for the fragment's lifetime.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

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

public abstract class Hilt_ProfileContactFormSelectMenuFragment extends BaseComposeFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and reused afterwards; the check in onAttach(Activity) relies
   * on it staying non-null after the first attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first read in componentManager sees a manager that another thread has
   * fully built.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Stays false until initializeComponentContext reads the flag, so before the first attach
   * getContext returns null whenever the base context is null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Does anything only while contextWrapper is null, so later calls keep the first wrapper and the
   * first flag value even if the base context changes.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two threads that both saw
   * null from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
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
    // While detached the base context is null, and the method returns null instead of a wrapper
    // unless the flag turns this check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * injected is set before the injector runs, so both onAttach overloads can call this while
   * injection happens only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileContactFormSelectMenuFragment_GeneratedInjector) generatedComponent()).injectFragment((ProfileContactFormSelectMenuFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment see a context wrapper tied to
    // it rather than the bare host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the kept wrapper belongs to a different activity, for example when the same
    // fragment instance is attached to a new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
