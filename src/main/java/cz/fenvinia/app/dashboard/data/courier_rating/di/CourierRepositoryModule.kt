package cz.fenvinia.app.dashboard.data.courier_rating.di

import cz.fenvinia.app.dashboard.data.courier_rating.repository.CourierRatingRepositoryImpl
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the courier rating repository; Hilt installs it in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CourierRepositoryModule {
    @Binds
    abstract fun bindCourierRatingRepository(impl: CourierRatingRepositoryImpl): CourierRatingRepository
}
