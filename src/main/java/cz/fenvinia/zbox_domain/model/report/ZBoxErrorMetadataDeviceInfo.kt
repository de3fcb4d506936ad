/*
 * Describes the device and app an error came from; every field is nullable, so any of them can be
 * left out.
 */
package cz.fenvinia.zbox_domain.model.report

data class ZBoxErrorMetadataDeviceInfo(
    val name: String?,
    val model: String?,
    val systemName: String?,
    val systemVersion: String?,
    val localizedModel: String?,
    val appVersion: String?
)
