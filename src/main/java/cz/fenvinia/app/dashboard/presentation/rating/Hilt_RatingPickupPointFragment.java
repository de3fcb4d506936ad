/*
 * Wires dependency injection into the rating pickup point fragment. On attach it wraps the host
 * context in a component-aware wrapper and then runs member injection once. getContext and the
 * layout inflater both hand out that wrapper, so lookups and views made through them can reach the
 * fragment's component. Attaching again to a different activity fails the state check.
 */
package cz.fenvinia.app.dashboard.presentation.rating;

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

public abstract class Hilt_RatingPickupPointFragment extends BaseFragment {
  /**
   * Created lazily on first attach or getContext call, then kept and shared by getContext, both
   * onAttach overloads and injection.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built, then takes the value read from FragmentGetContextFix.
   */
  private boolean disableGetContextFix = false;

  /**
   * Both onAttach overloads call inject, so this flag keeps member injection to one run per
   * fragment instance.
   */
  private boolean injected = false;

  Hilt_RatingPickupPointFragment() {
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and this returns null as well, unless the fix is
    // disabled; in that case the wrapper is returned and is built first if needed.
    if (super.getContext() == null &&!disableGetContextFix) {
      return null;

    }
    initializeComponentContext();
    return componentContext;

  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and later calls reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
          this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }

  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested call back into inject returns
      // without injecting twice.
      injected = true;
      ((RatingPickupPointFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRatingPickupPointFragment(
              UnsafeCasts.unsafeCast(this));

    }

  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the wrapper context so inflated views see the component-aware
    // context instead of the plain host.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result,
        this));
  }

  Hilt_RatingPickupPointFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach the wrapper is null and the check passes. On a later attach the
    // wrapper's activity must be the same object as the new activity, or the check fails with this
    // message.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();

  }
}
