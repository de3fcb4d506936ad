/*
 * Holds typed references to the views of a rating pickup-point item card. bind locates each
 * required child by id and fails with a NullPointerException naming the first one missing. inflate
 * creates the layout without attaching it, optionally adds it to the parent and then calls bind on
 * the new view.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentDashboardRatingPickupPointItemBinding implements ViewBinding {

    /**
     * The same CardView is also exposed as cardView, because bind passes the root view for both.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView detail;

    private FragmentDashboardRatingPickupPointItemBinding(@NonNull CardView root
            , @NonNull MaterialButton actionButton
            , @NonNull CardView cardView
            , @NonNull ConstraintLayout container
            , @NonNull ImageView icon
            , @NonNull TextView subtitle
            , @NonNull TextView title
            , @NonNull TextView detail) {
        this.root = root;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.detail = detail;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDashboardRatingPickupPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false so the returned view is the item itself. bind
        // needs that view, not the parent.
        View view = inflater.inflate(cz.fenvinia.app.R.layout.fragment_dashboard_rating_pickup_point_item, root, false);
        // root is @Nullable, but attachToRoot true calls addView on it, so a parent must be
        // supplied in that case.
        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FragmentDashboardRatingPickupPointItemBinding bind(@NonNull View view) {
        // id tracks the view currently being looked up. If a lookup returns null, the exception
        // below names that id rather than a later one.
        int id = cz.fenvinia.app.R.id.saveButton;
        final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.saveButton);
        if (actionButton != null) {
            // The root is used directly as the card and is not looked up, so bind requires view to
            // be a CardView or the cast fails.
            final CardView cardView = (CardView) view;
            id = cz.fenvinia.app.R.id.container3;
            final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.container3);
            if (container != null) {
                id = cz.fenvinia.app.R.id.icon2;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.icon2);
                if (icon != null) {
                    id = cz.fenvinia.app.R.id.title3;
                    final TextView title = (TextView) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.title3);
                    if (title != null) {
                        id = cz.fenvinia.app.R.id.subtitle2;
                        final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.subtitle2);
                        if (subtitle != null) {
                            id = cz.fenvinia.app.R.id.detail2;
                            final TextView detail = (TextView) ViewBindings.findChildViewById(view, cz.fenvinia.app.R.id.detail2);
                            if (detail != null) {
                                // Reached only when all five child lookups succeeded. The argument
                                // order sets subtitle before title to match the constructor.
                                return new FragmentDashboardRatingPickupPointItemBinding(cardView, actionButton
                                        , cardView, container, icon, subtitle, title, detail);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message, for example
        // the name of subtitle2 if only that view was absent.
        var name = "Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(id));
        throw new NullPointerException(name);
    }
}
