/*
 * Reads and writes PositionDto as a JSON object with two required numeric keys, latitude and
 * longitude, using one Moshi Double adapter for both. fromJson fills nullable locals while
 * scanning keys and skips unknown ones. After the closing brace, it rejects any coordinate that
 * never appeared. toJson writes both keys back in the same order.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PositionDto>() {
    /**
     * Index 0 maps to latitude and index 1 to longitude in the when below. An unlisted key yields
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude",
        "longitude",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude",
    )

    override fun fromJson(reader: JsonReader): PositionDto {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws unexpectedNull at once. An absent key is only detected
                    // after endObject; for example, {"latitude":50.1} fails with missingProperty
                    // for longitude.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader
                    )
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their full values are consumed and discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PositionDto(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    /**
     * The capacity 33 equals 21 characters of prefix and opening parenthesis, plus 11 for
     * PositionDto, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PositionDto").append(')')
    }
}
