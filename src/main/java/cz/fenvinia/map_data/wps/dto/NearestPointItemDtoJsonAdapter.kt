/*
 * Reads and writes NearestPointItemDto as a JSON object with a single center key, handing the
 * nested value to the PositionDto adapter that Moshi supplies.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NearestPointItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearestPointItemDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"NearestPointItemDto"})"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "center",
    )

    private val positionDtoAdapter: JsonAdapter<PositionDto?> =
        moshi.adapter<PositionDto?>(PositionDto::class.java, emptySet<Annotation>(), "center")

    override fun fromJson(reader: JsonReader): NearestPointItemDto {
        var center: PositionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is center, the only option, so a missing key leaves center null and a
                // repeated key keeps the last value read.
                0 -> center = positionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the result cannot fail on a missing key, because center is nullable and nothing
        // checks that it is present.
        return NearestPointItemDto(
            center = center,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NearestPointItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        // center is written even when null, and the nested adapter decides how to emit it.
        positionDtoAdapter.toJson(writer, value_.center)
        writer.endObject()
    }
}
