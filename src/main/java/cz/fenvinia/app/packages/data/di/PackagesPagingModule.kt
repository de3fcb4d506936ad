/*
 * Module supplying a factory that builds recent-recipient paging sources from the packages client
 * and backend executor.
 */
package cz.fenvinia.app.packages.data.di

import cz.fenvinia.app.packages.data.paging.PacketsSendWhomRecentRecipientsPagingSource
import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.RecentRecipientsPagingSourceFactory
import cz.fenvinia.core.util.BackendUseCaseExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PackagesPagingModule {

    /**
     * For this public function the anonymous object's type is approximated to
     * RecentRecipientsPagingSourceFactory, which is the type the binding provides.
     */
    @Provides
    fun provideRecentRecipientsPagingSourceFactory(
        packagesClient: PackagesClient,
        backendUseCaseExecutor: BackendUseCaseExecutor
    ) = object : RecentRecipientsPagingSourceFactory {
        // Each call builds a new source for the given search text and sorting while sharing the
        // injected client and executor.
        override fun createPagingSource(
            searchText: String,
            sortingType: RecentRecipientsSortingType
        ) = PacketsSendWhomRecentRecipientsPagingSource(
            packagesClient,
            backendUseCaseExecutor,
            searchText,
            sortingType
        )
    }
}
