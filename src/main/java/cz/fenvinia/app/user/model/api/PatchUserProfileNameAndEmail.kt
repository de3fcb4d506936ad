/*
 * Carries a required full name and email under the keys full_name and email.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileNameAndEmail(
    @Json(name = "full_name") val name: String,
    @Json(name = "email") val email: String
)
