/*
 * Shows or hides the dashboard FAQ section from a single Boolean. setFaqVisible, or setVariable
 * with the faqVisible id, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2 instead. When either bit is pending, executeBindings unboxes the value
 * and sets the container to VISIBLE for true or to GONE for false or null. The text and list views
 * are located by id and are not otherwise touched.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDashboardFaqListBindingImpl extends FragmentDashboardFaqListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.courierTag, 1);
        sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView5, 2);
    }
    // bit set of bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public FragmentDashboardFaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root container, 1 the TextView found as courierTag and 2 the list
        // found as recyclerView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardFaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean faqVisible = mFaqVisible;
        int faqVisibleGoneFalseViewVISIBLEViewGONE = 0;

        // 0x3 covers both the setter bit and the invalidate bit. For example, setFaqVisible(null)
        // leaves 0x1 set, the value unboxes to false and the container becomes GONE, taking no
        // space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean faqVisibleUnboxed = ViewDataBinding.safeUnbox(faqVisible);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= faqVisibleUnboxed ? 0x8L : 0x4L;
                }
                faqVisibleGoneFalseViewVISIBLEViewGONE = ((faqVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(faqVisibleGoneFalseViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which still falls inside the 0x3 test, so the next pass
            // reapplies the current value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (BR.faqVisible == variableId) {
            setFaqVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaqVisible(Boolean FaqVisible) {
        this.mFaqVisible = FaqVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

}
