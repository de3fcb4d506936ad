/*
 * Connects the add-bank-account fragment to Hilt: on attach it wraps the host context, lazily
 * creates the fragment component manager and injects the fragment's members once through its
 * injector interface. getContext and onGetLayoutInflater return wrapped contexts so code holding
 * them can reach that same component.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account;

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

public abstract class Hilt_ProfileAddBankAccountFragment extends BaseComposeFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created once from the first host context and never cleared, so later getContext calls return
   * this same wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix = false;

  /**
   * Volatile together with the lock below gives double-checked creation, so concurrent callers
   * share one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the other onAttach overload running during the same attach skips
   * injection.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // While no host context exists this returns null, unless disableGetContextFix was set during an
    // earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Wraps the superclass factory with Hilt's, so view models keyed in the Hilt view model map are
   * built by their Dagger factories.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileAddBankAccountFragment_GeneratedInjector) generatedComponent())
          .injectFragment(UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater into a wrapped context so views inflated for this fragment can reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeat attach to the same activity passes; a wrapper already made for another activity
    // fails the check, because the stored wrapper and injected members would still belong to the
    // old activity.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
