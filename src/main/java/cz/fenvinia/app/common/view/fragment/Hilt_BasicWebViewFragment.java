/*
 * Injects BasicWebViewFragment's dependencies when it attaches, building on BaseWebViewFragment
 * and reusing the fragment component exposed through GeneratedComponentManagerHolder. It keeps its
 * own context wrapper, fix flag and injected flag. Its inject override is the one virtual calls
 * from superclass attach methods reach, so BasicWebViewFragment_GeneratedInjector does the
 * injecting.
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

public abstract class Hilt_BasicWebViewFragment extends BaseWebViewFragment {
  /**
   * Built once on first attach or getContext with a host, and never reset afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps whatever the superclass chain returns from getContext, which may itself be a
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here unless the fix is disabled for this host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before the injector call keeps a repeated attach from injecting twice.
      injected = true;
      // Requires the fragment component to implement BasicWebViewFragment_GeneratedInjector,
      // otherwise the cast throws ClassCastException.
      BasicWebViewFragment_GeneratedInjector injector = ((BasicWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      BasicWebViewFragment basicWebViewFragment = (BasicWebViewFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBasicWebViewFragment(basicWebViewFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Does nothing if the superclass's attach already reached this inject override.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a context wrapper linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException only when the fragment reattaches to a different activity than
    // its stored wrapper's.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
