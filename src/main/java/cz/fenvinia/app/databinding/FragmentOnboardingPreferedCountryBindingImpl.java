/*
 * Binds the preferred-country screen, whose root LinearLayout includes an app-bar layout with its
 * own nested binding; the other views come from an id map and from tags. The nested binding and
 * the value mHasMoreCountries feed the dirty bits. executeBindings takes and clears those bits
 * under a lock, shows or hides the country layout when the value changed or a full refresh is
 * flagged, and then runs the app bar's pending pass. invalidateAll and hasPendingBindings both
 * reach into the nested binding, so the pair behaves as one unit.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentOnboardingPreferedCountryBindingImpl extends FragmentOnboardingPreferedCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; slot 0 (the root) includes view_appbar_layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_appbar_layout"}, new int[]{2}, new int[]{R.layout.view_appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.countryHeader, 5);
        sViewsWithIds.put(R.id.countrySpinner2, 6);
        sViewsWithIds.put(R.id.infoText2, 7);
        sViewsWithIds.put(R.id.submitButton2, 8);
        // Slot 1 has no id here; the constructor treats it as the tagged country layout.
        sViewsWithIds.put(R.id.loading, 9);
    }
    private final android.widget.LinearLayout mboundView0;
    // 0x1: appbarLayout, 0x4: hasMoreCountries, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentOnboardingPreferedCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPreferedCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 registers the app-bar binding as local field 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the app-bar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(appbarLayout);
        this.countryLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // loading is not part of the super constructor; it is assigned here from slot 9.
        this.loading = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the app bar.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here even when this binding's own flags
        // are clear.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ignores the id and the value, and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app-bar binding; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the app-bar bit. Returning true lets the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMoreCountries = mHasMoreCountries;
        int countryLayoutVisibility = 0;

        // The mask 0xc covers 0x4 (hasMoreCountries) and 0x8 (invalidate all). For example, after
        // invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so visibility is recomputed. An
        // app-bar change alone gives 0x1 & 0xc = 0 and leaves the country layout untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns null into false, so a missing value hides the layout.
            boolean hasMoreCountriesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasMoreCountries);
            if((dirtyFlags & 0xcL) != 0) {
                if(hasMoreCountriesUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // true gives VISIBLE; false or null gives GONE, which also frees the space the layout
            // took.
            countryLayoutVisibility = ((hasMoreCountriesUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.countryLayout.setVisibility(countryLayoutVisibility);
        }
        // The app-bar pass runs last and runs whether or not the app-bar bit was set;
        // executeBindingsOn lets the child decide whether it has work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbarLayout);
    }
}
