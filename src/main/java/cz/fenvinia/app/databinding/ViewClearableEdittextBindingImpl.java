package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three slots: 0 is the RelativeLayout root, 1 is the EditText and 2 is the clear button.
 */
public class ViewClearableEdittextBindingImpl extends ViewClearableEdittextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // These slots run opposite to the parent constructor. The super call passes slot 2 first
        // as clearButton, then slot 1 as clearableEdit.
        viewsWithIds.put(cz.fenvinia.app.R.id.clearableEdit, 1);
        viewsWithIds.put(cz.fenvinia.app.R.id.clearButton, 2);
    }// end static init

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public ViewClearableEdittextBindingImpl(@Nullable final DataBindingComponent bindingComponent,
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
    private ViewClearableEdittextBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (EditText) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);

        // Replaces the -1 start flag with 1 and requests the first rebind.
        this.invalidateAll();

    }// end constructor

}// end class
