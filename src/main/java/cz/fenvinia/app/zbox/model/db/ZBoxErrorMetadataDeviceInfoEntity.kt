/*
 * Describes the device and app version attached to error metadata; every field is nullable, so
 * each may be null after parsing.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxErrorMetadataDeviceInfoEntity(
    val name: String?,
    val model: String?,
    val systemName: String?,
    val systemVersion: String?,
    val localizedModel: String?,
    val appVersion: String?,
)
