/*
 * Lists the three slot sizes S, M and L; Moshi maps them by their JSON names, and fromString
 * parses text case-insensitively, throwing on anything else.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json

enum class ZBoxDropOffSlotSizeData {
    @Json(name = "S") S,
    @Json(name = "M") M,
    @Json(name = "L") L;

    companion object {
        fun fromString(value: String): ZBoxDropOffSlotSizeData {
            return when (value.uppercase()) {
                "S" -> S
                "M" -> M
                "L" -> L
                else -> throw IllegalArgumentException("Unknown dropoff slot size value: $value")
            }
        }
    }
}
