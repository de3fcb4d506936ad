/*
 * Declares the dashboard's binding type: public handles to its scroll and refresh containers, a
 * RecyclerView, a ComposeView and six child bindings for the header, warning, send, nearby-branch,
 * promotion and FAQ sections, plus one nullable Boolean variable. The static inflate pair inflates
 * fragment_dashboard through ViewDataBinding.inflateInternal and casts the result, with the
 * three-argument form supplying the default binding component. Subclasses fill every view field
 * once in the constructor and implement setHeaderVisible, while getHeaderVisible returns whatever
 * was last stored in mHeaderVisible.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.common.view.custom.CustomSwipeRefreshLayout;

public abstract class FragmentDashboardBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final FrameLayout dashboardRoot;
    public final FragmentDashboardFaqListBinding faqList;
    public final FragmentDashboardHeaderBinding header;
    public final FragmentDashboardNearbyBranchBinding nearbyBranch;
    public final FragmentDashboardPromotionListBinding promotionList;
    public final RecyclerView dashboardRatingPickupPointRecycler;
    public final FragmentDashboardSendBinding send;
    public final ScrollView scrollView;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final FragmentDashboardWarningBinding warning;
    /**
     * Starts null. The subclass setter stores into it, and the nested header binding unboxes a
     * null value to false.
     */
    protected Boolean mHeaderVisible;

    // Inflates the dashboard layout using the default binding component.
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root at once. The cast fails
        // with ClassCastException if the binding returned for fragment_dashboard is not a
        // FragmentDashboardBinding.
        return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses must store the value in mHeaderVisible, since getHeaderVisible reads only that
     * field.
     */
    public abstract void setHeaderVisible(Boolean headerVisible);

    @androidx.annotation.Nullable
    public Boolean getHeaderVisible() {
        return mHeaderVisible;
    }

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order;
     * dashboardRoot, for example, follows dashboardRatingPickupPointRecycler. localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    protected FragmentDashboardBinding(Object bindingComponent, View root, int localFieldCount,
                                       FragmentDashboardFaqListBinding faqList, FragmentDashboardHeaderBinding header,
                                       FragmentDashboardNearbyBranchBinding nearbyBranch, ComposeView composeView,
                                       FragmentDashboardPromotionListBinding promotionList, RecyclerView dashboardRatingPickupPointRecycler,
                                       FrameLayout dashboardRoot, FragmentDashboardSendBinding send, FragmentDashboardWarningBinding warning,
                                       ScrollView scrollView, CustomSwipeRefreshLayout swipeRefresh) {
        // Each argument is stored as passed, with no null checks, so a subclass that passes null
        // leaves that public field null.
        super(bindingComponent, root, localFieldCount);
        this.faqList = faqList;
        this.header = header;
        this.nearbyBranch = nearbyBranch;
        this.composeView = composeView;
        this.promotionList = promotionList;
        this.dashboardRatingPickupPointRecycler = dashboardRatingPickupPointRecycler;
        this.dashboardRoot = dashboardRoot;
        this.send = send;
        this.warning = warning;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }

}
