/*
 * Base class for GalleryFragment that attaches the fragment to its fragment component. Each
 * onAttach overload builds a component-aware wrapper around the host context before calling
 * inject. inject reaches the component through a GeneratedComponentManagerHolder cast and runs
 * GalleryFragment_GeneratedInjector only on its first call. getContext returns the wrapper, and
 * onGetLayoutInflater wraps the inflater, so dependency lookups go through the fragment component.
 */
package cz.fenvinia.app.branches.presentation.gallery;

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

public abstract class Hilt_GalleryFragment extends BaseFragment  {
  /**
   * Built lazily and then reused. A non-null value marks that the fragment has already been
   * attached and ties it to that first activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When true, getContext still returns the stored wrapper after the
   * host context is gone.
   */
  private boolean disableGetContextFix = false;

  /**
   * Ensures GalleryFragment members are injected only once per instance.
   */
  private boolean injected = false;

  Hilt_GalleryFragment() {
  }

  /**
   * Only the first call with a null wrapper builds anything, so the wrapper and flag never change
   * afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Return null if this fragment has not been attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Runs while attached, or with the fix disabled, where a wrapper kept from an earlier attach
    // is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching is accepted only to the activity the existing wrapper belongs to; any other
    // activity fails the state check.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject(); // Avoid injecting a fragment attached multiple times.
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
    // Clones the inflater around a wrapper of itself, so inflated views use the fragment component
    // for lookups.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a nested or repeated inject call returns without injecting
      // again.
      injected = true;
      // Requires the runtime object to implement GeneratedComponentManagerHolder; if it does not,
      // the cast throws ClassCastException.
      GalleryFragment_GeneratedInjector injector = ((GalleryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((GalleryFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
