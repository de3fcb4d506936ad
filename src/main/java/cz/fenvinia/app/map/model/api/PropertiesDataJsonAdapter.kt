/*
 * Maps PropertiesData to and from a JSON object whose keys address_line1 and address_line2 differ
 * from the Kotlin property names. fromJson gathers both strings into nullable locals, skips
 * unknown keys and checks presence only after endObject; toJson writes both in a fixed order
 * through one shared String adapter.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PropertiesDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<PropertiesData>() {
    /**
     * Positions 0 and 1 here are the selectName results handled below, so the two lists must stay
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_line1", "address_line2")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "addressLine1")

    /**
     * Capacity 36 equals the built string's length: 21 for the prefix, 14 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PropertiesData").append(')') }

    override fun fromJson(reader: JsonReader): PropertiesData {
        var addressLine1: String? = null
        var addressLine2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null is rejected here, with both the Kotlin name and the JSON
                // key in the error, before the missing-key check is ever reached.
                0 -> addressLine1 = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addressLine1", "address_line1", reader)

                1 -> addressLine2 = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addressLine2", "address_line2", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PropertiesData(addressLine1 ?: throw Util.missingProperty("addressLine1",
            "address_line1", reader),
            addressLine2 ?: throw Util.missingProperty("addressLine2", "address_line2",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertiesData?) {
        @Suppress("SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_line1")
        this.stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("address_line2")
        this.stringAdapter.toJson(writer, value_.addressLine2)
        writer.endObject()
    }
}
