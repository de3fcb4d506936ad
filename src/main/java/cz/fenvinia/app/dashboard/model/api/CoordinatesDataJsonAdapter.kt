/*
 * Reads and writes CoordinatesData as a JSON object through Moshi, sharing one Double adapter for
 * both coordinates. While scanning keys, parsing collects each value into a nullable local and
 * skips unknown keys together with their values. Only after endObject does it check that both
 * values were found.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinatesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String {
        // Initial capacity 37 equals 21 prefix characters plus 15 for the class name plus one
        // closing parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("CoordinatesData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CoordinatesData {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // even when the skipped value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, which is distinct from the unexpectedNull thrown
        // for an explicit JSON null.
        return CoordinatesData(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CoordinatesData?) {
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
}
