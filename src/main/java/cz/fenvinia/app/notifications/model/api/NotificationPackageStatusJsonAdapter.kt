/*
 * Converts package status JSON to NotificationPackageStatus and back with Moshi. fromJson accepts
 * the keys in any order, skips unknown keys, keeps a null or missing note as null and requires
 * type. toJson writes note before type.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationPackageStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPackageStatus>() {
    /**
     * Index 0 selects note and index 1 selects type in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The capacity of 47 equals the length of GeneratedJsonAdapter(NotificationPackageStatus).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationPackageStatus").append(')') }

    override fun fromJson(reader: JsonReader): NotificationPackageStatus {
        var note: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // note tolerates JSON null, so {"note":null,"type":"t"} yields a null note.
                0 -> note = nullableStringAdapter.fromJson(reader)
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
        // type is checked only after endObject, so {"note":"n"} is read to its end before
        // missingProperty is thrown for type.
        return NotificationPackageStatus(
            note = note,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationPackageStatus?) {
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
