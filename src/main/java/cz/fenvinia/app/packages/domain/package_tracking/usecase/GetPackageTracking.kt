package cz.fenvinia.app.packages.domain.package_tracking.usecase

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.core.util.BackendUseCaseExecutor

class GetPackageTracking(
	private val backendUseCaseExecutor: BackendUseCaseExecutor,
	private val packagesClient: PackagesClient
) {
	/**
	 * The executor's result is returned as Any, so callers must cast it themselves.
	 */
	suspend fun execute(packetId: String): Any{
		return backendUseCaseExecutor.execute {
			packagesClient.fetchPackageTracking(packetId)
		}
	}
}
