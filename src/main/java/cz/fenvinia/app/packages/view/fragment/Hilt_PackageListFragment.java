/*
 * Adds fragment-component wiring on top of PackageBaseFragment for PackageListFragment. A wrapper
 * around the base context is built on first need and kept. Both onAttach overloads build that
 * wrapper and then run the PackageListFragment injector once. Inflated views and getContext()
 * callers receive wrapped contexts that lead back to the same component.
 */
package cz.fenvinia.app.packages.view.fragment;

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

public abstract class Hilt_PackageListFragment extends PackageBaseFragment {
  /**
   * The single wrapper shared by getContext() and the onAttach paths. onGetLayoutInflater builds
   * its own separate wrapper instead.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Guards inject(). Because it is set before the injector call, re-entering inject() during
   * injection does nothing.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Lazily created on the first call and then kept; disableGetContextFix is captured at the same moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // An unattached fragment with disableGetContextFix false reports null rather than building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts require the runtime object to be a GeneratedComponentManagerHolder and a
      // PackageListFragment; a ClassCastException results otherwise.
      injected = true;
      ((PackageListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PackageListFragment) UnsafeCasts.unsafeCast(this)));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with this message only when a wrapper exists and was built for a different activity
    // than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
