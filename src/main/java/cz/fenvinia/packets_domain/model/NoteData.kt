/*
 * Holds a note's text and title, read from JSON fields of the same names.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class NoteData(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String
)
