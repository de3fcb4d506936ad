/*
 * Hilt module in the singleton component that binds the instant-review data-source interfaces to
 * concrete classes. The database source wraps the injected Room DAO. The remote source is chosen
 * at injection time from a named boolean. Neither provider carries a scope annotation, so each
 * injection point receives a new instance.
 */
package cz.fenvinia.app.dashboard.data.instant_review.di

import com.apollographql.apollo.ApolloClient

import cz.fenvinia.app.dashboard.data.instant_review.db.InstantReviewDatabaseDataSourceImpl
import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao
import cz.fenvinia.app.dashboard.data.instant_review.remote.InstantReviewRemoteDataSourceImpl
import cz.fenvinia.app.dashboard.data.instant_review.remote.MockInstantReviewRemoteDataSource
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object InstantReviewDataModule {

    @Provides
    fun provideInstantReviewDatabaseDataSource(
        instantReviewDao: InstantReviewDao
    ): InstantReviewDatabaseDataSource {
        return InstantReviewDatabaseDataSourceImpl(instantReviewDao)
    }

    /**
     * The USE_MOCK_INSTANT_REVIEW flag alone decides which implementation is returned.
     */
    @Provides
    fun provideInstantReviewRemoteDataSource(
        @Named("USE_MOCK_INSTANT_REVIEW") useMockedInstantReview: Boolean,
        apolloClient: ApolloClient
    ): InstantReviewRemoteDataSource {
        return if (useMockedInstantReview) {
            // The mock ignores the ApolloClient, but the parameter is still declared, so the graph
            // must provide a client either way.
            MockInstantReviewRemoteDataSource()
        } else {
            InstantReviewRemoteDataSourceImpl(apolloClient)
        }
    }
}
