/*
 * Hilt module in the singleton component that binds the DashboardRatingClient interface to its
 * Apollo-backed implementation.
 */
package cz.fenvinia.app.dashboard.data.di

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.dashboard.data.remote.ApolloDashboardRatingClient
import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object DashboardDataModule {

    /**
     * Has no scope annotation, so each injection builds a new ApolloDashboardRatingClient around
     * the injected ApolloClient.
     */
    @Provides
    fun provideDashboardRatingClient(apolloClient: ApolloClient): DashboardRatingClient {
        return ApolloDashboardRatingClient(apolloClient)
    }
}
