package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three slots: 0 is the LinearLayout root, and 1 and 2 come from the id map.
 */
public class SpinnerCountryItemBindingImpl extends SpinnerCountryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Slot 1 becomes flagImage and slot 2 becomes countryName. The casts in the constructor
        // depend on these values.
        viewsWithIds.put(cz.fenvinia.app.R.id.flagImage, 1);
        viewsWithIds.put(cz.fenvinia.app.R.id.countryName2, 2);
    }// end static init

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public SpinnerCountryItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // 3 is the root slot plus the two mapped entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }// end constructor

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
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
    @SuppressWarnings("unchecked")
    private SpinnerCountryItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after the bindings array is built. setRootTag then ties this
        // binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        this.invalidateAll();

    }// end constructor

}// end class
