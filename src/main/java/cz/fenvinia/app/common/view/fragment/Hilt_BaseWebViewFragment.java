/*
 * Injects BaseWebViewFragment's own dependencies on top of BaseFragment, using the component
 * exposed by BaseFragment's component manager. It keeps its own context wrapper, fix flag and
 * injected flag, separate from the superclass's copies. Its inject override takes the place of
 * BaseFragment's version in virtual calls, so attaching runs the BaseWebViewFragment injector.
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

public abstract class Hilt_BaseWebViewFragment extends BaseFragment {
  /**
   * A second wrapper, independent of the one BaseFragment keeps; it is built once and never reset.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_BaseWebViewFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext goes through BaseFragment's getContext, so the context wrapped here can
      // be that class's own wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled, matching the superclass's rule.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component comes from the GeneratedComponentManagerHolder that the BaseFragment chain
      // implements, so it is the same fragment component the superclass uses.
      BaseWebViewFragment_GeneratedInjector injector = ((BaseWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBaseWebViewFragment(baseWebViewFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag makes this call do nothing if the superclass's attach already reached this
    // inject override.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails only when the stored wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
