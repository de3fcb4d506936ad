/*
 * Holds a note's text and title, both required as non-null strings in JSON.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteData(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String
)
