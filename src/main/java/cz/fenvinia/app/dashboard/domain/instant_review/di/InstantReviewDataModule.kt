/*
 * Hilt module in the singleton component that supplies InstantReviewUseCase. It joins the backend
 * executor, the notification center repository, and the remote and local database instant review
 * data sources. Hilt supplies each of these dependencies, and this module only forwards them.
 */
package cz.fenvinia.app.dashboard.domain.instant_review.di

import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module that allows to inject domain layer dependencies of the instant reviews.
 */
@Module
@InstallIn(SingletonComponent::class)
object InstantReviewDataModule {

    /**
     * The use case arguments are passed by position, so they follow the constructor's order: the
     * database source comes before the remote one. Without a scope annotation, each injection
     * creates a new use case even in this component.
     */
    @Provides
    fun provideInstantReviewUseCase(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        notificationCenterRepository: NotificationCenterRepository,
        instantReviewRemoteDataSource: InstantReviewRemoteDataSource,
        instantReviewDatabaseDataSource: InstantReviewDatabaseDataSource,
    ) = InstantReviewUseCase(
        backendUseCaseExecutor,
        notificationCenterRepository,
        instantReviewDatabaseDataSource,
        instantReviewRemoteDataSource,
    )
}
