/*
 * Bundles an error's location, findedLockers list, SDK error, stack trace, device info and token
 * for Moshi JSON; only location is non-null.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxErrorMetadataEntity(
    val location: ZBoxErrorMetadataLocationEntity,
    val findedLockers: List<String>?,
    val sdkError: String?,
    val stackTrace: String?,
    val deviceInfo: ZBoxErrorMetadataDeviceInfoEntity?,
    val token: String?,
)
