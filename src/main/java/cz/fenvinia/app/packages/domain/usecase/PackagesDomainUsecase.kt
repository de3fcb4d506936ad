package cz.fenvinia.app.packages.domain.usecase

import cz.fenvinia.app.packages.domain.package_tracking.usecase.GetPackageTracking
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.GetRecentRecipients

/**
 * Groups the use cases so one injected object exposes delete, tracking and recent recipients.
 */
data class PackagesDomainUsecase(
	val deletePackagesById: DeletePackagesById,
	val getPackageTracking: GetPackageTracking,
	val getRecentRecipients: GetRecentRecipients
)
