/*
 * Gives AddSharedPackageFragment a context wrapper tied to its fragment component and fills its
 * fields once it attaches. Both onAttach overloads build componentContext first and then call
 * inject(). getContext() and onGetLayoutInflater() hand out wrapped contexts, so code using them
 * reaches the same component.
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

public abstract class Hilt_AddSharedPackageFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * The field is private and is never reset, so injection happens once per instance even if the
   * fragment detaches and attaches again.
   */
  private boolean injected = false;

  Hilt_AddSharedPackageFragment() {
    super();
  }

  private void initializeComponentContext() {
    // Built once; later calls keep the first wrapper and disableGetContextFix value for this instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When there is no base context and disableGetContextFix is false, return null as a plain fragment
    // would, without building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * injected is set before the injector runs. The casts need this object to be both a
   * GeneratedComponentManagerHolder and an AddSharedPackageFragment; otherwise a
   * ClassCastException is thrown.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddSharedPackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AddSharedPackageFragment) UnsafeCasts.unsafeCast(this)));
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
    // Clones the inflater around a new wrapper of that inflater, so views inflated here see this
    // fragment's component rather than the inflater's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On first attach wrapper is null and the check passes. If a wrapper already exists and its
    // activity differs from the one passed in, the check fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
