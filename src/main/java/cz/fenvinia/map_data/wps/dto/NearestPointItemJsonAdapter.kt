/*
 * Maps NearestPointItem to and from a JSON object holding only a center key, passing the nested
 * value to Moshi's adapter for Position.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NearestPointItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearestPointItem>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"NearestPointItem"})"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "center",
    )

    private val positionAdapter: JsonAdapter<Position?> =
        moshi.adapter<Position?>(Position::class.java, emptySet<Annotation>(), "center")

    override fun fromJson(reader: JsonReader): NearestPointItem {
        var center: Position? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName matches keys against the option indexes, so an absent center stays
                // null and a repeated key overwrites the earlier value.
                0 -> center = positionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the reader would be left in the
                    // middle of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NearestPointItem(
            center = center,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NearestPointItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written every time, so the output contains center even when the value is
        // null.
        writer.name("center")
        positionAdapter.toJson(writer, value_.center)
        writer.endObject()
    }
}
