/*
 * Binds the empty-state layout, which has a LinearLayout root and no variables. Its only state is
 * dirtyFlags. The constructor's invalidateAll sets the flags to 1 and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether that has happened yet.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationCenterEmptyBindingImpl extends FragmentNotificationCenterEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Slot 0, the root view, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentNotificationCenterEmptyBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // A single slot, since mapBindings finds only the root.
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 1,
                        includedLayouts,  viewIdMap
                )
        );
    }

    private FragmentNotificationCenterEmptyBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            @NonNull final Object[] bindings
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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

    /**
     * There is nothing to push into views, so a pass only clears the flags. hasPendingBindings
     * then stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
