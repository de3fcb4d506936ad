package cz.fenvinia.app.dashboard.domain.instant_review

/**
 * Enum representing various types of instant reviews.
 */
enum class InstantReviewType(val rateValue: Int) {
    /**
     * rateValue rises with declaration order, from 1 for Awful to 4.
     */
    Awful(1),
    NotGood(2),
    AllRight(3),
    Perfect(4),
}
