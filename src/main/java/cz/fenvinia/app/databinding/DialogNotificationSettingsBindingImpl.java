/*
 * Concrete binding for the notification settings dialog: it maps the inflated views into the base
 * class fields and keeps the three toggles in step with the model. The initial all-ones flags and
 * invalidateAll() both mark the binding dirty. executeBindings() snapshots and clears the flags
 * under the instance lock, reads disorder, marketing and transactions from the model, and sets the
 * first, second and third toggles from them. With no model, all three toggles are unchecked.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cz.fenvinia.app.R;
import cz.fenvinia.app.notifications.model.view.NotificationSettingsModel;

public class DialogNotificationSettingsBindingImpl extends DialogNotificationSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are missing from this map because the ScrollView root and the three toggles
        // are found through their binding tags instead of by id.
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.thirdTitle, 6);
        sViewsWithIds.put(R.id.firstHint, 13);
        sViewsWithIds.put(R.id.thirdRow, 5);
        sViewsWithIds.put(R.id.firstTitle, 10);
        sViewsWithIds.put(R.id.firstSubtitle, 9);
        sViewsWithIds.put(R.id.firstRow, 8);
        sViewsWithIds.put(R.id.secondTitle, 12);
        sViewsWithIds.put(R.id.secondSubtitle, 7);
        sViewsWithIds.put(R.id.secondRow, 11);
    }
    private final ScrollView mboundView0;

    public DialogNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, three toggles and the ten views with ids, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: firstToggle
        // comes from slot 2, secondToggle from 3 and thirdToggle from 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (SwitchMaterial) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (SwitchMaterial) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (SwitchMaterial) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags on the toggles and the root are cleared once the lookup has found them.
        this.firstToggle.setTag(null);
        this.secondToggle.setTag(null);
        // The ScrollView root is held only here, since the base class has no field for it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x3 mask in executeBindings() includes this bit, so setting it makes executeBindings() rebind the toggles.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags; all bits set until the first invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll() made during the rest of
            // this pass sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null, leaving all three toggles unchecked.
        boolean modelDisorder = false;
        boolean modelMarketing = false;
        boolean modelTransactions = false;
        NotificationSettingsModel model = mModel;

        // The initial all-ones flags ANDed with 0x3 give 0x3, so the first pass sets the toggles
        // even before a model is given; after a pass the flags are 0 and the toggles are not
        // touched until the binding is invalidated again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelDisorder = model.getDisorder();
                    modelMarketing = model.getMarketing();
                    modelTransactions = model.getTransactions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // disorder drives the first toggle, marketing the second and transactions the third;
            // the adapter calls setChecked only when the value differs from the current state.
            CompoundButtonBindingAdapter.setChecked(this.firstToggle, modelDisorder);
            CompoundButtonBindingAdapter.setChecked(this.secondToggle, modelMarketing);
            CompoundButtonBindingAdapter.setChecked(this.thirdToggle, modelTransactions);
        }
    }
}
