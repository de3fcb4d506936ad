/*
 * Binds the page detail layout, whose root is a ConstraintLayout that holds an included app bar
 * binding, a RecyclerView content list and a FrameLayout background. The constructor maps the
 * inflated view tree into a four-slot array using the static include and id tables, passes the
 * typed views to the superclass, and then invalidates everything. Dirty state lives in mDirtyFlags
 * and is guarded by synchronizing on the binding. onFieldChange sets it when the included app bar
 * reports a change. executeBindings clears it and forwards the pass to the app bar, since none of
 * this layout's own views reads the page variable.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageModel;

public class FragmentPageDetailBindingImpl extends FragmentPageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four slots are 0 for the root, 1 for the included app bar, 2 for content and 3 for
        // backgroundImage. The include is declared on slot 0, the root, and its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_appbar_layout"}, new int[]{1}, new int[]{R.layout.view_appbar_layout});
        // These views are found by id rather than by binding tags, and each number is the view's
        // index in the bindings array that the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.backgroundImage, 3);
    }

    // Bit 1: included app bar changed, bit 4: everything invalidated
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the view tree, so the size and both static
        // tables must agree with the index casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Its only slot, 0, is the included app
        // bar, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (ViewAppbarLayoutBinding) bindings[1]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // All bits start set, so a pending-bindings check made before invalidateAll still reports
        // work.
        mDirtyFlags = -1L;
        // Registers the app bar as a child binding so that its updates follow this binding's.
        setContainedBinding(appbarLayout);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then associates this
        // binding with the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) of the app bar sets bit 1 and returns true. Any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewAppbar(ViewAppbarLayoutBinding viewAppbar, int fieldId) {
        if (fieldId == cz.fenvinia.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // Local field 0 is the app bar, matching the count of 1 given to the superclass. Every
        // other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewAppbar((ViewAppbarLayoutBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PageModel page) {
        // Only stores the reference. executeBindings never reads it, so no view here changes with
        // it.
        this.page = page;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset before the child runs, so a change that arrives during the app
            // bar's pass sets bits for a later pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending work is run now rather than waiting for its own scheduled
        // frame.
        ViewDataBinding.executeBindingsOn(appbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's flags are non-zero or the included app bar still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, then invalidates the app bar too, so both are
            // refreshed in one scheduled pass.
            mDirtyFlags = 4;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }
}
