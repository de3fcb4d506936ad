/*
 * Reads and writes AutocompleteFlagsData as a JSON object with a single isFull key, using a
 * nullable Boolean adapter obtained from Moshi. fromJson scans the object's names, keeps the
 * isFull value and skips every other key. toJson always emits the isFull name, even when its value
 * is null.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutocompleteFlagsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompleteFlagsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFull")

    /**
     * Uses the boxed Boolean type, so a JSON null is read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFull")

    override fun toString(): String =
        "GeneratedJsonAdapter(AutocompleteFlagsData)"

    override fun fromJson(reader: JsonReader): AutocompleteFlagsData {
        // Stays null when the key is absent, so callers cannot tell a missing isFull from an
        // explicit null.
        var isFull: Boolean? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip both the name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If isFull appears more than once, the later value overwrites the earlier
                    // one.
                    isFull = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AutocompleteFlagsData(
            isFull = isFull
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutocompleteFlagsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFull")
        nullableBooleanAdapter.toJson(writer, value_.isFull)
        writer.endObject()
    }
}
