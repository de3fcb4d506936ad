/*
 * Carries the body that starts a card payment for one package: the package id is required, and
 * both return URLs may be null.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PostCodInitializeCsobCardPaymentRequest(
    @Json(name = "package_id")
    val packageId: Long,
    @Json(name = "return_url_success")
    val returnUrlSuccess: String?,
    @Json(name = "return_url_error")
    val returnUrlError: String?,
)
