/*
 * Maps CoordinatesDto to and from a JSON object with bounds and center members. Each member goes
 * to a Moshi adapter for BoundsDto or PositionDto, looked up once when this adapter is built.
 * Reading tolerates unknown and missing keys, and writing emits both names in a fixed order.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoordinatesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoordinatesDto>() {

    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bounds", "center")

    private val boundsAdapter: JsonAdapter<BoundsDto?> =
        moshi.adapter(BoundsDto::class.java, emptySet(), "bounds")

    private val centerAdapter: JsonAdapter<PositionDto?> =
        moshi.adapter(PositionDto::class.java, emptySet(), "center")

    override fun fromJson(reader: JsonReader): CoordinatesDto {
        var bounds: BoundsDto? = null
        var center: PositionDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bounds = boundsAdapter.fromJson(reader)
                1 -> center = centerAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 for a name outside the table, so skipName and
                    // skipValue drop that name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A duplicate key overwrites the earlier value, so the last occurrence wins.
        return CoordinatesDto(bounds = bounds, center = center)
    }

    override fun toJson(writer: JsonWriter, value: CoordinatesDto?) {
        val v = value ?: throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("bounds")
        boundsAdapter.toJson(writer, v.bounds)
        writer.name("center")
        centerAdapter.toJson(writer, v.center)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoordinatesDto)"
}
