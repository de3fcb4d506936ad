/*
 * Binds a CountryModel to a row. setCountry stores the model, sets bit 0x1 and schedules a pass,
 * and executeBindings reads the country's icon and name and writes them to the image and text
 * views. All three views are located by binding tag, since no ids are mapped. The pass writes
 * whenever the country bit or the invalidate-all bit 0x2 is set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.core.model.CountryModel;

public class FragmentLanguageSettingsCardItemBindingImpl extends FragmentLanguageSettingsCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = null;
    }

    public FragmentLanguageSettingsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }
    private FragmentLanguageSettingsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.country is accepted; other ids return false and change nothing.
        if (BR.country == variableId) {
            setCountry((CountryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryModel Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that country changed before the view update is
        // scheduled.
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setCountry call during the view writes sets 0x1
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable countryIcon = null;
        java.lang.String countryName = null;
        cz.fenvinia.core.model.CountryModel country = mCountry;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null country both values stay null, so the pass clears the icon and the
                // label rather than keeping the old ones.
                if (country != null) {
                    // read country.icon
                    countryIcon = country.getCountryIcon();
                    // read country.name
                    countryName = country.getCountryName();
                }
        }
        // Example: after setCountry the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero, so both
        // views are rewritten; flags of 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, countryIcon);
            TextViewBindingAdapter.setText(this.labelView, countryName);
        }
    }
    // dirty flags: 0x1 country, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
