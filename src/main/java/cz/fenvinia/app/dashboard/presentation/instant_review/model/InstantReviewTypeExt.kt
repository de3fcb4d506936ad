/*
 * Maps each InstantReviewType value to what the instant-review UI shows for it: an unselected
 * icon, a selected icon and a title text. Each mapping is a when with no else branch, so a value
 * added to the type needs a branch in all three functions.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review.model

import androidx.annotation.DrawableRes
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.core.model.UiText

/**
 * Unselected icon, using the star drawable numbered 1 for Awful up to 4 for Perfect.
 */
@DrawableRes
fun InstantReviewType.getIconRes(): Int = when (this) {
    InstantReviewType.Awful -> R.drawable.ic_star_rating_1_off
    InstantReviewType.NotGood -> R.drawable.ic_star_rating_2_off
    InstantReviewType.AllRight -> R.drawable.ic_star_rating_3_off
    InstantReviewType.Perfect -> R.drawable.ic_star_rating_4_off
}

@DrawableRes
fun InstantReviewType.getSelectedIconRes(): Int = when (this) {
    InstantReviewType.Awful -> R.drawable.item_instant_rate_selected_awful
    InstantReviewType.NotGood -> R.drawable.item_instant_rate_selected_not_good
    InstantReviewType.AllRight -> R.drawable.item_instant_rate_selected_all_right
    InstantReviewType.Perfect -> R.drawable.item_instant_rate_selected_perfect
}

/**
 * Returns a UiText that holds the string resource id, not an already resolved string.
 */
fun InstantReviewType.getTitleText(): UiText = when (this) {
    InstantReviewType.Awful -> UiText.StringResource(R.string.dashboard_instant_rate_star_1)
    InstantReviewType.NotGood -> UiText.StringResource(R.string.dashboard_instant_rate_star_2)
    InstantReviewType.AllRight -> UiText.StringResource(R.string.dashboard_instant_rate_star_3)
    InstantReviewType.Perfect -> UiText.StringResource(R.string.dashboard_instant_rate_star_4)
}
