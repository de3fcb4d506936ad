package cz.fenvinia.app.packages.domain.package_tracking.usecase

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class GetPackageTracking(
	private val backendUseCaseExecutor: BackendUseCaseExecutor,
	private val packagesClient: PackagesClient
) {
	/**
	 * The executor returns the client's result, or its own failure, untyped; it is the tracking resource.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun execute(syralinId: String): Resource2<PacketsTrackingModel, ErrorStatus> {
		return backendUseCaseExecutor.execute {
			packagesClient.fetchPackageTracking(syralinId)
		} as Resource2<PacketsTrackingModel, ErrorStatus>
	}
}
