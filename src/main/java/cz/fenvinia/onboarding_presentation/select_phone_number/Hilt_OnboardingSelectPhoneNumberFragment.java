/*
 * Base class that connects the phone-number selection fragment to Hilt's fragment-level dependency
 * graph. On attach it wraps the host context, builds a component manager on first use and injects
 * fields through the injector interface that the component implements. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and the view model factory is swapped
 * so Hilt-bound view models come from the graph. inject casts this to
 * OnboardingSelectPhoneNumberFragment, so only that subclass may extend it.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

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

public abstract class Hilt_OnboardingSelectPhoneNumberFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Made on the first attach and never cleared, so a later attach has to come from the same
     * activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_OnboardingSelectPhoneNumberFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile field allows a lock-free first check, and the second check inside the lock
     * stops two racing threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * While detached this returns null, unless the fix flag was disabled, in which case the cached
     * wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps the default factory so classes in Hilt's key set are built from the graph, while other
     * classes fall back to the default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so when both onAttach overloads run, injection
     * still happens only once per instance.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingSelectPhoneNumberFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingSelectPhoneNumberFragment((OnboardingSelectPhoneNumberFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * The inflater is cloned with a wrapper, so views inflated for this fragment get a context
     * linked to its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if this instance already holds a wrapper whose activity differs from the new one,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
