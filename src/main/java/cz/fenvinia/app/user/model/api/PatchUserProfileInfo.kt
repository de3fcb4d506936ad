/*
 * Carries a profile update of five required strings under JSON keys such as full_name; street,
 * city and zip can be reassigned.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileInfo(
    @Json(name = "full_name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "street") var street: String,
    @Json(name = "city") var city: String,
    @Json(name = "zip") var zip: String,
)
