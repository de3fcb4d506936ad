/*
 * Holds a tag and its text as read from JSON through a Moshi adapter, and copies both unchanged
 * into a TagModel.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.app.map.model.view.TagModel

@JsonClass(generateAdapter = true)
data class TagData(
        @Json(name = "tag")
        val tag: String,
        @Json(name = "text")
        val text: String
) {
    fun toTagModel(): TagModel = TagModel(tag = tag, text = text)
}
