/*
 * Drives the visibility of the promotion list container from the Boolean empty variable. setEmpty
 * or invalidateAll sets dirty bits under the lock and requests a rebind. executeBindings takes and
 * clears those bits and shows or hides the container. The pager, tab layout and label are only
 * held as fields and receive no bound values.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentDashboardPromotionListBindingImpl extends FragmentDashboardPromotionListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // These three views are placed at indices 1 to 3 of the bindings array; the root container
        // occupies index 0.
        viewIdMap.put(cz.fenvinia.app.R.id.label2, 1);
        viewIdMap.put(cz.fenvinia.app.R.id.viewPager, 2);
        viewIdMap.put(cz.fenvinia.app.R.id.tabLayout2, 3);
    }

    /**
     * Bit 1 marks a changed empty value and bit 2 marks invalidateAll. The initial -1 is replaced
     * by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentDashboardPromotionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the empty variable is recognised. The cast fails with ClassCastException if a
        // non-Boolean is passed for that id.
        if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean empty = this.empty;
        // Bit 1 or bit 2 means the visibility must be recomputed. Otherwise visibility stays 0 and
        // is not applied.
        boolean dataBindingTrigger = (dirtyFlags & 3) != 0;
        int visibility = 0;
        if (dataBindingTrigger) {
            if (dataBindingTrigger) {
                // Records in bits 8 and 4 which way empty went. These bits are not read again in
                // this method.
                dirtyFlags = dirtyFlags | (ViewDataBinding.safeUnbox(empty) ? 8L : 4L);
            }
            // safeUnbox turns null into false, so the container is visible only when empty is
            // exactly true. Null and false both give View.GONE.
            visibility = ViewDataBinding.safeUnbox(empty) ? 0 : 8;

        }
        // The container is touched only when a change or invalidation was pending, so a rebind
        // with no dirty bits leaves its visibility alone.
        if ((dirtyFlags & 3) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers a full recompute in executeBindings even if setEmpty was never
            // called, which then hides the container because empty is still null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentDashboardPromotionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the indices: viewPager comes from index 2, tabLayout
        // from 3 and label from 1, matching viewIdMap.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0], (ViewPager2) bindings[2],
                (TabLayout) bindings[3], (TextView) bindings[1]);
        // Only the container has its binding tag cleared, as it is the one view this binding
        // writes to.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
