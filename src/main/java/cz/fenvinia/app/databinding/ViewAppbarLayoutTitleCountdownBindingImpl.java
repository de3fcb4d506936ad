package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Four slots, with the AppBarLayout root in slot 0. The root is exposed through the inherited
 * field rather than a private one.
 */
public class ViewAppbarLayoutTitleCountdownBindingImpl extends ViewAppbarLayoutTitleCountdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Slot 2 is countdownText and slot 3 is titleText. The super call swaps them to fit the
        // parameter order.
        viewsWithIds.put(cz.fenvinia.app.R.id.toolbar, 1);
        viewsWithIds.put(cz.fenvinia.app.R.id.countdownText, 2);
        viewsWithIds.put(cz.fenvinia.app.R.id.titleText15, 3);
    }// end static init

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public ViewAppbarLayoutTitleCountdownBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // 4 is the root slot plus the three mapped entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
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
            this.mDirtyFlags = 1;
        }// end synchronized
        requestRebind();
    }// end method

    /**
     * This is used internally by android data binding.
     */
    private ViewAppbarLayoutTitleCountdownBindingImpl(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        // Must follow the super call, which sets appBarLayout.
        this.appBarLayout.setTag(null);
        setRootTag(view);

        this.invalidateAll();

    }// end constructor

}// end class
