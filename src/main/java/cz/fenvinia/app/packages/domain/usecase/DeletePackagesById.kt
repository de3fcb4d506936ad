package cz.fenvinia.app.packages.domain.usecase

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class DeletePackagesById(
	private val packagesClient: PackagesClient,
	private val backendUseCaseExecutor: BackendUseCaseExecutor
) {
	/**
	 * The client call runs inside the executor, which returns its result, or its own failure, untyped.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun execute(packageId : String): Resource2<PackageDeleteResponseModel, ErrorStatus> {
		return backendUseCaseExecutor.execute {
			packagesClient.deletePackage(packageId)
		} as Resource2<PackageDeleteResponseModel, ErrorStatus>
	}
}
