/*
 * Converts PropertyData to and from a JSON object keyed icon and text, using one nullable String
 * adapter for both values. fromJson fills the fields as their keys appear, in any order, and
 * toJson writes icon before text.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyData>() {
    /**
     * Positions must match the when branches in fromJson: 0 for icon, 1 for text.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "text")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PropertyData {
        var icon: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names return -1, so both the name and its value are skipped, and absent
            // keys stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PropertyData(
            icon,
            text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyData?) {
        // A null value is rejected, so callers must wrap the adapter with nullSafe() to write
        // nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("PropertyData").append(')')
        }
}
