/*
 * Base class for ImageFragment that ties the fragment to its fragment component at attach time.
 * Both onAttach overloads wrap the host context in a component-aware context and then call inject.
 * inject casts this object to GeneratedComponentManagerHolder, takes its component as
 * ImageFragment_GeneratedInjector and injects the fragment once. getContext and
 * onGetLayoutInflater expose wrapped contexts for lookups and inflated views.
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

public abstract class Hilt_ImageFragment extends BaseFragment  {
  /**
   * Set on the first attach or getContext call and kept. It also identifies the activity used by
   * the repeated-attach check in onAttach.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context with the wrapper. When true, the stored wrapper is returned from
   * getContext even after detach.
   */
  private boolean disableGetContextFix = false;

  /**
   * Keeps member injection to a single run per ImageFragment instance.
   */
  private boolean injected = false;

  Hilt_ImageFragment() {
  }

  /**
   * A second call leaves the existing wrapper and flag untouched, since both are set only while
   * the wrapper is null.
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
    // Reached when attached, or when the fix is disabled, in which case an earlier wrapper is
    // returned after detach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A later attach must target the same activity as the stored wrapper; a different activity
    // fails the state check.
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
    // The inflater is cloned around a wrapper of itself, so views inflated by this fragment
    // resolve from the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so re-entrant or repeated calls skip it.
      injected = true;
      // The cast throws ClassCastException unless the runtime object implements
      // GeneratedComponentManagerHolder.
      ImageFragment_GeneratedInjector injector = ((ImageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((ImageFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
