/*
 * Gives ArchivePagerFragment a context wrapper tied to its fragment component and fills its fields
 * on attach. Either onAttach overload builds the wrapper, then calls inject(), whose flag keeps
 * injection to once per instance. getContext() returns the stored wrapper, and the inflater
 * override wraps each inflater. onAttach(Activity) blocks reuse of the instance with another
 * activity.
 */
package cz.fenvinia.app.packages.view.fragment.archive;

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

public abstract class Hilt_ArchivePagerFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Never cleared, so a fragment that detaches and reattaches keeps the fields from its first
   * injection.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ArchivePagerFragment() {
    super();
  }

  private void initializeComponentContext() {
    // The wrapper and disableGetContextFix are captured together on first use and never refreshed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If there is no base context and disableGetContextFix is false, return null instead of creating a
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts need this object to be a GeneratedComponentManagerHolder and an
      // ArchivePagerFragment; a mismatch throws ClassCastException after the flag is already set.
      injected = true;
      ((ArchivePagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ArchivePagerFragment) UnsafeCasts.unsafeCast(this)));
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
    // Views inflated from this clone resolve their context through a wrapper for this fragment
    // rather than the bare inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Example: first attach to activity A stores a wrapper for A; a later onAttach(A) passes,
    // while onAttach(B) fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
