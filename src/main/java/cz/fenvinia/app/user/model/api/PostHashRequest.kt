/*
 * Request body pairing a phone string with the value sent under the JSON key g-recaptcha-response;
 * both are required.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostHashRequest(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "g-recaptcha-response")
    val gRecaptchaResponse: String
)
