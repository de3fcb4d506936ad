/*
 * Bundles the diagnostic extras attached to an error report: where it happened, lockers found, SDK
 * error text, stack trace, device details and token. Every field except location may be null.
 */
package cz.fenvinia.zbox_domain.model.report


data class ZBoxErrorMetadata(
    val location: ZBoxErrorMetadataLocation,
    val findedLockers: List<String>?,
    val sdkError: String?,
    val stackTrace: String?,
    val deviceInfo: ZBoxErrorMetadataDeviceInfo?,
    val token: String?
)
