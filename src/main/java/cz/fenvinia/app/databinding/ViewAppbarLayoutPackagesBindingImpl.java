package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import cz.fenvinia.app.common.view.custom.PackageStateView;

/**
 * Five slots: 0 is the AppBarLayout root, 1 is a PackageStateView with no entry in the id map, and
 * 2 to 4 are the mapped toolbar, subtitle and title.
 */
public class ViewAppbarLayoutPackagesBindingImpl extends ViewAppbarLayoutPackagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(cz.fenvinia.app.R.id.toolbar, 2);
        viewsWithIds.put(cz.fenvinia.app.R.id.countdownText, 3);
        viewsWithIds.put(cz.fenvinia.app.R.id.titleText16, 4);
    }// end static init

    @NonNull
    private final PackageStateView packageStateView;

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public ViewAppbarLayoutPackagesBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }// end constructor

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }// end method

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.packageState == variableId) {
            setPackageState((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageState(@Nullable final Integer packageState) {
        this.packageState = packageState;
        synchronized (this) {
            // Bit 0x1 records a new packageState. The OR keeps a pending full-rebind bit 0x2 set.
            this.mDirtyFlags |= 0x1L;
        }// end synchronized
        // notify observers of the packageState variable
        notifyPropertyChanged(22);
        super.requestRebind();
    }// end method

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }// end synchronized
        final Integer packageState = this.packageState;
        // bit 0x1 marks a new packageState, bit 0x2 a full rebind
        final long stateDirty = dirtyFlags & 0x3L;
        // safeUnbox maps a null packageState to 0. For example, after invalidateAll the flags are
        // 2, and 2 & 3 is nonzero, so setState(0) runs even if setPackageState was never called.
        final int state = stateDirty != 0 ? ViewDataBinding.safeUnbox(packageState) : 0;
        if (stateDirty != 0) {
            this.packageStateView.setState(state);
        }// end if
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
            // Bit 0x2 is the full-rebind bit. executeBindings applies the state for it as well as
            // for 0x1.
            this.mDirtyFlags = 2;
        }// end synchronized
        requestRebind();
    }// end method

    /**
     * This is used internally by android data binding.
     */
    @SuppressWarnings("unchecked")
    private ViewAppbarLayoutPackagesBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[0], (TextView) bindings[4], (MaterialToolbar) bindings[2], (TextView) bindings[3]
        );
        this.appBarLayout.setTag(null);
        // The PackageStateView's tag is cleared after mapping, like the root's.
        this.packageStateView = (PackageStateView) bindings[1];
        this.packageStateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }// end constructor

}// end class
