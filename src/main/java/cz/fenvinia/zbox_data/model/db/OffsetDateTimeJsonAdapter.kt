/*
 * Converts OffsetDateTime to and from ISO-8601 text with an offset for Moshi, so the stored offset
 * survives a round trip.
 */
package cz.fenvinia.zbox_data.model.db

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object OffsetDateTimeJsonAdapter {
    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // Text without an offset throws DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        return value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
