/*
 * Base fragment that wires Hilt injection into a Compose-based fragment. On either onAttach
 * overload it builds a context wrapper tied to the fragment's component, then has the fragment
 * component inject the concrete ProfileContactFormAddBarcodeFragment, at most once per instance.
 * The lazily created component manager is shared by generatedComponent, inject and the context
 * wrappers handed out by getContext and onGetLayoutInflater. The Activity overload also checks
 * that a later attach targets the same activity as the first.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cz.fenvinia.core_ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileContactFormAddBarcodeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Built lazily by componentManager(). It is volatile so the double-checked lock publishes a
    * fully built manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set by inject() so that repeated onAttach calls do not inject a second time.
    */
   private boolean injected;
   /**
    * Wrapper around the host context. It is created on the first attach or getContext call and
    * reused afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context when the wrapper is built. When true, getContext keeps returning
    * the wrapper even after the fragment has lost its host context.
    */
   private boolean disableGetContextFix;

   public Hilt_ProfileContactFormAddBarcodeFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.disableGetContextFix = false;
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper, so it stays bound to the first context seen.
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook; componentManager() calls it at most once per fragment.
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
      // A detached fragment with the fix enabled returns null like a plain fragment. Otherwise the
      // wrapper is returned, built on demand if needed.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt supply view models registered in its map and falls back to the fragment's
      // default factory for the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if(!this.injected) {
         // The flag is set before the injector call, so a reentrant onAttach skips injection.
         this.injected = true;
         ((ProfileContactFormAddBarcodeFragment_GeneratedInjector) this.generatedComponent()).injectAddBarcodeFragment((ProfileContactFormAddBarcodeFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() is available when the wrapper is
      // built.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapped around the inflater, which gives them a path to the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper already bound to a different activity means this instance was attached to two
      // hosts, and checkState then throws. With no wrapper yet, the check passes.
      if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
