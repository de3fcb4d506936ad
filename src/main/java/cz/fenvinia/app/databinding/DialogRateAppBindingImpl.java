/*
 * Concrete binding for dialog_rate_app. A static table maps view ids to slots, the public
 * constructor has mapBindings fill a seven-slot array from the root view, and the private
 * constructor casts those slots into the base class fields. No variable is bound, so the only
 * state is a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it under the same instance lock.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.rootLayout, 1);
        sViewsWithIds.put(cz.fenvinia.app.R.id.messageText, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.laterButton, 3);
        sViewsWithIds.put(cz.fenvinia.app.R.id.neverButton, 4);
        // Slot numbers decide the bindings[] index each view lands in, and slot 0 is the root. For
        // example, negativeButton2 in slot 5 is cast into negativeButton and positiveButton2 in
        // slot 6 into positiveButton, so these numbers and the constructor's casts must change
        // together.
        sViewsWithIds.put(cz.fenvinia.app.R.id.negativeButton2, 5);
        sViewsWithIds.put(cz.fenvinia.app.R.id.positiveButton2, 6);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so a new binding counts as dirty; the constructor's invalidateAll then
     * narrows it to 1, which is still non-zero.
     */
    private long mDirtyFlags = -1L;

    public DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
    , (Button) bindings[6]
    , (Button) bindings[5]
    , (MaterialButton) bindings[3]
    , (MaterialButton) bindings[4]
    , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored, and success is reported for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

}
