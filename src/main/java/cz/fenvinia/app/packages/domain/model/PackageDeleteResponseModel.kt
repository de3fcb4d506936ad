/*
 * Result of deletePackage; isSuccess tells whether the deletion succeeded.
 */
package cz.fenvinia.app.packages.domain.model

data class PackageDeleteResponseModel(
	val isSuccess: Boolean
)
