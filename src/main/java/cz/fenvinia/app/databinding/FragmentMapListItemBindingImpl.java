/*
 * Binds one map list entry onto a title, a distance subtitle, a type icon, an address and an
 * opening-hours text inside a ConstraintLayout root. The constructor maps the inflated views into
 * slots, clears their tags and calls invalidateAll, so a new binding always starts with a full
 * bind pending. setListItem stores the model, sets bit 0 of dirtyFlags under the object lock and
 * schedules a rebind. executeBindings later copies and clears the flags under the same lock, then
 * pushes the model's values into the views. The lock lets setters and the binding pass run on
 * different threads without losing a flag.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum;
import cz.fenvinia.app.map.model.view.MapListModel;

public class FragmentMapListItemBindingImpl extends FragmentMapListItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views that mapBindings looks
     * up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Slot 0 of the mapped views, the outermost layout. It is not exposed by the parent class and
     * is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: list item changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    public FragmentMapListItemBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // mapBindings walks root and returns an array of 6 slots, one per bound view, which the
        // private constructor casts to view types.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 6,
                        includedLayouts, viewIdMap
                )
        );
    }

    private FragmentMapListItemBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            @NonNull final Object[] bindings
    ) {
        // The parent receives the slots in this order: 3 title, 4 subtitle, 1 icon, 2 address, 5
        // hours. Slot 0, the root, is kept here. A local field count of 0 means no observable
        // fields are tracked, so onFieldChange has nothing to dispatch and returns false.
        super(
                bindingComponent, root,
                0, (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5]);

        // Clears the tag that mapBindings used to find each view, so the views no longer carry
        // binding markers.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then requests the first
        // complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.listItem is accepted, and any other id returns false and changes nothing. A
        // value that is not a MapListModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((MapListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable final MapListModel item) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        // executeBindings reads the field after taking its own copy of the flags.
        this.mListItem = item;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property observers of this binding. requestRebind then schedules
        // executeBindings instead of running it on the spot.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MapListModel listModel = this.mListItem;
        String listModelCompleteAddress = null;
        int listModelCompleteAddressVisibility = 0;
        String listModelDisplayedOpeningTime;
        String listModelName;
        String listModelDisplayedDistance;
        int listModelDisplayedDistanceVisibility;
        int listModelTypeIconResId;
        int listModelDisplayedOpeningTimeVisibility;
        // Mask 3 covers bit 0 (new list item) and bit 1 (full rebind), and with neither set the
        // views are left untouched. A null model yields null texts, a null type and both booleans
        // false.
        if ((dirtyFlags & 3L) != 0L) {
            boolean listModelOpeningTimeVisible;
            MapListModelTypeEnum listModelType;
            boolean listModelDistanceVisible;
            if (listModel != null) {
                listModelOpeningTimeVisible = !listModel.isSuggestion();
                listModelDisplayedOpeningTime = listModel.getStatusText(getRoot().getContext());
                listModelCompleteAddress = listModel.getAddress();
                listModelType = listModel.getType();
                listModelName = listModel.getName();
                listModelDisplayedDistance = listModel.getDistance();
                listModelDistanceVisible = listModel.isActiveBranch();
            } else {
                listModelDisplayedOpeningTime = null;
                listModelCompleteAddress = null;
                listModelType = null;
                listModelName = null;
                listModelDisplayedDistance = null;
                listModelDistanceVisible = false;
                listModelOpeningTimeVisible = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bits 2 and up record the chosen branch in the local copy only, because the field
                // has already been cleared.
                dirtyFlags |= listModelOpeningTimeVisible ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= listModelDistanceVisible ? 128L : 64L;
            }
            // Visibility uses the View constants 0 for VISIBLE and 8 for GONE. For example, a
            // suggestion item (isSuggestion true) hides the hours text, and an item whose
            // isActiveBranch is false hides the distance.
            listModelDisplayedOpeningTimeVisibility = listModelOpeningTimeVisible ? 0 : 8;
            // Null and empty addresses both count as empty and set the address view to GONE. A
            // non-empty address keeps the initial value 0, VISIBLE.
            boolean listModelCompleteAddressEmpty = TextUtils.isEmpty(listModelCompleteAddress);
            listModelDisplayedDistanceVisibility = listModelDistanceVisible ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= listModelCompleteAddressEmpty ? 32L : 16L;
            }
            // A null type passes resource id 0 to setImageResourceId.
            listModelTypeIconResId = listModelType != null ? listModelType.getIconResId() : 0;
            if (listModelCompleteAddressEmpty) {
                listModelCompleteAddressVisibility = 8;
            }
        } else {
            // These defaults cover the path where neither bit is set. They never reach the views,
            // because the update block uses the same mask.
            listModelDisplayedOpeningTime = null;
            listModelName = null;
            listModelDisplayedDistance = null;
            listModelDisplayedDistanceVisibility = 0;
            listModelDisplayedOpeningTimeVisibility = 0;
            listModelTypeIconResId = 0;
        }

        // Every bound view is rewritten on each qualifying pass, not only the ones whose values
        // changed. For a null item, all texts are null, the address, subtitle and hours views are
        // GONE, and the icon id is 0.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, listModelName);
            this.addressText.setVisibility(listModelCompleteAddressVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, listModelDisplayedDistance);
            this.subtitleText.setVisibility(listModelDisplayedDistanceVisibility);
            ViewExtensionsKt.setImageResourceId(this.iconView, listModelTypeIconResId);
            TextViewBindingAdapter.setText(this.addressText, listModelCompleteAddress);
            TextViewBindingAdapter.setText(this.hoursText, listModelDisplayedOpeningTime);
            this.hoursText.setVisibility(listModelDisplayedOpeningTimeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter call or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the full-rebind bit replaces any pending item bit. Bit
            // 1 alone still satisfies mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
