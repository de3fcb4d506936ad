/*
 * Registers the packets data layer in the Hilt singleton component and binds three domain
 * interfaces to their implementations. The archive repository depends on the remote data source
 * provided here. That data source combines the Apollo client, PackagesApiNew and Moshi, and the
 * redirect client uses the same Apollo client. No provider is scoped, so Dagger builds a new
 * instance for each injection.
 */
package cz.fenvinia.data.di

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.Moshi

import cz.fenvinia.data.data_source.remote.ApolloPacketsRedirectClient
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.data.data_source.remote.PacketsRemoteDataSourceImpl
import cz.fenvinia.data.repository.PacketsArchiveRepositoryImpl
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PacketsDataModule {

    @Provides
    fun providePacketsRemoteDataSource(
        apolloClient: ApolloClient,
        packetsApiNew: PackagesApiNew,
        moshi: Moshi,
    ): PacketsRemoteDataSource = PacketsRemoteDataSourceImpl(
        apolloClient = apolloClient,
        packetsApiNew = packetsApiNew,
        moshi = moshi,
    )

    /**
     * Takes the application-wide context, so the repository is not tied to any screen's lifecycle.
     */
    @Provides
    fun providePacketsArchiveRepository(
        @ApplicationContext context: Context,
        packetsRemoteDataSource: PacketsRemoteDataSource,
    ): PacketsArchiveRepository = PacketsArchiveRepositoryImpl(
        context = context,
        remoteDataSource = packetsRemoteDataSource,
    )

    /**
     * Only the shared Apollo client is needed, since the redirect client does no REST or JSON work
     * of its own here.
     */
    @Provides
    @Suppress("unused") // Used via DI
    fun providePacketsRedirectClient(
        apolloClient: ApolloClient,
    ): PacketsRedirectClient {
        return ApolloPacketsRedirectClient(apolloClient)
    }
}
