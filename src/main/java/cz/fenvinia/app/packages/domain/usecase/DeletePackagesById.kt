package cz.fenvinia.app.packages.domain.usecase

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.core.util.BackendUseCaseExecutor

class DeletePackagesById(
	private val packagesClient: PackagesClient,
	private val backendUseCaseExecutor: BackendUseCaseExecutor
) {
	/**
	 * The client call runs inside the executor, and callers receive its result only as Any.
	 */
	suspend fun execute(packageId : String): Any {
		return backendUseCaseExecutor.execute {
			packagesClient.deletePackage(packageId)
		}
	}
}
