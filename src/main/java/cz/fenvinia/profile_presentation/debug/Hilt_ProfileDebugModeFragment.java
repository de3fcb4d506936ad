/*
 * Wraps the fragment's Context and layout inflater so the Hilt fragment component can be reached
 * from them, and injects the fragment's dependencies once it is attached. The component manager is
 * created lazily, at most once, under a lock. Both onAttach overloads first build the context
 * wrapper and then call inject. inject casts the component to
 * ProfileDebugModeFragment_GeneratedInjector and fills the fragment. getContext returns the
 * wrapper instead of the host context, and returns null while detached unless the get-context fix
 * is disabled.
 */
package cz.fenvinia.profile_presentation.debug;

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

public abstract class Hilt_ProfileDebugModeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first need and never reset afterwards. A later attach is therefore checked against
     * the activity this wrapper was made for.
     */
    private ContextWrapper contextWrapper;

    private boolean disableGetContextFix;

    /**
     * Declared volatile so the unlocked null check in componentManager sees a fully published
     * manager created by another thread.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag makes the injection run only once per
     * fragment instance.
     */
    private boolean injected = false;

    public Hilt_ProfileDebugModeFragment() {
        disableGetContextFix = false;
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than this class's getContext. That override calls
            // back into this method and would recurse before the wrapper exists.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This stores whether the get-context fix is disabled.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists.
        // The inner check stops two racing threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant call during injection does
            // not inject a second time.
            injected = true;
            ((ProfileDebugModeFragment_GeneratedInjector) generatedComponent()).injectFragment((ProfileDebugModeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host, super.getContext() is null and the method returns null rather than a
        // wrapper. If the fix is disabled, it falls through to the wrapper path instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context that carries this fragment's
        // component. cloneInContext copies the base inflater's setup onto that context.
        Context contextFromFactory = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextFromFactory);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models whose classes are in the Hilt key set are built from the view model
        // component. Any other class is delegated to the base factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A repeated attach must come from the same activity the existing wrapper was built for.
        // Otherwise the state check fails with the given message.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
