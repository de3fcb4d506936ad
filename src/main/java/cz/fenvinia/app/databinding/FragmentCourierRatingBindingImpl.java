/*
 * Concrete binding for fragment_courier_rating that also drives the binding of the included
 * view_appbar_close layout. A six-slot array holds the root, the include host, the included
 * binding and three id-mapped views. Invalidation, pending checks and execution each cascade to
 * appbar, and changes reported by appbar set bit 1 in this binding's flags.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentCourierRatingBindingImpl extends FragmentCourierRatingBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the FrameLayout hosting the include 1, the included binding 2, and
        // the id-mapped views 3 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                1, new String[] { "view_appbar_close" },
                new int[] { 2 },
                new int[] { cz.fenvinia.app.R.layout.view_appbar_close });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.courierTag, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.inputNote, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.submitButton, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentCourierRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourierRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for appbar, which onFieldChange dispatches to
        // onChangeAppbar.
        super(bindingComponent, root, 1
                , (ViewAppbarCloseBinding) bindings[2]
    , (MaterialButton) bindings[5]
    , (ChipGroup) bindings[3]
    , (TextInputEditText) bindings[4]
            );
        // Makes appbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(appbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because appbar guards its own flags; a clean parent still
        // reports pending when the included layout has work.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 records a full invalidate, separate from the bit 1 that onChangeAppbar
                // sets; any non-zero value counts as pending.
                mDirtyFlags = 2L;
            }
            appbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // Runs the included layout's pending bindings right after clearing this one's flags,
            // so one rebind of the fragment also refreshes the app bar.
            executeBindingsOn(appbar);
        }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeAppbar((ViewAppbarCloseBinding) object, fieldId);
            }
            return false;
        }

    private boolean onChangeAppbar(ViewAppbarCloseBinding appbar, int fieldId) {
                // Only a whole-object change (BR._all) marks this binding dirty and returns true;
                // any other field id returns false and asks for no rebind.
                if (fieldId == cz.fenvinia.app.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }

                return false;
            }

}
