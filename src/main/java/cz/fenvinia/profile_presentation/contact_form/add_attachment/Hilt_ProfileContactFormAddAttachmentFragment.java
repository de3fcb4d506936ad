/*
 * Connects ProfileContactFormAddAttachmentFragment to Hilt's fragment component. Both onAttach
 * overloads wrap the host context with FragmentComponentManager and then inject the fragment once
 * through its injector interface. getContext returns that same wrapper, and onGetLayoutInflater
 * clones the inflater with one. The default ViewModel factory goes through Hilt's fragment
 * factory. The component manager is created on first use and then reused.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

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

public abstract class Hilt_ProfileContactFormAddAttachmentFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Double-checked under componentLock; volatile guarantees that threads reading it without the
   * lock see a completely constructed manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private boolean disableGetContextFix = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call builds the wrapper and reads the fix flag; later calls leave both
   * unchanged, even after a new attach.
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
    // If the fragment has no host context and the flag has not turned the fix off, it returns null
    // rather than a wrapper from a previous attach.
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
    // A single attach can run both onAttach overloads, since AndroidX's onAttach(Context) calls
    // onAttach(Activity) for an activity host, so this flag stops a second injection.
    if (!injected) {
      injected = true;
      ((ProfileContactFormAddAttachmentFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ProfileContactFormAddAttachmentFragment>unsafeCast(this));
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
    // Wrapping here gives views inflated by this fragment the context that carries the Hilt
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from a previous attach must belong to this same activity; otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
