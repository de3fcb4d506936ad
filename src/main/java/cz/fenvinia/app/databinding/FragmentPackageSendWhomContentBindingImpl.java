/*
 * Concrete binding for the recipient form that turns two Boolean variables into view visibility.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the flags, and applies VISIBLE or GONE only to the view groups whose bits
 * are set. Bit 0x1, set at construction and by invalidateAll, forces both groups to refresh.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Slot 0 is the root; the other views come from the id map. The sender address fields and the recent contacts list
 * show while their variables are true.
 */
public class FragmentPackageSendWhomContentBindingImpl extends FragmentPackageSendWhomContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so every view comes from the id map below. Its indexes must match
        // the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recentContactsList, 1);
        sViewsWithIds.put(R.id.whomEmail, 2);
        sViewsWithIds.put(R.id.whomEmailLayout, 3);
        sViewsWithIds.put(R.id.whomName, 4);
        sViewsWithIds.put(R.id.whomNameLayout, 5);
        sViewsWithIds.put(R.id.whomPhone, 6);
        sViewsWithIds.put(R.id.whomPhoneLayout, 7);
        sViewsWithIds.put(R.id.whomSenderAddressCity, 8);
        sViewsWithIds.put(R.id.whomSenderAddressCityLayout, 9);
        sViewsWithIds.put(R.id.whomSenderAddressStreet, 10);
        sViewsWithIds.put(R.id.whomSenderAddressStreetLayout, 11);
        sViewsWithIds.put(R.id.whomSenderAddressZipCode, 12);
        sViewsWithIds.put(R.id.whomSenderAddressZipCodeLayout, 13);
    }

    /**
     * Bit 0x1 means refresh everything, 0x2 means loading changed, and 0x4 means
     * recentContactsVisible changed. The initial -1 has all bits set until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentPackageSendWhomContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPackageSendWhomContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a pass with 0x1, so both visibility groups are computed from the current, still
        // null, variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x1, rather than OR-ing, is enough because 0x1 already
                // selects every group.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting under the lock means a setter running afterwards
            // sets its bit again and requests a new pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // loading carries whether the sender address is asked for (the fragment sets it from isSenderAddressVisible)
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 fires on a full refresh or a loading change. Example: right after
            // construction the flags are 0x1, and 0x1 & 0x3 is nonzero. mLoading is null,
            // safeUnbox gives false, and all three wrappers become GONE.
            int loadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(mLoading) ? View.VISIBLE : View.GONE;
            // One computed value is applied to all three wrappers, so they are always shown or
            // hidden together.
            this.whomSenderAddressCityLayout.setVisibility(loadingViewVISIBLEViewGONE);
            this.whomSenderAddressStreetLayout.setVisibility(loadingViewVISIBLEViewGONE);
            this.whomSenderAddressZipCodeLayout.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // The mask 0x5 pairs the full-refresh bit with the recent-contacts bit. After setLoading
        // alone, the flags are 0x2, 0x2 & 0x5 is 0, and the list is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recentContactsList.setVisibility(ViewDataBinding.safeUnbox(mRecentContactsVisible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // value.
        this.mLoading = loading;
        synchronized(this) {
            // Using OR keeps bits already pending. If both setters run before a pass, the flags
            // are 0x6 and one executeBindings updates both groups.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRecentContactsVisible(@Nullable Boolean recentContactsVisible) {
        this.mRecentContactsVisible = recentContactsVisible;
        synchronized(this) {
            // This bit feeds only the 0x5 check in executeBindings, so the address wrappers are
            // not recomputed.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
}
