/*
 * Injects ClaimFormWebViewFragment's dependencies when it attaches, on top of BaseWebViewFragment,
 * using the fragment component exposed through GeneratedComponentManagerHolder. It holds its own
 * context wrapper, fix flag and injected flag, apart from the superclasses' copies. Its inject
 * override is what superclass attach methods reach through virtual dispatch, so injection goes
 * through ClaimFormWebViewFragment_GeneratedInjector.
 */
package cz.fenvinia.app.common.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimFormWebViewFragment extends BaseWebViewFragment {
  /**
   * Set on the first attach or getContext with a host, and never cleared afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  /**
   * Guarded by the null check, so a later host context does not replace the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Setting the flag first keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      // The cast requires the fragment component to implement
      // ClaimFormWebViewFragment_GeneratedInjector.
      ClaimFormWebViewFragment_GeneratedInjector injector = ((ClaimFormWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ClaimFormWebViewFragment claimFormWebViewFragment = (ClaimFormWebViewFragment) UnsafeCasts.unsafeCast(this);
      injector.injectClaimFormWebViewFragment(claimFormWebViewFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Does nothing if a superclass attach already ran this inject override.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive a context wrapper linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when the stored wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
