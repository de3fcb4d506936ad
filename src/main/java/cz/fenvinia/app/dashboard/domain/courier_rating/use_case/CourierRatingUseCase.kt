/*
 * Groups the five courier-rating operations so a view model can take them as one injected
 * dependency.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

data class CourierRatingUseCase(
    val getCourierRatingList: GetCourierListToRate,
    val sendCourierRating: SendCourierRating,
    val rejectCourierRating: RejectCourierRating,
    val getCourierRatingTags: GetCourierRatingTags,
    val trackCourierRate: TrackCourierRate,
)
