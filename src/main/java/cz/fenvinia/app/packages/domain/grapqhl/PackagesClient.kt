package cz.fenvinia.app.packages.domain.grapqhl

import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface PackagesClient {
	/**
	 * DeletePackagesById passes its packageId here, and failures come back as ErrorStatus inside
	 * Resource2.
	 */
	suspend fun deletePackage(branchID: String): Resource2<PackageDeleteResponseModel, ErrorStatus>
	suspend fun fetchPackageTracking(packetId: String): Resource2<PacketsTrackingModel, ErrorStatus>
}
