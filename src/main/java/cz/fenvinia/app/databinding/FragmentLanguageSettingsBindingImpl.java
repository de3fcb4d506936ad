/*
 * Concrete binding for the language settings screen. A root linear layout includes the app bar,
 * and a second linear layout includes the country card and the home pickup point card. A content
 * frame sits in slot 2, and a scroll view, title text, compose view and loading view are found by
 * id. The constructor maps ten slots into the base fields and the loading field, then registers
 * the three includes as children. Each rebind shows or hides the content frame from the
 * visibilityFlag variable when the relevant bits are dirty, then runs the three child bindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentLanguageSettingsBindingImpl extends FragmentLanguageSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2 and 4 mark the app bar, country card and pickup card as changed, and 16 is a full
     * invalidation; executeBindings tests bit 8 together with 16.
     */
    private long dirtyFlags;

    static {
        // Ten slots: 0 root linear layout, 1 pickup container, 2 content frame, 3 to 5 the
        // includes, 6 to 9 the id-mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The root layout in slot 0 includes the app bar, bound in slot 3.
        includedLayouts.setIncludes(0, new String[]{"view_appbar_layout"},
                new int[]{3}, new int[]{R.layout.view_appbar_layout});
        // The container in slot 1 includes the country card (slot 4) and the home pickup point
        // card (slot 5), in name order.
        includedLayouts.setIncludes(1, new String[]{"fragment_language_settings_card_country",
                        "fragment_language_settings_card_home_pickup_point"},
                new int[]{4, 5},
                new int[]{R.layout.fragment_language_settings_card_country,
                        R.layout.fragment_language_settings_card_home_pickup_point});
        // Scroll view goes to slot 6, title text to 7, compose view to 8 and the loading view to
        // 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView2, 6);
        viewIdMap.put(R.id.titleText4, 7);
        viewIdMap.put(R.id.composeView2, 8);
        viewIdMap.put(R.id.loading, 9);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public FragmentLanguageSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private FragmentLanguageSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; the local field count 3
        // matches ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (ViewAppbarLayoutBinding) bindings[3],
                (FragmentLanguageSettingsCardCountryBinding) bindings[4],
                (FragmentLanguageSettingsCardHomePickupPointBinding) bindings[5],
                (androidx.compose.ui.platform.ComposeView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.FrameLayout) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[6]);
        dirtyFlags = -1L;

        setContainedBinding(appBarLayout);
        setContainedBinding(countryCard);
        setContainedBinding(cardHomePickupPoint);
        // The content frame's visibility is set in executeBindings, and its layout tag is cleared
        // like those of the two containers below.
        contentFrame.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        pickupContainer = (LinearLayout) bindings[1];
        pickupContainer.setTag(null);
        // loading is a plain public field of the base class, so it is assigned here instead of
        // through super.
        this.loading = (View) bindings[9];

        setRootTag(root);
        // Sets the bits to 16 and invalidates every child, so the first pass applies the
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only after this binding's own bits are checked, outside the lock.
        if (appBarLayout.hasPendingBindings()) return true;
        if (countryCard.hasPendingBindings()) return true;
        if (cardHomePickupPoint.hasPendingBindings()) return true;
        return false;
    }

    private final LinearLayout rootLayout;
    private final LinearLayout pickupContainer;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any child bits, since all three children are invalidated next.
            dirtyFlags = 16L;
        }
        appBarLayout.invalidateAll();
        countryCard.invalidateAll();
        cardHomePickupPoint.invalidateAll();
        requestRebind();
    }

    private boolean onAppbarChanged(ViewAppbarLayoutBinding viewAppbarLayoutBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onCountryChanged(FragmentLanguageSettingsCardCountryBinding fragmentLanguageSettingsCardCountryBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onHomePickupChanged(FragmentLanguageSettingsCardHomePickupPointBinding fragmentLanguageSettingsCardHomePickupPointBinding, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, 1 the country card and 2 the pickup card; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onAppbarChanged((ViewAppbarLayoutBinding) object, fieldId);
            case 1:
                return onCountryChanged((FragmentLanguageSettingsCardCountryBinding) object, fieldId);
            case 2:
                return onHomePickupChanged((FragmentLanguageSettingsCardHomePickupPointBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared together under the lock, so a change made during this pass
            // is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean visibilityFlag = this.visibilityFlag;
        int visibilityFlagContentBoolean = 0;
        boolean visibilityFlagContent = false;

        // Mask 24 covers bits 8 and 16; after invalidateAll the bits are 16, so the visibility is
        // recomputed.
        if ((dirtyFlags & 24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag gives GONE and true gives
            // VISIBLE.
            visibilityFlagContent = safeUnbox(visibilityFlag);
            if ((dirtyFlags & 24L) != 0) {
                if (visibilityFlagContent) {
                    dirtyFlags |=64L;
                } else {
                    dirtyFlags |=32L;
                }
            }
            visibilityFlagContentBoolean = visibilityFlagContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 24L) != 0) {
            this.contentFrame.setVisibility(visibilityFlagContentBoolean);
        }

        // Children execute after the frame's visibility is applied, in app bar, country, pickup
        // order.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(countryCard);
        executeBindingsOn(cardHomePickupPoint);
    }
}
