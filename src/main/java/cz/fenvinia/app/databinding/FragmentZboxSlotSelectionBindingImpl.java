package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dirty bits are 0x1 for the app bar and 0x2 for a full rebind. There are no expressions of its
 * own, so executeBindings() only clears the bits and runs the app bar's bindings.
 */
public class FragmentZboxSlotSelectionBindingImpl extends FragmentZboxSlotSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included app bar binding sits at index 1. Indices 2 to 6 are found by id and take no
        // expressions.
        sIncludes.setIncludes(0, new String[]{"view_appbar_close"}, new int[]{1}, new int[]{cz.fenvinia.app.R.layout.view_appbar_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView8, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.iconImage3, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.titleView2, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.emptyGroup, 5);
        sViewsWithIds.put(cz.fenvinia.app.R.id.view_24, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentZboxSlotSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentZboxSlotSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewAppbarCloseBinding) bindings[1]
            , (FrameLayout) bindings[6]
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Ties the app bar to this binding, so hasPendingBindings() reports the app bar's pending work as well as
        // its own.
        setContainedBinding(this.appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((ViewAppbarCloseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onAppbarChanged(ViewAppbarCloseBinding ViewAppbar, int fieldId) {
        // Field id 0 sets bit 0x1. executeBindings() never reads that bit, because it runs the app bar on every
        // pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped unread, since nothing else here is bound.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

}
