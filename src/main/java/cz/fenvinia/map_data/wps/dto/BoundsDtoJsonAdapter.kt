/*
 * Moshi adapter for BoundsDto. It reads an object with optional southwest and northeast keys,
 * passing both through one shared PositionDto adapter. Missing corners stay null and unknown keys
 * are skipped, so absent data never fails the parse. Writing always emits southwest, then
 * northeast.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BoundsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoundsDto>() {
    /**
     * Index 0 is southwest and 1 is northeast. Reordering these names requires swapping the when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

    /**
     * One adapter serves both corners since they share a type. The southwest label only names the
     * lookup.
     */
    private val nullablePositionDtoAdapter: JsonAdapter<PositionDto?> = moshi.adapter(
        PositionDto::class.java, emptySet(), "southwest"
    )

    override fun fromJson(reader: JsonReader): BoundsDto {
        var southwest: PositionDto? = null
        var northeast: PositionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> southwest = nullablePositionDtoAdapter.fromJson(reader)
                // A repeated key simply replaces the earlier corner.
                1 -> northeast = nullablePositionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BoundsDto(
            southwest = southwest,
            northeast = northeast
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoundsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("southwest")
        nullablePositionDtoAdapter.toJson(writer, value_.southwest)
        writer.name("northeast")
        nullablePositionDtoAdapter.toJson(writer, value_.northeast)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the built string: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BoundsDto").append(')')
    }
}
