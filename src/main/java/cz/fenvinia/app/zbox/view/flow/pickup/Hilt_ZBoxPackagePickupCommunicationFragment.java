/*
 * Adds dependency injection to the pickup communication fragment, which extends
 * ZBoxFlowBaseCommunicationFragment. Attaching creates one fragment-bound context wrapper and then
 * injects the subclass fields a single time. getContext and onGetLayoutInflater hand out that
 * wrapper afterwards. The base onAttach must come first, or the wrapper would wrap a null context.
 */
package cz.fenvinia.app.zbox.view.flow.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cz.fenvinia.app.zbox.view.flow.ZBoxFlowBaseCommunicationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZBoxPackagePickupCommunicationFragment extends ZBoxFlowBaseCommunicationFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injectionDone = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while the field is null, so the wrapper from the first attach is kept for the
      // fragment's life.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached and the flag is not set, callers get null rather than a wrapper around a gone
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injectionDone) {
      // Guards against double injection, since both onAttach overloads call inject during one
      // attach.
      injectionDone = true;
      ZBoxPackagePickupCommunicationFragment_GeneratedInjector injector = ((ZBoxPackagePickupCommunicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((ZBoxPackagePickupCommunicationFragment) UnsafeCasts.unsafeCast(this));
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
    // The cloned inflater carries the wrapper, letting inflated views find this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      // Throws if an existing wrapper points at a different activity; attaching again to the same
      // activity passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
  }
}
