/*
 * Injects dependencies into the rate-app bottom sheet by wrapping its context in a Hilt fragment
 * component and running the member injector on attach. Both onAttach overloads first build the
 * wrapped context, then call inject. inject casts the component to
 * RateAppDialogFragment_GeneratedInjector and fills in the fragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and lookups see the
 * fragment's component. The component manager is created at most once under a lock and is shared
 * by generatedComponent and inject.
 */
package cz.fenvinia.app.user.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.app.common.view.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RateAppDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Set on the first attach and never cleared; onAttach(Activity) checks that a later attach
    * targets this wrapper's activity.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   /**
    * Volatile so the double-checked lock in componentManager sees a fully built manager without
    * taking the lock on every read.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_RateAppDialogFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      // Only the first call wraps super.getContext() and reads the flag; later calls, even after a
      // detach, keep the first wrapper and flag.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
      // locked re-check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Protected so a subclass can supply a different manager; componentManager calls it at most
    * once.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // A detached fragment has a null super context; with the flag at its default false this
      // returns null. When an earlier attach read the flag as true, the wrapper kept from that
      // attach is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models bound through Hilt can be built for this
      // fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, so a second onAttach call does not inject the fields
      // again.
      if (!this.injected) {
         this.injected = true;
         ((RateAppDialogFragment_GeneratedInjector) this.generatedComponent()).injectRateAppDialogFragment((RateAppDialogFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      // super runs first so super.getContext() is non-null when the wrapper is built from it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a wrapper around the inflater, so views inflated by this fragment resolve
      // the fragment's component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // If a wrapper exists from an earlier attach, its activity must be the one now passed in;
      // otherwise the check fails with the given message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
