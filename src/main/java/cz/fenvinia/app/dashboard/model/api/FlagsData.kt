/*
 * Holds five boolean status flags, each read from a JSON key with exactly its property name.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlagsData(
    @Json(name = "isBox") val isBox: Boolean,
    @Json(name = "isClosing") val isClosing: Boolean,
    @Json(name = "isFull") val isFull: Boolean,
    @Json(name = "isOpened") val isOpened: Boolean,
    @Json(name = "isToBeClosed") val isToBeClosed: Boolean)
