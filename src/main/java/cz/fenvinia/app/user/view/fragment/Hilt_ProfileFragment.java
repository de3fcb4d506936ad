/*
 * Adds field injection and a fragment-bound context to the profile fragment on top of the bottom
 * navigation base. Each onAttach overload builds the wrapper if none exists and then calls inject,
 * which fills ProfileFragment's fields through ProfileFragment_GeneratedInjector at most once.
 * Until the fragment is first attached, componentContext is null and getContext returns null while
 * the fix is on.
 */
package cz.fenvinia.app.user.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cz.fenvinia.app.common.view.fragment.BaseBottomNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileFragment extends BaseBottomNavigationFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_ProfileFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach super.getContext() is null and disableGetContextFix still
    // holds its false default, so this returns null rather than building a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a call back into inject while fields are being filled
      // does nothing.
      injected = true;
      // Both casts fail at runtime unless this instance holds a component implementing
      // ProfileFragment_GeneratedInjector.
      ProfileFragment_GeneratedInjector injector = ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ProfileFragment cast = ((ProfileFragment) UnsafeCasts.unsafeCast(this));
      injector.injectProfileFragment(cast);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater afresh; this wrapper is not cached the way componentContext is.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
