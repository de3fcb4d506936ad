/*
 * Builds the home pickup point card binding and wires its two included layouts, the add row and
 * the edit row, as child bindings. The constructor maps nine view slots, registers both children
 * and schedules a first pass. mDirtyFlags records the parent's own invalidation and the changes
 * each child reports. invalidateAll and executeBindings push work down to both children, and
 * hasPendingBindings counts a child's pending pass as the parent's.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentLanguageSettingsCardHomePickupPointBindingImpl extends FragmentLanguageSettingsCardHomePickupPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        // Nine slots: the root, the include container, the two included bindings and five views
        // found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside slot 1; the add layout's binding goes to slot 2 and the edit
        // layout's to slot 3, in the same order as the names and layout resources.
        includedLayouts.setIncludes(1, new String[] {"fragment_language_settings_card_home_pickup_point_add", "fragment_language_settings_card_home_pickup_point_edit"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_language_settings_card_home_pickup_point_add, R.layout.fragment_language_settings_card_home_pickup_point_edit});
        viewIdToIndex = new SparseIntArray();
        // Slots 4 to 8 receive views located by id; the constructor casts each slot to the type
        // the base class expects.
        viewIdToIndex.put(R.id.cardView,4);
        viewIdToIndex.put(R.id.cardContainer,5);
        viewIdToIndex.put(R.id.title,6);
        viewIdToIndex.put(R.id.labelText,7);
        viewIdToIndex.put(R.id.cardView2,8);
    }
    // layout holding the included add and edit layouts
    @NonNull
    private final LinearLayout includeContainer;

    public FragmentLanguageSettingsCardHomePickupPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }
    private FragmentLanguageSettingsCardHomePickupPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed children, whose field ids 0 and 1 are
        // routed by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointAddBinding) bindings[2]
            , (cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointEditBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child routes its rebind requests through this parent, so one scheduled
        // pass covers the whole card.
        setContainedBinding(this.addBinding);
        setContainedBinding(this.editBinding);
        this.footerLayout.setTag(null);
        // The include container is kept privately because the base class has no field for it, so
        // it is assigned after super returns.
        this.includeContainer = (LinearLayout) bindings[1];
        this.includeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the children are invalidated too so their own
                // views are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        addBinding.invalidateAll();
        editBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags or either child's flags are non-zero; the
        // children are checked only after the parent's lock is released.
        if (addBinding.hasPendingBindings()) {
            return true;
        }
        if (editBinding.hasPendingBindings()) {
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
                return onChangeAdd((cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointAddBinding) object, fieldId);
            case 1 :
                return onChangeEdit((cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdd(cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointAddBinding Add, int fieldId) {
        // Only field id 0 is handled: it sets 0x1 and returns true so the base class schedules a
        // rebind, while any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdit(cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointEditBinding Edit, int fieldId) {
        // Same rule as onChangeAdd but with bit 0x2, so the flags show which child reported; if
        // both report field 0, the flags become 0x1 | 0x2 = 0x3.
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
        synchronized(this) {
            // The parent writes no views of its own, so it clears its flags and then runs any
            // pending pass in the add child before the edit child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addBinding);
        executeBindingsOn(editBinding);
    }
    // dirty flags: 0x1 add, 0x2 edit, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
