/*
 * Toggles the dashboard header icon from one Boolean, headerVisible. setHeaderVisible stores the
 * value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. When either bit is
 * pending, executeBindings makes the icon VISIBLE for true and INVISIBLE for false or null. The
 * FloatingActionButton and the text view are mapped by id only and get no binding here. The
 * dashboard binding calls setHeaderVisible on this class during its own pass.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentDashboardHeaderBindingImpl extends FragmentDashboardHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.fourthContent, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.fab, 3);
    }
    // bit set of bindings still waiting to be executed
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentDashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the icon, 2 the text view found as
        // fourthContent and 3 the button found as fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base order button, icon, titleText, so slot 3 goes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        java.lang.Boolean headerVisible = mHeaderVisible;
        int headerVisibleInvisibleFalseViewVISIBLEViewINVISIBLE = 0;

        // INVISIBLE, unlike GONE, keeps the icon's space, so hiding it does not shift the rest of
        // the header. For example, headerVisible null or false gives INVISIBLE and true gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean headerVisibleUnboxed = ViewDataBinding.safeUnbox(headerVisible);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= headerVisibleUnboxed ? 0x8L : 0x4L;
                }
                headerVisibleInvisibleFalseViewVISIBLEViewINVISIBLE = ((headerVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(headerVisibleInvisibleFalseViewVISIBLEViewINVISIBLE);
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
            // Overwrites earlier bits with 0x2 alone, which the 0x3 test still catches.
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
        // Only headerVisible is accepted. Other ids return false and leave the stored value alone.
        if (BR.headerVisible == variableId) {
            setHeaderVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderVisible(Boolean HeaderVisible) {
        // The dashboard's executeBindings calls this before running this binding's pass, so bit
        // 0x1 is set in time for that pass.
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}
