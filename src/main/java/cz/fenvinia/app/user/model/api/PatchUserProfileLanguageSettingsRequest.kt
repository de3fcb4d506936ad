/*
 * Carries an optional language, preferred country and default branch, and any of the three may be
 * null.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileLanguageSettingsRequest(
    @Json(name = "language") val language: String?,
    @Json(name = "preferred_country") val preferredCountry: String?,
    @Json(name = "default_branch") val defaultBranch: Int?,
)
