/*
 * Binds a nearby-branch model onto a dashboard card layout, showing either branch details (name,
 * address, distance, opening hours) or a location warning. setNearbyBranch or invalidateAll marks
 * dirty bits and requests a rebind. executeBindings then copies and clears the bits under the
 * lock, derives the texts and visibilities from the model and its state, and pushes them to the
 * views. dirtyFlags is the only mutable state shared between the setters and executeBindings, and
 * it is read and written inside synchronized (this).
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.dashboard.model.enums.NearbyBranchStateEnum;
import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel;

public class FragmentDashboardNearbyBranchBindingImpl extends FragmentDashboardNearbyBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // mapBindings stores each view whose id is listed here at the given index of the bindings
        // array, which the private constructor then casts into the typed fields; views not listed
        // here reach their indices another way.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(cz.fenvinia.app.R.id.websiteText, 10);
        viewIdMap.put(cz.fenvinia.app.R.id.bindingImpl, 11);
        viewIdMap.put(cz.fenvinia.app.R.id.iconImage2, 12);
        viewIdMap.put(cz.fenvinia.app.R.id.infoLayout, 13);
    }

    @NonNull
    private final LinearLayout rootLayout3;
    /**
     * Bit 1 marks a changed nearbyBranch and bit 2 marks invalidateAll. The initial -1 sets every
     * bit, so hasPendingBindings is true until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public FragmentDashboardNearbyBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array and must cover the highest index used, 13 for
        // infoLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the nearbyBranch variable is accepted. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.nearbyBranch == variableId) {
            setNearbyBranch((NearbyBranchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNearbyBranch(@Nullable NearbyBranchModel nearbyBranch) {
        this.nearbyBranch = nearbyBranch;
        // Only the flag update is locked. The field assignment above happens outside the lock, so
        // a rebind already running may read either the old or the new model.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // BR id of the bound model variable
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields of the model, so changes inside an unchanged
        // NearbyBranchModel are not picked up until setNearbyBranch or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and resetting in one locked step means a setter call arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NearbyBranchModel nearbyBranch = this.nearbyBranch;
        // Masks bits 1 and 2, so both a new model and invalidateAll lead to the full recalculation
        // below.
        long modelFlags = dirtyFlags & 3L;
        NearbyBranchStateEnum state = null;
        String address;
        String openHours;
        String name;
        String distance;
        String warningText;
        String warningActionText;
        boolean hasNearbyBranch;
        boolean isNoPermission;
        int addressVisibility;
        int branchVisibility;
        int distanceVisibility;
        int openHoursVisibility;
        if (modelFlags != 0L) {
            // With a null model all texts stay null and state stays null, so every emptiness test
            // below is true and no state comparison matches.
            if (nearbyBranch != null) {
                address = nearbyBranch.getAddress();
                openHours = nearbyBranch.getOpenHours();
                name = nearbyBranch.getName();
                state = nearbyBranch.getState();
                distance = nearbyBranch.getDistance();
            } else {
                address = null;
                openHours = null;
                name = null;
                distance = null;
            }
            hasNearbyBranch = nearbyBranch != null;
            if (modelFlags != 0L) {
                // Bit 0x200 records that a model is present and is read back below for showRoot.
                // 0x100 records the opposite case.
                dirtyFlags |= hasNearbyBranch ? 0x200L : 0x100L;
            }
            boolean addressEmpty = TextUtils.isEmpty(address);
            boolean openHoursEmpty = TextUtils.isEmpty(openHours);
            boolean isBranch = state == NearbyBranchStateEnum.BRANCH;
            isNoPermission = state == NearbyBranchStateEnum.NO_PERMISSION;
            boolean distanceEmpty = TextUtils.isEmpty(distance);
            // Each pair of constants records which way a condition went. Of these recorded bits
            // only 0x10000 is read back in this method: it is part of 1130496, which is chosen
            // when isNoPermission is false, and not part of 2260992.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= addressEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= openHoursEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isBranch ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isNoPermission ? 2260992L : 1130496L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= distanceEmpty ? 524288L : 262144L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, address "" or null hides
            // addressText, while any non-empty address shows it.
            addressVisibility = addressEmpty ? 8 : 0;
            openHoursVisibility = openHoursEmpty ? 8 : 0;
            // branchCard is visible only when state is BRANCH. This includes the null-model case,
            // where state is null and the card is hidden.
            branchVisibility = isBranch ? 0 : 8;
            // Both warning strings pick the no-permission variant only for NO_PERMISSION. Every
            // other state, including null, gets the no-location variant.
            warningText = locationWarningText.getResources().getString(isNoPermission ? cz.fenvinia.app.R.string.dashboard_nearby_branch_no_permission_text : cz.fenvinia.app.R.string.dashboard_nearby_branch_no_location_text);
            Resources resources;
            int actionTextId;
            if (isNoPermission) {
                resources = locationWarningAction.getResources();
                actionTextId = cz.fenvinia.app.R.string.dashboard_nearby_branch_no_permission_action;
            } else {
                resources = locationWarningAction.getResources();
                actionTextId = cz.fenvinia.app.R.string.dashboard_nearby_branch_no_location_action;
            }
            warningActionText = resources.getString(actionTextId);
            distanceVisibility = distanceEmpty ? 8 : 0;
        } else {
            // Reached only when neither bit 1 nor bit 2 is set. These defaults are never pushed to
            // views, because the final view update checks the same bits.
            openHours = null;
            name = null;
            warningText = null;
            warningActionText = null;
            distance = null;
            address = null;
            hasNearbyBranch = false;
            branchVisibility = 0;
            isNoPermission = false;
            addressVisibility = 0;
            distanceVisibility = 0;
            openHoursVisibility = 0;
        }

        // the whole layout is shown only for a present model with a known state
        boolean showRoot = (dirtyFlags & 0x200L) != 0L && state != NearbyBranchStateEnum.UNKNOWN;
        // the location warning is shown for a missing location or a missing permission
        boolean showLocationWarning = (dirtyFlags & 0x10000L) != 0L && state == NearbyBranchStateEnum.NO_LOCATION;
        // Example: model present with state BRANCH. 0x200 is set and state is not UNKNOWN, so the
        // root is visible. 0x10000 is set but state is not NO_LOCATION, and the state is not
        // NO_PERMISSION, so the warning card is hidden.
        long bindingFlags = dirtyFlags & 3L;
        int rootVisibility;
        int locationWarningVisibility;
        if (bindingFlags != 0L) {
            // A null model always hides the whole layout, whatever the state test above gave.
            if (!hasNearbyBranch) {
                showRoot = false;
            }
            // NO_PERMISSION clears 0x10000, so the test above was false. This forces the warning
            // card visible for that state, giving the NO_LOCATION or NO_PERMISSION rule.
            if (isNoPermission) {
                showLocationWarning = true;
            }
            if (bindingFlags != 0L) {
                dirtyFlags |= showRoot ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showLocationWarning ? 32L : 16L;
            }
            rootVisibility = showRoot ? 0 : 8;
            locationWarningVisibility = showLocationWarning ? 0 : 8;
        } else {
            locationWarningVisibility = 0;
            rootVisibility = 0;
        }

        // All views are written together and only when bit 1 or 2 was set. The visibilities and
        // texts computed above therefore take effect as one update.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressVisibility);
            this.branchCard.setVisibility(branchVisibility);
            TextViewBindingAdapter.setText(this.distanceText, distance);
            this.distanceText.setVisibility(distanceVisibility);
            this.openingHoursLabel.setVisibility(openHoursVisibility);
            this.locationWarningCard.setVisibility(locationWarningVisibility);
            TextViewBindingAdapter.setText(this.locationWarningAction, warningActionText);
            TextViewBindingAdapter.setText(this.locationWarningText, warningText);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.openingHoursText, openHours);
            this.openingHoursText.setVisibility(openHoursVisibility);
            this.rootLayout3.setVisibility(rootVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces executeBindings to recompute everything even if nearbyBranch never
            // changed, which is how the constructor performs the first binding.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentDashboardNearbyBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, matching onFieldChange returning false. Each
        // cast takes the view stored at that index by mapBindings, in the order of the base class
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CardView) bindings[7]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[8]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[10]);

        // Clears the tag mapBindings used to find each bound view, so these tags cannot be
        // mistaken for binding markers later.
        this.addressText.setTag(null);
        this.branchCard.setTag(null);
        this.distanceText.setTag(null);
        this.openingHoursLabel.setTag(null);
        this.locationWarningCard.setTag(null);
        this.locationWarningAction.setTag(null);
        this.locationWarningText.setTag(null);
        this.nameText.setTag(null);
        this.openingHoursText.setTag(null);

        // Index 0 is the layout root. Its visibility is driven by rootVisibility, so hiding it
        // hides the whole card content.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);

        setRootTag(root);
        // Must come last: it sets bit 2 and requests the first rebind, which fills the views after
        // all fields are assigned.
        invalidateAll();
    }
}
