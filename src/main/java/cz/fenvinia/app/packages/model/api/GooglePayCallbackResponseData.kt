/*
 * Carries one required JSON field, package_id, parsed as a non-null Long.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayCallbackResponseData(
    @Json(name = "package_id")
    val packageId: Long
)
