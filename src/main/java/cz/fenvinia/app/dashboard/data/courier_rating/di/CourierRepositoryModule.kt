package cz.fenvinia.app.dashboard.data.courier_rating.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings yet; Hilt installs it in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CourierRepositoryModule
