/*
 * Converts StatusData to and from a JSON object with a nullable note and a required type. Reading
 * skips unknown keys and lets note stay null whether it is absent or null. It fails on a null or
 * missing type. Writing emits note, then type.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusData>() {
    /**
     * Index 0 is note and index 1 is type, matching the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "type")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StatusData").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusData {
        var note: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    note = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // For {"note":"x"} the loop ends with type still null, so the constructor call
                    // below throws missingProperty. For {"type":null} the exception is thrown here
                    // instead.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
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
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The note key is passed even when note is null; whether it appears in the output then
        // depends on how the writer handles nulls.
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
