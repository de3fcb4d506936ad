/*
 * Holds the error's latitude and longitude as required non-null doubles for Moshi.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxErrorMetadataLocationEntity(
    val latitude: Double,
    val longitude: Double,
)
