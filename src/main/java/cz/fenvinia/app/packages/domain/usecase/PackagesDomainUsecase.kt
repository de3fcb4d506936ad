package cz.fenvinia.app.packages.domain.usecase

import cz.fenvinia.app.packages.domain.package_tracking.usecase.GetPackageTracking

/**
 * Groups both use cases so one injected object exposes delete and tracking.
 */
data class PackagesDomainUsecase(
	val deletePackagesById: DeletePackagesById,
	val getPackageTracking: GetPackageTracking
)
