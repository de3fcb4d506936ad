/*
 * Holds one required package_id string, which its generated adapter reads and writes.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAuthorizeGooglePaymentData(
    @Json(name = "package_id")
    val packageId: String,
)
