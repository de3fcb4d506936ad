/*
 * Extends ArchiveBaseFragment with component wiring for ArchiveIncomingFragment. Attaching builds
 * a context wrapper once and then runs the injector once, guarded by the injected flag.
 * getContext() returns that stored wrapper. onGetLayoutInflater wraps each inflater it returns.
 * onAttach(Activity) also checks that an existing wrapper belongs to the activity being attached.
 */
package cz.fenvinia.app.packages.view.fragment.archive;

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

public abstract class Hilt_ArchiveIncomingFragment extends ArchiveBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first built, so before that getContext() with no base context
   * always returns null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created once; disableGetContextFix is recorded alongside it and neither changes afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context and with disableGetContextFix false, behave like an unattached fragment and
    // return null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag first, then the injector. The casts need this object to be a
      // GeneratedComponentManagerHolder and an ArchiveIncomingFragment or they throw
      // ClassCastException.
      injected = true;
      ((ArchiveIncomingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ArchiveIncomingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means nothing is bound yet and the check passes. Otherwise the wrapper's
    // activity must be the same object as the one passed in.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater, so views inflated through it reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
