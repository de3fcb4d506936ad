/*
 * Holds one immutable snapshot of the instant review screen, which the view model replaces through
 * copy on each change; the defaults describe an empty, idle form.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.core.model.UiText

data class InstantReviewScreenState(
    val rateId: String? = null,
    val rateType: String? = null,
    val selectedType: InstantReviewType? = null,
    val message: String = "",
    val sending: Boolean = false,
    val submitted: Boolean = false,
    val isInErrorState: Boolean = false,
    val errorMessage: UiText = UiText.DynamicString("")
)
