/*
 * Connects RedirectPacketFragment to its fragment component. The first attach creates a context
 * wrapper and keeps it for the whole instance. inject() then fills the fragment's fields exactly
 * once. getContext() and the inflater override expose wrapped contexts, and onAttach(Activity)
 * refuses a second activity.
 */
package cz.fenvinia.app.packages.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cz.fenvinia.app.common.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RedirectPacketFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Once true it is never cleared, so fields injected on the first attach are kept through later
   * attaches.
   */
  private boolean injected = false;

  /**
   * Package-private, which limits subclasses to this package.
   */
  Hilt_RedirectPacketFragment() {
    super();
  }

  private void initializeComponentContext() {
    // Only the first successful call builds the wrapper. Later calls leave both componentContext
    // and disableGetContextFix as they were.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If there is no base context and disableGetContextFix is false, return null the way an unattached
    // fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the cast chain, so even if the injector throws, later inject() calls will not
      // retry it.
      injected = true;
      ((RedirectPacketFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((RedirectPacketFragment) UnsafeCasts.unsafeCast(this)));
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
    // Wraps the inflater itself, not componentContext, so the clone's context chain starts at the
    // inflater super returned.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Example: attached to activity A, then onAttach(B) finds A through the stored wrapper, A !=
    // B, and the check fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
