package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Two slots: 0 is the AppBarLayout root, kept private here, and 1 is the Toolbar found through the
 * id map.
 */
public class ViewAppbarCloseBindingImpl extends ViewAppbarCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(cz.fenvinia.app.R.id.toolbar, 1);
    }// end static init

    @NonNull
    private final AppBarLayout appBarLayout;

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public ViewAppbarCloseBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // The size 2 must exceed the highest mapped index, 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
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
            // Nothing is bound, so this only clears the flags that hasPendingBindings reads.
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
            this.mDirtyFlags = 1;
        }// end synchronized
        requestRebind();
    }// end method

    /**
     * This is used internally by android data binding.
     */
    @SuppressWarnings("unchecked")
    private ViewAppbarCloseBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (Toolbar) bindings[1]
        );
        this.appBarLayout = (AppBarLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then ties this binding to the view.
        this.appBarLayout.setTag(null);
        setRootTag(view);

        this.invalidateAll();

    }// end constructor

}// end class
