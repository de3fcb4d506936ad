/*
 * Converts AddressData to and from a JSON object with Moshi. fromJson matches each key against
 * options and reads both values through one shared string adapter. It builds the object only after
 * the closing brace, so both keys must be present. toJson writes them back in a fixed order.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddressData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is country, 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun toString(): String {
        // Capacity 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("AddressData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): AddressData {
        reader.beginObject()

        var country: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, and a repeated key overwrites the earlier
                    // value.
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressData(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
