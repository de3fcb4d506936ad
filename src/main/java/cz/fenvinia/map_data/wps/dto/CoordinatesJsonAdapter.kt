/*
 * Translates Coordinates to and from a JSON object with bounds and center, using Moshi adapters
 * for Bounds and Position fetched at construction. fromJson assigns matched keys, skips others and
 * builds the result after the closing brace. toJson writes bounds, then center.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoordinatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Coordinates>() {

    /**
     * Reordering these names would misroute values, since fromJson branches on their positions 0
     * and 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bounds", "center")

    private val boundsAdapter: JsonAdapter<Bounds?> = moshi.adapter(Bounds::class.java, emptySet(), "bounds")

    private val centerAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java, emptySet(), "center")

    override fun fromJson(reader: JsonReader): Coordinates {
        // These are the defaults for keys the input omits; a repeated key keeps the last value
        // read.
        var bounds: Bounds? = null
        var center: Position? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bounds = boundsAdapter.fromJson(reader)
                1 -> center = centerAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the next read.
        reader.endObject()

        return Coordinates(bounds = bounds, center = center)
    }

    override fun toJson(writer: JsonWriter, value: Coordinates?) {
        val v = value ?: throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("bounds")
        boundsAdapter.toJson(writer, v.bounds)
        writer.name("center")
        centerAdapter.toJson(writer, v.center)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coordinates)"
}
