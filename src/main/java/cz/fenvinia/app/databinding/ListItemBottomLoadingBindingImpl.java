/*
 * Binds a layout whose only tracked view is a root FrameLayout, with no variables and no
 * expressions to evaluate. The public constructor has the library's mapBindings collect a one-slot
 * array. The private constructor then takes the root from slot 0, clears its tag and marks
 * everything dirty. After that the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports whether it is non-zero, each under the
 * instance lock.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBottomLoadingBindingImpl extends ListItemBottomLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so a new instance reports pending bindings until the first
     * executeBindings run.
     */
    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public ListItemBottomLoadingBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // The size 1 covers the root alone, and viewsWithIds is null because no child view is
        // looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }// end constructor

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }// end method

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }// end synchronized
    }// end method

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }// end if
        }// end synchronized
        return false;
    }// end method

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }// end synchronized
        requestRebind();
    }// end method

    /**
     * This is used internally by android data binding.
     */
    @SuppressWarnings("unchecked")
    private ListItemBottomLoadingBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);

        // Sets the flag and schedules a rebind, so the first frame runs executeBindings once.
        this.invalidateAll();

    }// end constructor

}// end class
