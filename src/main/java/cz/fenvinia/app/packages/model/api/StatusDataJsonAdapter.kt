/*
 * Reads and writes StatusData as a JSON object with the keys note and type. fromJson collects both
 * keys in any order, skips unknown ones and builds the object after endObject. toJson writes note
 * first, then type.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<StatusData>() {

    /**
     * Index 0 maps to note and index 1 maps to type in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(StatusData)"

    override fun fromJson(reader: JsonReader): StatusData {
        var note: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> note = nullableStringAdapter.fromJson(reader)
                // A type that is present but null throws unexpectedNull. For example, {"note":"x"}
                // with no type gets through the loop and then fails with missingProperty.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusData(
            note = note,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusData?) {
        // Null input is rejected instead of being written as JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
