/*
 * Supplies the packages feature's grouped use cases to Hilt's singleton component. It builds each
 * use case by hand from the injected client, backend executor and recent-recipients paging source
 * factory.
 */
package cz.fenvinia.app.packages.domain.di

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.package_tracking.usecase.GetPackageTracking
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.GetRecentRecipients
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.RecentRecipientsPagingSourceFactory
import cz.fenvinia.app.packages.domain.usecase.DeletePackagesById
import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PackagesDomainModule {
	/**
	 * There is no scope annotation, so each injection gets a new group. Both the delete and
	 * tracking use cases receive the same client and executor passed in here, though their
	 * constructors take the two in opposite order.
	 */
	@Provides
	fun providePackagesUsecase(
		packagesClient: PackagesClient,
		backendUseCaseExecutor: BackendUseCaseExecutor,
		recentRecipientsPagingSourceFactory: RecentRecipientsPagingSourceFactory
	) = PackagesDomainUsecase(
		DeletePackagesById(packagesClient, backendUseCaseExecutor), GetPackageTracking(
			backendUseCaseExecutor, packagesClient
		), GetRecentRecipients(recentRecipientsPagingSourceFactory)
	)
}
