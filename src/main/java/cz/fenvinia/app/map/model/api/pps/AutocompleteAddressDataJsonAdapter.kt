/*
 * Reads and writes AutocompleteAddressData as a JSON object with one optional name key; every
 * other key is skipped on read, and a missing or null name becomes null rather than an error.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AutocompleteAddressDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<AutocompleteAddressData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "name")

    /**
     * Capacity 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AutocompleteAddressData").append(')') }

    override fun fromJson(reader: JsonReader): AutocompleteAddressData {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutocompleteAddressData(name)
    }

    /**
     * Throws on a null object itself; only the name inside may be null, and it is handed to the
     * writer as such.
     */
    override fun toJson(writer: JsonWriter, value_: AutocompleteAddressData?) {
        @Suppress("SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
