/*
 * Hilt module that binds the packets data-layer interfaces to their Apollo-backed implementations
 * for the singleton component. Both providers take the ApolloClient from the graph and wrap it, so
 * the redirect client and the remote data source send requests through that same client.
 */
package cz.fenvinia.app.packages.di

import com.apollographql.apollo3.ApolloClient

import cz.fenvinia.app.packages.api.PacketsRedirectClient
import cz.fenvinia.app.packages.api.PacketsRemoteDataSource
import cz.fenvinia.app.packages.api.clients.ApolloPacketsRedirectClient
import cz.fenvinia.app.packages.api.clients.PacketsRemoteDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PacketsDataModule {

    /**
     * This provider carries no scope annotation, so Hilt builds a new ApolloPacketsRedirectClient
     * on each injection. Each instance still wraps the shared ApolloClient.
     */
    @Provides
    fun createPacketsRedirectClient(
        apolloClient: ApolloClient
    ): PacketsRedirectClient = ApolloPacketsRedirectClient(apolloClient)

    @Provides
    fun createPacketsRemoteDataSource(apolloClient: ApolloClient): PacketsRemoteDataSource {
        return PacketsRemoteDataSourceImpl(apolloClient)
    }
}
