/*
 * Strict Moshi adapter for Bounds, sharing one Position adapter for both corners. Reading fails
 * unless each corner appears with a non-null value. Unknown keys are skipped and repeated keys
 * keep the last value. Writing emits southwest, then northeast.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BoundsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bounds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

    private val positionAdapter: JsonAdapter<Position> = moshi.adapter(
        Position::class.java, emptySet(), "southwest"
    )

    override fun fromJson(reader: JsonReader): Bounds {
        // Nullable locals record whether each key was seen. Bounds requires non-null corners, so
        // the presence check waits until construction below.
        var southwest: Position? = null
        var northeast: Position? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, for example
                // {"southwest": null}, before the rest of the object is read.
                0 -> southwest = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "southwest", "southwest", reader
                )
                1 -> northeast = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "northeast", "northeast", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is consumed. An object holding just southwest therefore
        // fails here with missingProperty for northeast.
        return Bounds(
            southwest = southwest ?: throw Util.missingProperty(
                "southwest", "southwest", reader
            ),
            northeast = northeast ?: throw Util.missingProperty(
                "northeast", "northeast", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bounds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("southwest")
        positionAdapter.toJson(writer, value_.southwest)
        writer.name("northeast")
        positionAdapter.toJson(writer, value_.northeast)
        writer.endObject()
    }

    /**
     * 28 is the exact length of the built string: 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Bounds").append(')')
    }
}
