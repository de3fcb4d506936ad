/*
 * Hilt module in the singleton component that binds the SplashClient interface to an
 * ApolloSplashClient wrapping the injected ApolloClient.
 */
package cz.fenvinia.app.dashboard.data.splash.di

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.dashboard.data.splash.remote.ApolloSplashClient
import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SplashDataModule {
    /**
     * Unscoped, so each injection request builds a new ApolloSplashClient.
     */
    @Provides
    fun provideSplashClient(apolloClient: ApolloClient): SplashClient =
        ApolloSplashClient(apolloClient)
}
