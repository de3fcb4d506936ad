/*
 * Keeps only a flag word. The constructor's invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package cz.fenvinia.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Has nothing to bind. It only exposes the loading.
 */
public class FragmentNotificationCenterLoaderBindingImpl extends FragmentNotificationCenterLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Starts as -1 with all bits set. The constructor replaces it with 1 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public FragmentNotificationCenterLoaderBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // One slot: the loading is the root view itself.
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 1,
                        includedLayouts, viewIdMap
                )
        );
    }

    private FragmentNotificationCenterLoaderBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            @NonNull final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the view, then stores this binding on the
        // root.
        this.loading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views change here; a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, so 1 is enough.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
