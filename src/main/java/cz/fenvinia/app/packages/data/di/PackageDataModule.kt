package cz.fenvinia.app.packages.data.di

import com.apollographql.apollo.ApolloClient

import cz.fenvinia.app.packages.data.remote.ApolloPackagesClient
import cz.fenvinia.app.packages.data.remote.mock.MockPackagesClient
import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object PackageDataModule {

    /**
     * Unscoped, so Dagger calls this for every injection. The mock switch is the active-packets
     * mock setting. ApolloClient is resolved even when the mock is chosen.
     */
    @Provides
    fun providePackageClient(apolloClient: ApolloClient, @Named("USE_MOCK_ACTIVE_PACKETS") useMock: Boolean): PackagesClient {
        return if (useMock) MockPackagesClient() else ApolloPackagesClient(apolloClient)
    }
}
