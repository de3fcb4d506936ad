/*
 * Reads and writes NearestPointItem with Moshi. It handles only the key "center" and hands that
 * value to whatever adapter Moshi supplies for Position. Unknown keys are skipped, and because
 * center is nullable, no input object lacking it is rejected.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NearestPointItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NearestPointItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("center")

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
            emptySet(), "center")

    /**
     * The capacity 38 is the result's exact length: 21 for the prefix, 16 for NearestPointItem and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NearestPointItem").append(')')
    }

    override fun fromJson(reader: JsonReader): NearestPointItem {
        var center: Position? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key and a JSON null both leave center null, so this method never
                // reports a missing property.
                0 -> center = nullablePositionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NearestPointItem(
                center = center
        )
    }

    /**
     * center is always named. When it is null, the pair is written only if the writer's
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: NearestPointItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        nullablePositionAdapter.toJson(writer, value_.center)
        writer.endObject()
    }
}
