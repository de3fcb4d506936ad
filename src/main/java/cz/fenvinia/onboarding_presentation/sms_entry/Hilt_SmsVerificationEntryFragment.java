/*
 * Injects dependencies into the SMS verification entry fragment through Hilt. On attach it wraps
 * the host context in a component-aware wrapper, then runs a one-time injection through the
 * fragment component that componentManager builds lazily. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and view-model creation is routed through Hilt's factory. The wrapper, the
 * injected flag and the manager are per-instance state, and both attach overloads set up the
 * wrapper before injecting.
 */
package cz.fenvinia.onboarding_presentation.sms_entry;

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

/**
 * The cast in inject succeeds only when the runtime object is a SmsVerificationEntryFragment, so
 * any other subclass fails at injection.
 */
public abstract class Hilt_SmsVerificationEntryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Runs its body only while componentContext is null, so the wrapper and the flag come from the
     * first context seen and are kept afterwards. Later calls do nothing, even after a re-attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the first wrapper; getContext consults it later to decide
            // whether to keep serving the wrapper when the host context is gone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Null until the first attach, or the first getContext call with a live host context; never
     * reset afterwards.
     */
    private ContextWrapper componentContext;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once
        if (cachedComponentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per instance, while holding
     * componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Volatile so that a thread seeing a non-null value on the unlocked check also sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    @Override
    public final Object generatedComponent() {
        // The returned component is the object that inject casts to the injector interface.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless disableGetContextFix was set at first attach.
        // Otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory to Hilt as the delegate for view-model
        // creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this, and the flag makes any later call do nothing, so a
        // re-attached fragment is not injected twice.
        if (!injected) {
            // Set before injecting, so even if injection throws, a later attach does not retry it.
            injected = true;
            ((SmsVerificationEntryFragment_GeneratedInjector) generatedComponent()).injectSmsVerificationEntryFragment((SmsVerificationEntryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    /**
     * Stays false until initializeComponentContext reads the real flag, so getContext returns null
     * while detached if nothing has been attached yet.
     */
    private boolean disableGetContextFix = false;
    /**
     * Dedicated monitor used only for creating the component manager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection; on later attaches both steps do nothing because
        // of their own guards.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on every call, unlike the cached
        // componentContext, so inflated views resolve through this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so the check compares against the context cached
        // by an earlier attach; on the first attach it is null and the check passes.
        ContextWrapper contextWrapper = componentContext;
        // Example: attached to activity A, detached, then attached to activity B. componentContext
        // still wraps A, findActivity returns A, which is not B, and checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
