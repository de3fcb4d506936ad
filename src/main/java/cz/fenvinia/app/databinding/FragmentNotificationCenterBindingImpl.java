/*
 * Drives the notification center screen from one NotificationCenterState value. PROGRESS turns on
 * the refresh spinner, EMPTY shows the empty-state include and CONTENT shows the list; any other
 * value, including null, hides both and stops refreshing. The binding owns two included bindings,
 * the app bar and the empty layout, which are registered as contained bindings and dispatched as
 * local fields 0 and 1. setState and the include change callbacks set bits in dirtyFlags under the
 * object lock. executeBindings clears the bits, applies the state-dependent visibility and then
 * flushes both includes, and invalidateAll and hasPendingBindings also reach both includes.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.notifications.model.view.NotificationCenterState;

public class FragmentNotificationCenterBindingImpl extends FragmentNotificationCenterBinding {

    /**
     * Six mapped slots. setIncludes(1, ...) places both includes inside view slot 1, and their
     * bindings land in slots 4 and 5 in the order the layout names are listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            6);
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(
                1,
                new String[]{"view_appbar_layout", "fragment_notification_center_empty"},
                new int[]{4, 5},
                new int[]{cz.fenvinia.app.R.layout.view_appbar_layout,
                        cz.fenvinia.app.R.layout.fragment_notification_center_empty}
        );
        // No views are looked up by id; every view is found by tag or as an include.
        viewIdMap = null;
    }

    /**
     * Slot 1, the layout holding both includes. It is used only to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    // bit 0: app bar, bit 1: empty layout, bit 2: state, bit 3: full rebind
    private long dirtyFlags = -1L;

    public FragmentNotificationCenterBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // mapBindings fills 6 slots: 0 coordinator, 1 inner ConstraintLayout, 2 swipe refresh, 3
        // list, 4 app bar binding, 5 empty binding.
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 6,
                        includedLayouts, viewIdMap
                )
        );
    }

    private FragmentNotificationCenterBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            @NonNull final Object[] bindings
    ) {
        // A local field count of 2 matches the two indexes that onFieldChange dispatches on: 0 for
        // the app bar and 1 for the empty layout.
        super(
                bindingComponent,
                root, 2, (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (cz.fenvinia.app.databinding.FragmentNotificationCenterEmptyBinding) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );

        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.appbarLayout);

        this.coordinatorLayout.setTag(null);

        setContainedBinding(this.emptyLayout);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onAppbarLayoutChanged(
            final cz.fenvinia.app.databinding.ViewAppbarLayoutBinding appbarLayout,
            final int fieldId
    ) {
        // Only fieldId 0 marks the app bar as changed (bit 0) and returns true. Any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(
            final cz.fenvinia.app.databinding.FragmentNotificationCenterEmptyBinding emptyLayout,
            final int fieldId
    ) {
        // Applies the same rule to the empty layout, using bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Local field ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0:
                return onAppbarLayoutChanged((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object,
                        fieldId
                );
            case 1:
                return onEmptyLayoutChanged((cz.fenvinia.app.databinding.FragmentNotificationCenterEmptyBinding) object,
                        fieldId
                );
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.state is accepted, and any other id returns false. A value of another type fails
        // the cast.
        if (BR.state == variableId) {
            setState((cz.fenvinia.app.notifications.model.view.NotificationCenterState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final cz.fenvinia.app.notifications.model.view.NotificationCenterState state) {
        // Bit 2 marks the state as changed. notifyPropertyChanged alerts observers, and
        // requestRebind schedules the pass.
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a concurrent setter leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationCenterState state = this.state;

        int stateEmptyViewVISIBLEViewGONE = 0;
        boolean stateProgress;
        int stateContentViewVISIBLEViewGONE;
        // 0xc is bits 2 and 3, a state change or a full rebind. Include bits 0 and 1 are outside
        // this mask, so a change in an include alone skips the visibility updates and only reaches
        // the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xcL) != 0L) {
            stateProgress = state == NotificationCenterState.PROGRESS;
            boolean stateEmpty = state == NotificationCenterState.EMPTY;
            boolean stateContent = state == NotificationCenterState.CONTENT;
            if ((dirtyFlags & 0xcL) != 0L) {
                if (stateEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (stateContent) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // For example, EMPTY gives the empty layout 0 (VISIBLE), the list 8 (GONE) and
            // refreshing false. PROGRESS hides both and sets refreshing true. Null hides both with
            // refreshing false.
            if (stateEmpty) {
                stateEmptyViewVISIBLEViewGONE = 0;
            } else {
                stateEmptyViewVISIBLEViewGONE = 8;
            }
            if (stateContent) {
                stateContentViewVISIBLEViewGONE = 0;
            } else {
                stateContentViewVISIBLEViewGONE = 8;
            }
        } else {
            // These defaults cover the skipped path. They never reach the views, because the
            // update block uses the same mask.
            stateContentViewVISIBLEViewGONE = 0;
            stateProgress = false;
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // The empty include is a binding, not a View, so it is shown or hidden through its
            // root view.
            this.emptyLayout.getRoot().setVisibility(stateEmptyViewVISIBLEViewGONE);

            this.recyclerView.setVisibility(stateContentViewVISIBLEViewGONE);
            this.swipeRefreshLayout.setRefreshing(stateProgress);
        }
        // These calls run after this binding's own updates, so the includes apply their pending
        // work in the same pass.
        ViewDataBinding.executeBindingsOn(this.appbarLayout);
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set or either include reports pending
        // work, stopping at the first true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 forces the state block. Both includes are invalidated before the single rebind
            // request, so their work is already pending when this pass flushes them.
            dirtyFlags = 8L;
        }
        appbarLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }
}
