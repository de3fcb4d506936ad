/*
 * Holds typed references to the views of the pickup point rating form. inflate always inflates
 * without attaching, adds the view to parent itself when asked, and then calls bind. bind looks up
 * eight required views by id and builds the binding. A missing id stops bind with an exception
 * that names the resource, so no partly filled instance is returned.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import cz.fenvinia.app.R;

/**
 * View binding of fragment_pickup_point_rating_questionnaire (the pickup point rating form), with
 * the views RatingPickupPointFragment reads.
 */
public final class FragmentPickupPointRatingQuestionnaireBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RatingBar ratingBarTwo;

    @NonNull
    public final RatingBar ratingBarThree;

    @NonNull
    public final RatingBar ratingBarFour;

    @NonNull
    public final ChipGroup chipRecommendations;

    @NonNull
    public final ChipGroup ratingTimingChip;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final Button submitButton;

    private FragmentPickupPointRatingQuestionnaireBinding(@NonNull View root, @NonNull ImageView icon,
            @NonNull RatingBar ratingBarTwo, @NonNull RatingBar ratingBarThree, @NonNull RatingBar ratingBarFour,
            @NonNull ChipGroup chipRecommendations, @NonNull ChipGroup ratingTimingChip,
            @NonNull EditText commentInput, @NonNull Button submitButton) {
        this.root = root;
        this.icon = icon;
        this.ratingBarTwo = ratingBarTwo;
        this.ratingBarThree = ratingBarThree;
        this.ratingBarFour = ratingBarFour;
        this.chipRecommendations = chipRecommendations;
        this.ratingTimingChip = ratingTimingChip;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPickupPointRatingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root rather than parent,
        // and bind needs that root.
        View view = inflater.inflate(R.layout.fragment_pickup_point_rating_questionnaire, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPickupPointRatingQuestionnaireBinding bind(@NonNull View view) {
        // Order matters: each id's index is the index used in the cast below, so ids[6]
        // (commentInput) becomes views[6] cast to EditText.
        int[] ids = {R.id.icon, R.id.ratingBarTwo, R.id.ratingBarThree, R.id.ratingBarFour,
                R.id.chipRecommendations, R.id.ratingTimingChip, R.id.commentInput, R.id.submitButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Looks among the descendants of view for the id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts follow the id order; a view of another type under one of these ids fails here
        // with ClassCastException.
        return new FragmentPickupPointRatingQuestionnaireBinding(view, (ImageView) views[0],
                (RatingBar) views[1], (RatingBar) views[2], (RatingBar) views[3], (ChipGroup) views[4],
                (ChipGroup) views[5], (EditText) views[6], (Button) views[7]);
    }
}
