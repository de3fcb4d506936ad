package cz.fenvinia.app.dashboard.domain.instant_review

/**
 * Data class representing a pending instant review for a place.
 */
data class PendingInstantReview(
    val rateId: String,
    val rateType: String,
    val rateOnStoreEnabled: Boolean,
)
