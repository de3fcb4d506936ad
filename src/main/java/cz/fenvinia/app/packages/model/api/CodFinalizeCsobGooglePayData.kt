/*
 * Holds one package ID, read and written by Moshi as package_id.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodFinalizeCsobGooglePayData(
    @Json(name = "package_id")
    val packageId: Long
)
