/*
 * Base class that connects the onboarding welcome fragment to its dependency-injection component.
 * On attach it wraps the host context, builds a FragmentComponentManager on first need, and asks
 * that component to inject the concrete OnboardingWelcomeFragment once. getContext and the layout
 * inflater hand out the wrapped context, so views and lookups resolve through the fragment's
 * component. onAttach must run before injection, because the wrapper is built from the attached
 * context.
 */
package cz.fenvinia.onboarding_presentation.welcome;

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

public abstract class Hilt_OnboardingWelcomeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built at most once, by initializeComponentContext, and never reset anywhere in this class.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context on first initialization; when true, getContext hands back the
     * wrapper even after the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Keeps a second onAttach from injecting the fields again.
     */
    private boolean injected;

    /**
     * Both calls use super.getContext, because the overridden getContext returns the wrapper and
     * would wrap it a second time.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the inner check stops two racing threads from each creating a
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null, and unless the flag is set this
        // returns null instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's factory in front of the default one, so view models registered with Hilt get
        // their dependencies from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a re-entrant call does not inject
            // twice.
            this.injected = true;
            ((OnboardingWelcomeFragment_GeneratedInjector) generatedComponent()).injectFragment((OnboardingWelcomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after initializeComponentContext, so the component sees the wrapped context.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated by this fragment reach the
        // fragment's component through their context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public Hilt_OnboardingWelcomeFragment() {
        this.componentLock = new Object();
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity, so a fragment reattached to a new
        // activity fails here instead of keeping the old component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
