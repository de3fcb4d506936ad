/*
 * Concrete binding for the branch detail screen, which has no variables of its own and only
 * coordinates its nested bindings. The constructor maps 25 slots, including six included data
 * bindings and the view under which the capacities part is bound, and registers each data binding
 * as contained. invalidateAll, hasPendingBindings and executeBindings each forward to those six
 * children in the same order: appBar, then the property, opening-hours, horizontal and vertical
 * exception-day items, then errorBinding. Changes reported by appBar or errorBinding set separate
 * dirty bits.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class FragmentBranchDetailBindingImpl extends FragmentBranchDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each setIncludes call names the parent slot the included layouts sit in and the slot
        // each binding lands in. Slot 0 holds the app bar at 5 and the error layout at 10, slot 2
        // holds the property item at 6, and slot 3 holds the three hours items at 7, 8 and 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(
                0, new String[] {"view_appbar_layout", "fragment_branch_detail_error"},
                new int[] { 5, 10 },
                new int[] { cz.fenvinia.app.R.layout.view_appbar_layout, cz.fenvinia.app.R.layout.fragment_branch_detail_error });
        includedLayouts.setIncludes(
                2, new String[] {"fragment_branch_detail_property_item"},
                new int[] { 6 },
                new int[] { cz.fenvinia.app.R.layout.fragment_branch_detail_property_item });
        includedLayouts.setIncludes(
                3, new String[] {"fragment_branch_detail_opening_hours_item", "fragment_branch_detail_exception_day_horizontal_item", "fragment_branch_detail_exception_day_vertical_item"},
                new int[] { 7, 8, 9 },
                new int[] { cz.fenvinia.app.R.layout.fragment_branch_detail_opening_hours_item, cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_horizontal_item, cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_vertical_item });
        // The remaining plain views are found by id, each at the slot matching its id suffix: 4,
        // and 11 through 24.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cz.fenvinia.app.R.id.view_4, 4);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_11, 11);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_12, 12);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_13, 13);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_14, 14);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_15, 15);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_16, 16);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_17, 17);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_18, 18);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_19, 19);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_20, 20);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_21, 21);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_22, 22);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_23, 23);
        viewsWithIds.put(cz.fenvinia.app.R.id.view_24, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final FragmentBranchDetailPropertyItemBinding mboundView2;
    @Nullable
    private final FragmentBranchDetailOpeningHoursItemBinding mboundView3;
    @Nullable
    private final FragmentBranchDetailExceptionDayHorizontalItemBinding mboundView4;
    @Nullable
    private final FragmentBranchDetailExceptionDayVerticalItemBinding mboundView5;

    public FragmentBranchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private FragmentBranchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two watched fields: index 0 is appBar and index 1 is errorBinding, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (ViewAppbarLayoutBinding) bindings[5]
            , (TextView) bindings[14]
            , (Button) bindings[17]
            // the capacities part is a plain view binding bound on its root view
            , bindings[4] != null ? FragmentBranchDetailCapacitiesPartBinding.bind((View) bindings[4]) : null
            , (TextView) bindings[20]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[11]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[18]
            , (MaterialTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[24]
            , (FragmentBranchDetailErrorBinding) bindings[10]
            );
        // Registers the app bar binding as contained by this one, so its rebinds run as part of
        // this binding's pass.
        setContainedBinding(this.appBar);
        this.sectionThree.setTag(null);
        this.sectionFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 to mboundView5 take slots 6 to 9 in turn; their suffixes do not match these
        // slots.
        this.mboundView2 = (FragmentBranchDetailPropertyItemBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (FragmentBranchDetailOpeningHoursItemBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (FragmentBranchDetailExceptionDayHorizontalItemBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (FragmentBranchDetailExceptionDayVerticalItemBinding) bindings[9];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, separate from the change bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Every included data binding is invalidated as well, except branchCapacity, which is a
        // plain ViewBinding.
        appBar.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in turn, returning on the
        // first one with work pending. A clean parent can therefore still report pending bindings
        // because of a child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of 2, and any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ViewAppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorBinding((FragmentBranchDetailErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ViewAppbarLayoutBinding AppBar, int fieldId) {
        // Only field id 0 marks the app bar change. Other ids from the app bar return false and
        // leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(FragmentBranchDetailErrorBinding ErrorBinding, int fieldId) {
        // Same rule as onChangeAppBar, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, including 0x1 and 0x2, without reading them. No view of this layout is
        // written here; each child then runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's binding pass in this fixed order.
        executeBindingsOn(appBar);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
