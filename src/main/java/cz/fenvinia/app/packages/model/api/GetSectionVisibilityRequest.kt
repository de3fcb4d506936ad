/*
 * Request body carrying one required section key, sent as "section_key".
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSectionVisibilityRequest(
    @Json(name = "section_key")
    val sectionKey: String
)
