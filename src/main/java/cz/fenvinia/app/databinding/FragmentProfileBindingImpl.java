/*
 * Binds the profile screen. The layout's view tree is scanned once into a 16-slot array, and the
 * views and five included card bindings in it are handed to the parent type's fields. This object
 * then acts as a parent for the cards. A change on a card sets that card's own bit in dirtyFlags.
 * Invalidation and binding passes are forwarded to every card in a fixed order, and pending work
 * is reported if this object or any card still has some. No variables are bound, so a binding pass
 * only clears the flags and runs the cards.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Shared by every instance and built once in the static block; it tells mapBindings where each
     * included layout goes.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Shared table from view id to array slot, used by mapBindings for views that are found only
     * by id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are sixteen slots: 0 is the coordinator root, 1 the inner LinearLayout, 2 to 6 the
        // cards and 7 to 15 the views found by id. The count must match the one passed to
        // mapBindings.
        includedLayouts = new IncludedLayouts(16);
        // The five includes sit inside slot 1, and their roots land in slots 2 to 6 in the order
        // listed. For example, slot 2 is the user card and slot 6 the debug mode card.
        includedLayouts.setIncludes(1,
                new String[]{"fragment_profile_card_user",
                        "fragment_profile_card_app", "fragment_profile_card_support",
                        "fragment_profile_card_social", "fragment_profile_card_debug_mode"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.fragment_profile_card_user, R.layout.fragment_profile_card_app,
                        R.layout.fragment_profile_card_support,
                        R.layout.fragment_profile_card_social,
                        R.layout.fragment_profile_card_debug_mode
                });
        // Each entry gives the slot its view is stored in. For example, the loading view goes to
        // slot 15 and the collapsing toolbar to slot 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBar2, 7);
        viewIdMap.put(R.id.collapsingToolbar, 8);
        viewIdMap.put(R.id.containerLayout, 9);
        viewIdMap.put(R.id.toolbar2, 10);
        viewIdMap.put(R.id.scrollView4, 11);
        viewIdMap.put(R.id.card3, 12);
        viewIdMap.put(R.id.titleText11, 13);
        viewIdMap.put(R.id.frameLayout, 14);
        viewIdMap.put(R.id.loading, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // Bits of pending rebinds; all set until the first binding pass
    private long dirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 16-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 is the number of locally observed fields, one per card, and matches the
        // localFieldId cases 0 to 4 in onFieldChange. Slots are passed in the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (cz.fenvinia.app.databinding.FragmentProfileCardAppBinding) bindings[3]
                , (cz.fenvinia.app.databinding.FragmentProfileCardDebugModeBinding) bindings[6]
                , (cz.fenvinia.app.databinding.FragmentProfileCardSocialBinding) bindings[5]
                , (cz.fenvinia.app.databinding.FragmentProfileCardSupportBinding) bindings[4]
                , (cz.fenvinia.app.databinding.FragmentProfileCardUserBinding) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                );
        // The loading view is not a parent constructor parameter, so it is assigned here from slot
        // 15.
        this.loading = (View) bindings[15];
        // Clears the tag the layout used to mark this view for mapping.
        this.coordinator.setTag(null);
        // Attaches each card binding to this one as its container, so the cards are handled as
        // part of this binding.
        setContainedBinding(appCard);
        setContainedBinding(debugModeCard);
        setContainedBinding(socialCard);
        setContainedBinding(supportCard);
        setContainedBinding(userCard);

        // The inner layout is kept only so that its mapping tag can be cleared.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the self bit 0x20 and queues the first binding
        // pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the cards run, so a change that arrives during
        // the pass sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs each card's bindings in turn, in the order user, app, support, social, debug mode.
        ViewDataBinding.executeBindingsOn(userCard);
        ViewDataBinding.executeBindingsOn(appCard);
        ViewDataBinding.executeBindingsOn(supportCard);
        ViewDataBinding.executeBindingsOn(socialCard);
        ViewDataBinding.executeBindingsOn(debugModeCard);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock. The cards are then asked in order, and the
        // first one with work ends the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (userCard.hasPendingBindings()) {
            return true;
        }
        if (appCard.hasPendingBindings()) {
            return true;
        }
        if (supportCard.hasPendingBindings()) {
            return true;
        }
        if (socialCard.hasPendingBindings()) {
            return true;
        }
        if (debugModeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the bit just above the five card bits 0x1 to 0x10 and marks a full
                // rebind of this object. It replaces any card bits already set.
                dirtyFlags = 0x20L;
        }
        // Every card is invalidated as well, before this object's rebind is requested.
        userCard.invalidateAll();
        appCard.invalidateAll();
        supportCard.invalidateAll();
        socialCard.invalidateAll();
        debugModeCard.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the card: 0 support, 1 user, 2 debug mode, 3 social, 4 app. Any other
        // id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardSupport((FragmentProfileCardSupportBinding) object, fieldId);
            case 1 :
                return onChangeCardUser((FragmentProfileCardUserBinding) object, fieldId);
            case 2 :
                return onChangeCardDebugMode((FragmentProfileCardDebugModeBinding) object, fieldId);
            case 3 :
                return onChangeCardSocial((FragmentProfileCardSocialBinding) object, fieldId);
            case 4 :
                return onChangeCardApp((FragmentProfileCardAppBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets this card's bit and returns true. Any other field
     * id leaves the flags alone and returns false.
     */
    private boolean onChangeCardSupport(FragmentProfileCardSupportBinding CardSupport, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: if the user card and then the social card both report BR._all, dirtyFlags becomes
     * 0x2 | 0x8 = 0xA until the next executeBindings resets it to 0.
     */
    private boolean onChangeCardUser(FragmentProfileCardUserBinding CardUser, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDebugMode(FragmentProfileCardDebugModeBinding CardDebugMode, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial(FragmentProfileCardSocialBinding CardSocial, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardApp(FragmentProfileCardAppBinding CardApp, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
