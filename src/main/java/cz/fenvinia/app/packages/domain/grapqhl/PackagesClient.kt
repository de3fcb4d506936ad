/*
 * Declares the backend calls the packages domain relies on: deleting a package, fetching tracking,
 * loading point detail, and reading or adding recent recipients. Each call suspends and returns a
 * Resource2 typed with its model and ErrorStatus.
 */
package cz.fenvinia.app.packages.domain.grapqhl

import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientResponse
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsResponse
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface PackagesClient {
	/**
	 * DeletePackagesById calls this inside the backend executor and casts the untyped result back
	 * to this type.
	 */
	suspend fun deletePackage(packageId: String): Resource2<PackageDeleteResponseModel, ErrorStatus>
	/**
	 * GetPackageTracking passes its id straight through to this call, also inside the executor,
	 * and casts the result the same way.
	 */
	suspend fun fetchPackageTracking(packetId: String): Resource2<PacketsTrackingModel, ErrorStatus>
	suspend fun getPointDetail(request: PointDetailRequest): Resource2<PointDetailModel, ErrorStatus>
	suspend fun getRecentRecipients(request: RecentRecipientsRequest): Resource2<RecentRecipientsResponse, ErrorStatus>
	suspend fun addRecentRecipient(request: AddRecentRecipientRequest): Resource2<AddRecentRecipientResponse, ErrorStatus>
}
