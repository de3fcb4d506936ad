/*
 * Adds dependency injection to the instant-review bottom sheet: it wraps the fragment's context in
 * a component-aware ContextWrapper, lazily creates a FragmentComponentManager, and injects the
 * fragment on attach. The onAttach overloads build the wrapper first and then call inject(), which
 * fetches the generated component through componentManager() and runs at most once per instance.
 * getContext(), onGetLayoutInflater() and getDefaultViewModelProviderFactory() route context,
 * inflation and ViewModel creation through that component. The manager is created under a lock, so
 * concurrent callers share one instance.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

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

public abstract class Hilt_InstantReviewBottomSheetFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * volatile so a thread reading it outside the lock in componentManager() sees a fully
     * published manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    /**
     * A private monitor for manager creation, so outside code that synchronizes on the fragment
     * cannot block it.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second check inside the lock
        // stops two threads that both saw null from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    /**
     * Subclasses may override this to supply another manager; the double check in
     * componentManager() calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no parent context, unless disableGetContextFix was set true at
        // wrapper creation.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory uses the fragment's component for the ViewModels it can provide and
        // delegates the rest to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call; both onAttach overloads reach this method.
            injected = true;
            ((InstantReviewBottomSheetFragment_GeneratedInjector) generatedComponent()).injectInstantReviewBottomSheetFragment((InstantReviewBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the base inflater's, so views inflated through it can reach
        // the fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails the check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
