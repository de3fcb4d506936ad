/*
 * Builds the courier-rating use-case bundle for Hilt inside the ViewModel component, so view
 * models inject one CourierRatingUseCase rather than five separate classes. The repository and
 * analytics helper come from other bindings. The repository is passed to each of the four network
 * use cases, while the tracking use case gets only the analytics helper.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.di

import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.CourierRatingUseCase
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.GetCourierListToRate
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.GetCourierRatingTags
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.RejectCourierRating
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.SendCourierRating
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.TrackCourierRate
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object CourierDomainModule {

    /**
     * There is no scope annotation, so each injection point gets a newly built bundle with new
     * use-case instances.
     */
    @Provides
    fun createCourierRatingUseCase(
        courierRatingRepository: CourierRatingRepository,
        analyticsHelper: AnalyticsHelper,
    ) = CourierRatingUseCase(
        getCourierRatingList = GetCourierListToRate(courierRatingRepository),
        sendCourierRating = SendCourierRating(courierRatingRepository),
        rejectCourierRating = RejectCourierRating(courierRatingRepository),
        getCourierRatingTags = GetCourierRatingTags(courierRatingRepository),
        trackCourierRate = TrackCourierRate(analyticsHelper),
    )
}
