/*
 * Moshi model for four version strings read from snake_case JSON keys.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class FilesVersionData(
    @Json(name = "terms_version") val termsVersion: String?,
    @Json(name = "price_list_version") val priceListVersion: String?,
    @Json(name = "pack_up_tips_version") val packUpTipsVersion: String?,
    @Json(name = "privacy_policy_version") val privacyPolicyVersion: String?,
)
