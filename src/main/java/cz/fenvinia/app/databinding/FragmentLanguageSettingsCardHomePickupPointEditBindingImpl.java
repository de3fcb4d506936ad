/*
 * Binds a HomeBranchModel to the edit row. setBranch stores the model, marks bit 0x1 and schedules
 * a pass, and executeBindings then writes the branch name and the formatted address into two text
 * views and shows or hides the address. The flags are copied and cleared under the lock before any
 * view work, so a change arriving mid-pass sets a fresh bit and triggers another pass. setVariable
 * lets layout code assign the branch by its BR id.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.user.model.view.AddressModel;
import cz.fenvinia.app.user.model.view.HomeBranchModel;

public class FragmentLanguageSettingsCardHomePickupPointEditBindingImpl extends FragmentLanguageSettingsCardHomePickupPointEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Slots 3 and 4 come from ids; slots 0 to 2 hold the root, the city view and the address
        // view, found by binding tag, which is why those three have their tags cleared below.
        viewIdToIndex.put(cz.fenvinia.app.R.id.iconView2,3);
        viewIdToIndex.put(cz.fenvinia.app.R.id.frameRoot,4);
    }

    public FragmentLanguageSettingsCardHomePickupPointEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private FragmentLanguageSettingsCardHomePickupPointEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.addressView.setTag(null);
        this.rowLayout.setTag(null);
        this.cityView.setTag(null);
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
        // Returns true only for BR.branch; any other id leaves state unchanged and returns false.
        // A value for BR.branch that is not a HomeBranchModel throws ClassCastException at the
        // cast.
        if (BR.branch == variableId) {
            setBranch((HomeBranchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(@Nullable HomeBranchModel Branch) {
        // The model is stored before the flag is set, so a pass that sees 0x1 also sees the new
        // value.
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the branch property.
        notifyPropertyChanged(BR.branch);
        // Only schedules the pass; the views change once executeBindings runs.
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
            mDirtyFlags = 0;
        }
            cz.fenvinia.app.user.model.view.HomeBranchModel branch = mBranch;

        int addressVisibility = 0;
        java.lang.String branchAddressFormatForDisplay = null;
        java.lang.String branchName = null;

        // Mask 0x3 covers both setBranch (0x1) and invalidateAll (0x2), so either one rewrites all
        // three view values.
        if ((dirtyFlags & 0x3L) != 0) {
                AddressModel branchAddress = null;
                // A null branch leaves both name and address null; a branch with a null address
                // leaves only the address null.
                if (branch != null) {
                    branchAddress = branch.getAddress();
                    branchName = branch.getName();
                }

                if (branchAddress != null) {
                    branchAddressFormatForDisplay = branchAddress.formatForDisplay();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing address and an
                // address that formats to an empty string are treated the same.
                boolean addressEmpty = TextUtils.isEmpty(branchAddressFormatForDisplay);

            if((dirtyFlags & 0x3L) != 0) {
                if(addressEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the address line when there is no address to show
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together in one pass from the same string, so they
            // stay consistent with each other.
            TextViewBindingAdapter.setText(this.addressView, branchAddressFormatForDisplay);
            this.addressView.setVisibility(addressVisibility);
            // A null name passes null to the adapter, leaving the city view without text.
            TextViewBindingAdapter.setText(this.cityView, branchName);
        }
    }
    // dirty flags: 0x1 branch, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
