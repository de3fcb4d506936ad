/*
 * Binds a ConstraintLayout-rooted layout to the eleven view fields declared by
 * PackageStateViewBinding, with no variables or expressions. The static map gives each id-bearing
 * child a slot in the array that mapBindings fills. The public constructor asks for twelve slots,
 * with slot 0 being the root, and the private constructor casts the slots into the parent's
 * fields. The rest of the binding work is mDirtyFlags bookkeeping: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PackageStateViewBindingImpl extends PackageStateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Slot numbers here must stay inside the twelve-slot array requested below and must match
        // the indexes the private constructor reads. Slot 0 stays free for the root.
        viewsWithIds.put(cz.fenvinia.app.R.id.stateIcon, 1);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateBadge, 2);
        viewsWithIds.put(cz.fenvinia.app.R.id.submitButton3, 3);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateIconSecondary, 4);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateBadgeSecondary, 5);
        viewsWithIds.put(cz.fenvinia.app.R.id.setEmailLayout, 6);
        viewsWithIds.put(cz.fenvinia.app.R.id.setEmailText, 7);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateTitle, 8);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateSubtitle, 9);
        viewsWithIds.put(cz.fenvinia.app.R.id.infoText3, 10);
        viewsWithIds.put(cz.fenvinia.app.R.id.stateNote, 11);
    }// end static init

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    /**
     * This is used internally by android data binding.
     */
    public PackageStateViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // Twelve is one root plus the eleven ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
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
    private PackageStateViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view, @NonNull final Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so stateTitle
        // comes from slot 8 and stateBadge from slot 2. Changing a slot above means changing its
        // index here too.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[10], (ImageView) bindings[7], (TextView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapBindings has read the slots, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();

    }// end constructor

}// end class
