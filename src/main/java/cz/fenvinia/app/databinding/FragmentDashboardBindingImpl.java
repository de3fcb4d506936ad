/*
 * Wires the dashboard root to its six included section bindings and forwards the headerVisible
 * variable to the header section. The static tables place six includes inside slot 1 and four
 * views found by id, for twelve slots in all. The constructor casts those slots into the base
 * fields, registers each section with setContainedBinding and calls invalidateAll. mDirtyFlags
 * holds one bit per section change (0x1 to 0x20), 0x40 for headerVisible and 0x80 for a full
 * invalidation. executeBindings pushes headerVisible to the header and then runs each section's
 * pass.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.common.view.custom.CustomSwipeRefreshLayout;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the LinearLayout holding the includes, 2 to 7 the
        // included sections and 8 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The name, slot and layout arrays are matched by position, so fragment_dashboard_header
        // lands in slot 2 and fragment_dashboard_faq_list in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_dashboard_header", "fragment_dashboard_warning", "fragment_dashboard_send", "fragment_dashboard_nearby_branch", "fragment_dashboard_promotion_list", "fragment_dashboard_faq_list"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {cz.fenvinia.app.R.layout.fragment_dashboard_header, cz.fenvinia.app.R.layout.fragment_dashboard_warning,
                cz.fenvinia.app.R.layout.fragment_dashboard_send, cz.fenvinia.app.R.layout.fragment_dashboard_nearby_branch,
                cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list, cz.fenvinia.app.R.layout.fragment_dashboard_faq_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.swipeRefresh, 8);
        sViewsWithIds.put(cz.fenvinia.app.R.id.scrollView, 9);
        sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView4, 10);
        sViewsWithIds.put(cz.fenvinia.app.R.id.composeView, 11);
    }
    // bit set of bindings still waiting to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 matches the six cases in onFieldChange. Casts follow the base
        // constructor's parameter order rather than slot order, so slot 7 (faqList) goes first and
        // slot 8 (swipeRefresh) goes last.
        super(bindingComponent, root, 6
            , (cz.fenvinia.app.databinding.FragmentDashboardFaqListBinding) bindings[7]
            , (cz.fenvinia.app.databinding.FragmentDashboardHeaderBinding) bindings[2]
            , (cz.fenvinia.app.databinding.FragmentDashboardNearbyBranchBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (cz.fenvinia.app.databinding.FragmentDashboardPromotionListBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (cz.fenvinia.app.databinding.FragmentDashboardSendBinding) bindings[4]
            , (cz.fenvinia.app.databinding.FragmentDashboardWarningBinding) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (cz.fenvinia.app.common.view.custom.CustomSwipeRefreshLayout) bindings[8]
            );
        // Links each included section to this binding as its container. composeView, the
        // RecyclerView and the scroll containers are plain views and get no such call.
        setContainedBinding(this.faqList);
        setContainedBinding(this.header);
        setContainedBinding(this.nearbyBranch);
        setContainedBinding(this.promotionList);
        this.dashboardRoot.setTag(null);
        setContainedBinding(this.send);
        setContainedBinding(this.warning);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // invalidateAll comes last because it calls into all six section fields, which must
        // already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean headerVisible = mHeaderVisible;
        // 0xc0 joins the headerVisible bit 0x40 and the full-invalidation bit 0x80. For example,
        // after setHeaderVisible(true) the flags hold 0x40, the test passes and the header
        // receives true. A change reported only by a section, say 0x8, skips the push.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.header.setHeaderVisible(headerVisible);
        }
        // The header's own pass runs after the push above, so the value just handed to it reaches
        // the header icon within this same call.
        executeBindingsOn(header);
        executeBindingsOn(warning);
        executeBindingsOn(send);
        executeBindingsOn(nearbyBranch);
        executeBindingsOn(promotionList);
        executeBindingsOn(faqList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, each section is asked in turn, and the first one with pending work
        // ends the search.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (warning.hasPendingBindings()) {
            return true;
        }
        if (send.hasPendingBindings()) {
            return true;
        }
        if (nearbyBranch.hasPendingBindings()) {
            return true;
        }
        if (promotionList.hasPendingBindings()) {
            return true;
        }
        if (faqList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set. 0x80 alone is enough because
            // executeBindings tests it through 0xc0.
            mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        warning.invalidateAll();
        send.invalidateAll();
        nearbyBranch.invalidateAll();
        promotionList.invalidateAll();
        faqList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId selects the section, and fieldId 0 is the only change any handler accepts.
        // Any other combination returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onPromotionListChanged((cz.fenvinia.app.databinding.FragmentDashboardPromotionListBinding) variable, fieldId);
            case 1:
                return onNearbyBranchChanged((cz.fenvinia.app.databinding.FragmentDashboardNearbyBranchBinding) variable, fieldId);
            case 2:
                return onWarningChanged((cz.fenvinia.app.databinding.FragmentDashboardWarningBinding) variable, fieldId);
            case 3:
                return onSendChanged((cz.fenvinia.app.databinding.FragmentDashboardSendBinding) variable, fieldId);
            case 4:
                return onHeaderChanged((cz.fenvinia.app.databinding.FragmentDashboardHeaderBinding) variable, fieldId);
            case 5:
                return onFaqListChanged((cz.fenvinia.app.databinding.FragmentDashboardFaqListBinding) variable, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only headerVisible is accepted, and any other id returns false. A non-Boolean value for
        // headerVisible throws ClassCastException at the cast.
        if (BR.headerVisible == variableId) {
            setHeaderVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderVisible(Boolean HeaderVisible) {
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Each of the six handlers records a section change in its own bit, from 0x1 to 0x20 in
     * onFieldChange's case order, and returns true to mark the change as taken.
     */
    private boolean onPromotionListChanged(cz.fenvinia.app.databinding.FragmentDashboardPromotionListBinding PromotionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNearbyBranchChanged(cz.fenvinia.app.databinding.FragmentDashboardNearbyBranchBinding NearbyBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWarningChanged(cz.fenvinia.app.databinding.FragmentDashboardWarningBinding Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendChanged(cz.fenvinia.app.databinding.FragmentDashboardSendBinding Send, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(cz.fenvinia.app.databinding.FragmentDashboardHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFaqListChanged(cz.fenvinia.app.databinding.FragmentDashboardFaqListBinding FaqList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

}
