/*
 * Binds the privacy-settings screen to a user model. bindUser stores the model, marks it dirty and
 * schedules a rebind. executeBindings then reads the removal state, countdown text and date
 * suffix, writes two texts, sets the visibility of five views and flushes the included app bar.
 * dirtyFlags uses bit 1 for app-bar changes, bit 2 for a new user and bit 4 for invalidateAll. The
 * user-driven views are written only when bit 2 or bit 4 is set.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.user.model.view.UserModel;

public class FragmentPrivacySettingsBindingImpl extends FragmentPrivacySettingsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        // The app-bar include sits under slot 0, the root LinearLayout, and fills slot 6.
        layouts.setIncludes(0, new String[]{"view_appbar_layout"}, new int[]{6}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0 to 5 are not listed; they are the views whose tags the constructor clears. The
        // views with ids listed here take slots 7 to 11.
        sparseIntArray.put(cz.fenvinia.app.R.id.address, 7);
        sparseIntArray.put(cz.fenvinia.app.R.id.infoCard, 8);
        sparseIntArray.put(cz.fenvinia.app.R.id.subtitleText4, 9);
        sparseIntArray.put(cz.fenvinia.app.R.id.firstnameText, 10);
        sparseIntArray.put(cz.fenvinia.app.R.id.group, 11);
    }

    public FragmentPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        if (index != 0) {
            return false;
        }
        return onChangeAppBar((ViewAppbarLayoutBinding) localFieldObject, fieldId);
    }

    @Override // cz.fenvinia.app.databinding.FragmentPrivacySettingsBinding
    public void bindUser(UserModel user) {
        this.mUser = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserModel user = this.mUser;
        CharSequence dateSuffix = null;
        CharSequence countdownText = null;
        int activeVisibility = 0;
        int inactiveVisibility = 0;
        // 6 selects bit 2 (new user) and bit 4 (full invalidation). After bindUser alone the flags
        // are 2, and 2 & 6 = 2, so the views refresh. After only an app-bar change the flags are
        // 1, and 1 & 6 = 0, so only the app bar is flushed.
        long userDirty = dirtyFlags & 6L;
        if (userDirty != 0L) {
            boolean removalActive = false;
            // With a null user, removalActive stays false and both texts stay null. The texts are
            // cleared, the removal views are hidden and the export button is shown.
            if (user != null) {
                removalActive = user.isRemovalProcessActive();
                countdownText = user.getRemovalCountdownText(getRoot().getContext());
                dateSuffix = user.getRemovalDateSuffix();
            }
            if (userDirty != 0L) {
                dirtyFlags |= removalActive ? 80L : 40L;
            }
            // Removal details are shown only while removal is in progress, the other button only otherwise
            activeVisibility = removalActive ? 0 : 8;
            // 0 and 8 are View.VISIBLE and View.GONE. With removalActive true, the removal views
            // get 0 and the export button gets 8.
            inactiveVisibility = removalActive ? 8 : 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // email_text shows the date suffix and lastEditText the countdown; phone_text and
            // deleteButton only follow activeVisibility.
            TextViewBindingAdapter.setText(this.email_text, dateSuffix);
            this.email_text.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(this.lastEditText, countdownText);
            this.lastEditText.setVisibility(activeVisibility);
            this.phone_text.setVisibility(activeVisibility);
            this.deleteButton.setVisibility(activeVisibility);
            this.exportButton.setVisibility(inactiveVisibility);
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next pass write every user-driven view; while mUser is still
            // null they show the null-user state.
            this.dirtyFlags = 4L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeAppBar(ViewAppbarLayoutBinding binding, int fieldId) {
        // Only field id 0 counts. It sets bit 1 and returns true, so a rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private FragmentPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base parameters by position: 7 address, 5 email_text, 4 lastEditText, 3
        // phone_text, 10 firstnameText, 9 subtitleText, 6 appBar, 2 deleteButton, 11 group, 8
        // infoCard, 0 container and 1 exportButton.
        super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (ViewAppbarLayoutBinding) bindings[6], (MaterialButton) bindings[2], (Group) bindings[11], (CardView) bindings[8], (LinearLayout) bindings[0], (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        this.email_text.setTag(null);
        this.lastEditText.setTag(null);
        this.phone_text.setTag(null);
        setContainedBinding(this.appBar);
        this.deleteButton.setTag(null);
        this.container.setTag(null);
        this.exportButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
