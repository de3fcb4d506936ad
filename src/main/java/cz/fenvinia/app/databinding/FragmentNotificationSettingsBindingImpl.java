/*
 * Maps the notification settings layout into sixteen slots, wires the included app bar as a child
 * binding, and passes the views to the base class. The parent holds no variables: its mDirtyFlags
 * marks invalidation (0x4) and app bar changes (0x1). invalidateAll and hasPendingBindings reach
 * into the child, and executeBindings only clears its own flags before running the child's pending
 * pass.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        // Sixteen slots: the coordinator root at 0, the content layout at 1, the app bar binding
        // at 2, and thirteen views found by id at 3 to 15.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The app bar include lives inside slot 1, and its binding is stored at slot 2.
        includedLayouts.setIncludes(1, new String[] {"view_appbar_layout"},
            new int[] {2},
            new int[] {cz.fenvinia.app.R.layout.view_appbar_layout});
        viewIdToIndex = new SparseIntArray();
        // Each row's views take four consecutive slots in the order row, summary, title, switch:
        // row three takes slots 4 to 7, row one 8 to 11 and row two 12 to 15.
        viewIdToIndex.put(cz.fenvinia.app.R.id.sectionLayout,3);
        viewIdToIndex.put(cz.fenvinia.app.R.id.rowThree,4);
        viewIdToIndex.put(cz.fenvinia.app.R.id.summaryThree,5);
        viewIdToIndex.put(cz.fenvinia.app.R.id.titleThree,6);
        viewIdToIndex.put(cz.fenvinia.app.R.id.switchThree,7);
        viewIdToIndex.put(cz.fenvinia.app.R.id.rowOne,8);
        viewIdToIndex.put(cz.fenvinia.app.R.id.summaryOne,9);
        viewIdToIndex.put(cz.fenvinia.app.R.id.titleOne,10);
        viewIdToIndex.put(cz.fenvinia.app.R.id.switchOne,11);
        viewIdToIndex.put(cz.fenvinia.app.R.id.rowTwo,12);
        viewIdToIndex.put(cz.fenvinia.app.R.id.summaryTwo,13);
        viewIdToIndex.put(cz.fenvinia.app.R.id.titleTwo,14);
        viewIdToIndex.put(cz.fenvinia.app.R.id.switchTwo,15);
    }
    // layout holding the included app bar
    @NonNull
    private final ConstraintLayout contentLayout;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdToIndex));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed child, the app bar binding at field id 0.
        super(bindingComponent, root, 1
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the app bar routes its rebind requests through this parent, so one pass
        // covers the whole screen.
        setContainedBinding(this.appbarBinding);
        this.coordinatorRoot.setTag(null);
        // Kept privately because the base class has no field for it; its binding tag is cleared
        // just like the root's.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its views rewrite on the next pass.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags are set or the app bar still has work.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding Appbar, int fieldId) {
        // Only field id 0 is handled: it sets 0x1 and returns true so the base class schedules a
        // rebind, while other ids return false.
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
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flags: 0x1 appbar, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
