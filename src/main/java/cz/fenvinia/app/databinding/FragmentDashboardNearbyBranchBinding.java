/*
 * Declares the nearby-branch section binding: thirteen public views, made up of a branch card with
 * name, address, distance and opening-hours texts, a location-warning card with its text and
 * action, iconImage, infoLayout, detailButton and button, plus a NearbyBranchModel variable.
 * Subclasses implement setNearbyBranch and must store into the nearbyBranch field, because
 * getNearbyBranch returns that field. Every view field is assigned once in the constructor and
 * cannot change afterwards.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel;

public abstract class FragmentDashboardNearbyBranchBinding extends ViewDataBinding {

    public final TextView addressText;
    public final TextView distanceText;
    public final TextView openingHoursText;
    public final ConstraintLayout detailButton;
    public final ImageView iconImage;
    public final LinearLayout infoLayout;
    public final TextView openingHoursLabel;
    public final TextView nameText;
    public final CardView locationWarningCard;
    public final CardView branchCard;
    public final TextView locationWarningText;
    public final TextView locationWarningAction;
    public final TextView button;
    /**
     * Unlike the variable fields of the other bindings here, this one lacks the m prefix. It is
     * null until a subclass stores a model.
     */
    protected NearbyBranchModel nearbyBranch;

    public abstract void setNearbyBranch(NearbyBranchModel nearbyBranch);

    @androidx.annotation.Nullable
    public NearbyBranchModel getNearbyBranch() {
        // Returns the field as is, so the result is null before any model has been set.
        return nearbyBranch;
    }

    /**
     * Subclasses must pass the thirteen views in this parameter order, which differs from the
     * field order: branchCard comes second and button last. Many are TextViews, so a swapped
     * argument still compiles.
     */
    protected FragmentDashboardNearbyBranchBinding(Object bindingComponent,
                                                   View rootView,
                                                   int localFieldCount,
                                                   TextView addressText,
                                                   CardView branchCard,
                                                   TextView nameText,
                                                   TextView openingHoursLabel,
                                                   CardView locationWarningCard,
                                                   TextView locationWarningAction,
                                                   LinearLayout infoLayout,
                                                   TextView locationWarningText,
                                                   ImageView iconImage,
                                                   ConstraintLayout detailButton,
                                                   TextView distanceText,
                                                   TextView openingHoursText,
                                                   TextView button) {
        // Arguments are copied into the final fields one by one with no checks, so a null passed
        // here stays null in the public field.
        super(bindingComponent, rootView, localFieldCount);
        this.addressText = addressText;
        this.branchCard = branchCard;
        this.nameText = nameText;
        this.openingHoursLabel = openingHoursLabel;
        this.locationWarningCard = locationWarningCard;
        this.locationWarningAction = locationWarningAction;
        this.infoLayout = infoLayout;
        this.locationWarningText = locationWarningText;
        this.iconImage = iconImage;
        this.detailButton = detailButton;
        this.distanceText = distanceText;
        this.openingHoursText = openingHoursText;
        this.button = button;
    }

}
