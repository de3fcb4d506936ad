/*
 * Gives the PDF viewing fragment dependency injection by wrapping its context in a component-aware
 * ContextWrapper and injecting the fragment when it attaches. Both onAttach overloads build the
 * wrapper first and then call inject(), which the injected flag limits to one run per instance.
 * getContext() and onGetLayoutInflater() then hand out contexts tied to the fragment's component,
 * so code using them resolves the same component the fragment was injected from.
 */
package cz.fenvinia.app.common.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PdfViewFragment extends BaseFragment {
    /**
     * Built lazily from the parent context and kept for the fragment's lifetime;
     * onAttach(Activity) checks its activity against each new attach.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject(), so this flag turns every call after the first into a
     * no-op.
     */
    private boolean injected = false;

    Hilt_PdfViewFragment() {
    }

    private void initializeComponentContext() {
        // Runs only once per instance: later calls keep the first wrapper and the fix flag read at
        // that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while there is no parent context, unless disableGetContextFix was set true. In that
        // case it falls through and builds or returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PdfViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPdfViewFragment((PdfViewFragment) UnsafeCasts.unsafeCast(this));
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
        // The cloned inflater carries a wrapper around the base inflater's context, so views
        // inflated through it can reach the fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper exists from an earlier attach, its activity must be this same activity;
        // attaching to a different activity fails the check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
