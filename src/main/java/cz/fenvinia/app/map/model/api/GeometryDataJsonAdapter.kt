/*
 * Moshi adapter for GeometryData that reads only the coordinates key and skips every other key,
 * requiring coordinates to be present and non-null. The list length is not checked, so any number
 * of values, including none, is accepted.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeometryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeometryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "coordinates")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GeometryData").append(')')
    }

    override fun fromJson(reader: JsonReader): GeometryData {
        var coordinates: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, while a missing key is reported
                // after the loop.
                0 -> coordinates = listOfDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                -1 -> {
                    // Any other key is consumed with its value so the loop stays on key
                    // boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryData(
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeometryData?) {
        // Writing null fails here, so callers that need nullable output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }
}
