/*
 * Concrete binding for the country card that only maps the card's views into the base fields. It
 * has no variables, includes or bound expressions, so a rebind just clears the single invalidation
 * bit.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentLanguageSettingsCardCountryBindingImpl extends FragmentLanguageSettingsCardCountryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Every view except the root is found by id; the id title lands in slot 4, which the
        // constructor passes on as hintText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.countryLabel, 1);
        viewIdMap.put(R.id.cardView, 2);
        viewIdMap.put(R.id.cardContainer, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.labelText, 5);
        viewIdMap.put(R.id.countrySpinner, 6);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public FragmentLanguageSettingsCardCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentLanguageSettingsCardCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, passed as spinnerContainer; the local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[5],
                (androidx.cardview.widget.CardView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[6],
                (android.widget.TextView) bindings[4]);
        dirtyFlags = -1L;

        // Only the root's layout tag is cleared; the other views were found by id.
        spinnerContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so executing only resets the bit.
            dirtyFlags = 0L;
        }
    }
}
