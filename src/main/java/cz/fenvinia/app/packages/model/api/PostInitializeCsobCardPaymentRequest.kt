/*
 * Request body naming the package whose card payment is being initialized.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInitializeCsobCardPaymentRequest(
    @Json(name = "package_id")
    val packageId: Long
)
