/*
 * Hilt module that builds the dashboard rating use case for view models. It wraps one
 * DashboardRatingClient in three single-purpose use cases, for listing places, sending a rating
 * and cancelling one, and groups them in a DashboardRatingUseCase. The provider has no scope
 * annotation, so each injection gets a new instance.
 */
package cz.fenvinia.app.dashboard.domain.di

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import cz.fenvinia.app.dashboard.domain.use_case.CancelBranchRating
import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase
import cz.fenvinia.app.dashboard.domain.use_case.GetDashboardRatingPlaceList
import cz.fenvinia.app.dashboard.domain.use_case.SendDispensingPointRating
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Module that allows to inject domain layer dependencies of the dashboard's one.
 */
@Module
@InstallIn(ViewModelComponent::class)
object DashboardDomainModule {

    /**
     * All three wrapped use cases share the same injected client instance, so any client state is
     * common to listing, sending and cancelling.
     */
    @Provides
    fun provideDashboardRatingUseCase(
        dashboardRatingClient: DashboardRatingClient,
    ) = DashboardRatingUseCase(
        getDashboardRatingPlaceList = GetDashboardRatingPlaceList(dashboardRatingClient),
        sendDispensingPointRating = SendDispensingPointRating(dashboardRatingClient),
        cancelBranchRating = CancelBranchRating(dashboardRatingClient),
    )
}
