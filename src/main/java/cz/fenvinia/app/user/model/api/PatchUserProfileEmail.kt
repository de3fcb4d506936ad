/*
 * Holds a single required email string under the JSON key email.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileEmail(
    @Json(name = "email")
    val email: String
)
