/*
 * Wires Hilt into CourierRatingFragment. When the fragment attaches, it wraps the host context in
 * a component-aware ContextWrapper and then injects the fragment's fields through the component.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the raw context, so views
 * and lookups made from them can reach the fragment's component. The componentContext and injected
 * fields carry state across calls: the wrapper is created at most once per instance, and injection
 * runs only on the first call to inject.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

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

public abstract class Hilt_CourierRatingFragment extends BaseFragment {
  /**
   * Created by initializeComponentContext and never cleared, so a fragment instance keeps the
   * wrapper built from its first context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is created, and it stays false until
   * then.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_CourierRatingFragment() {
  }

  Hilt_CourierRatingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag are computed together from the same super context, so the flag
      // always matches the context the wrapper was built from.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. In that case null is returned unless
    // disableGetContextFix is set. Otherwise the component wrapper is returned instead of the raw
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this method and the framework may run both for one attach, so
    // this guard keeps field injection to a single pass.
    if (!injected) {
      // Set before injecting, so a second call made while injection is still running also returns
      // early.
      injected = true;
      ((CourierRatingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectCourierRatingFragment((CourierRatingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
    // that case throws IllegalStateException, while a first attach with a null wrapper always
    // passes.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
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
    // Clones the inflater so that views inflated by this fragment get a context that resolves the
    // fragment's component, and the parent's inflater is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
