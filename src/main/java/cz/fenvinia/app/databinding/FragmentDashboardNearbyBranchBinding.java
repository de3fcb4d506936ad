package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel;

/**
 * Holds the nearby-branch card views. nearbyBranch is the only variable, and unlike the other
 * bindings its field has no m prefix.
 */
public abstract class FragmentDashboardNearbyBranchBinding extends ViewDataBinding {

    public final TextView addressText;
    public final TextView distanceText;
    public final TextView emailText;
    public final ConstraintLayout bindingImpl;
    public final ImageView iconImage;
    public final LinearLayout infoLayout;
    public final TextView openingText;
    public final TextView phoneText;
    public final CardView statusCard;
    public final CardView titleCard;
    public final TextView titleText;
    public final TextView type;
    public final TextView websiteText;
    protected NearbyBranchModel nearbyBranch;

    public abstract void setNearbyBranch(NearbyBranchModel nearbyBranch);

    @androidx.annotation.Nullable
    public NearbyBranchModel getNearbyBranch() {
        return nearbyBranch;
    }

    /**
     * Subclasses must pass the thirteen views in this parameter order, which differs from the
     * field order: titleCard comes second and websiteText last. Many are TextViews, so a swapped
     * argument still compiles.
     */
    protected FragmentDashboardNearbyBranchBinding(Object bindingComponent,
                                                   View rootView,
                                                   int localFieldCount,
                                                   TextView addressText,
                                                   CardView titleCard,
                                                   TextView phoneText,
                                                   TextView openingText,
                                                   CardView statusCard,
                                                   TextView type,
                                                   LinearLayout infoLayout,
                                                   TextView titleText,
                                                   ImageView iconImage,
                                                   ConstraintLayout bindingImpl,
                                                   TextView distanceText,
                                                   TextView emailText,
                                                   TextView websiteText) {
        super(bindingComponent, rootView, localFieldCount);
        this.addressText = addressText;
        this.titleCard = titleCard;
        this.phoneText = phoneText;
        this.openingText = openingText;
        this.statusCard = statusCard;
        this.type = type;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bindingImpl = bindingImpl;
        this.distanceText = distanceText;
        this.emailText = emailText;
        this.websiteText = websiteText;
    }

}
