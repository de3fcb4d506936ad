/*
 * Concrete binding for the courier rating item card. It maps eighteen view ids into a
 * nineteen-slot array, casts each slot into the base class fields, and tags the root with this
 * binding. No variable or observable field exists here, so the only state is a dirty flag that
 * invalidateAll sets, executeBindings clears, and hasPendingBindings reads under the instance
 * lock.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentDashboardCourierRatingItemBindingImpl extends FragmentDashboardCourierRatingItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen entries fill slots 1 to 18, and slot 0 is the root. The slot order differs from the
        // field order, so the constructor's casts must follow this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.contentLayout, 1);
        // subtitleText takes slot 2, yet its constructor argument comes eleventh, after
        // fourthContent.
        sViewsWithIds.put(cz.fenvinia.app.R.id.subtitleText, 2);
        sViewsWithIds.put(cz.fenvinia.app.R.id.iconImage, 3);
        // titleText2 is the id in the layout; the view in slot 4 is cast into the titleText field.
        sViewsWithIds.put(cz.fenvinia.app.R.id.titleText2, 4);
        sViewsWithIds.put(cz.fenvinia.app.R.id.secondCard, 5);
        sViewsWithIds.put(cz.fenvinia.app.R.id.secondContent, 6);
        sViewsWithIds.put(cz.fenvinia.app.R.id.thirdCard, 7);
        sViewsWithIds.put(cz.fenvinia.app.R.id.thirdContent, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.fourthCard, 9);
        sViewsWithIds.put(cz.fenvinia.app.R.id.fourthContent, 10);
        sViewsWithIds.put(cz.fenvinia.app.R.id.itemContainer, 11);
        sViewsWithIds.put(cz.fenvinia.app.R.id.orderDescriptionText, 12);
        sViewsWithIds.put(cz.fenvinia.app.R.id.negativeRatingButton, 13);
        sViewsWithIds.put(cz.fenvinia.app.R.id.negativeRatingLabel, 14);
        sViewsWithIds.put(cz.fenvinia.app.R.id.normalRatingButton, 15);
        sViewsWithIds.put(cz.fenvinia.app.R.id.normalRatingLabel, 16);
        sViewsWithIds.put(cz.fenvinia.app.R.id.positiveRatingButton, 17);
        sViewsWithIds.put(cz.fenvinia.app.R.id.positiveRatingLabel, 18);
    }

    /**
     * -1 marks everything dirty until the first executeBindings; the constructor's invalidateAll
     * then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardCourierRatingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root plus the eighteen entries of sViewsWithIds.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardCourierRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] (titleText2) becomes titleText and bindings[2] becomes
        // subtitleText. Casting a slot whose view has another type throws ClassCastException, and
        // a slot with the same type binds the wrong view without any error.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
    , (ImageView) bindings[3]
    , (TextView) bindings[4]
    , (ConstraintLayout) bindings[1]
    , (CardView) bindings[5]
    , (LinearLayout) bindings[6]
    , (CardView) bindings[7]
    , (LinearLayout) bindings[8]
    , (CardView) bindings[9]
    , (LinearLayout) bindings[10]
    , (TextView) bindings[2]
    , (LinearLayout) bindings[11]
    , (TextView) bindings[12]
    , (LinearLayout) bindings[13]
    , (TextView) bindings[14]
    , (LinearLayout) bindings[15]
    , (TextView) bindings[16]
    , (LinearLayout) bindings[17]
    , (TextView) bindings[18]
            );
        // firstCard is bindings[0], the root, so its inflation tag is cleared before setRootTag
        // attaches this binding to it.
        this.firstCard.setTag(null);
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
        // requestRebind asks for executeBindings to run later, so hasPendingBindings returns true
        // until that run clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
            synchronized(this) {
                // Nothing is written to any view; clearing the flag is the whole rebind.
                mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With a local field count of 0, no observable object is registered, so there is never
            // a change to handle.
            return false;
        }

}
