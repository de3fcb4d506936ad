/*
 * Converts BillingAddressParameters to and from a one-key JSON object with Moshi. It reads format
 * through a String adapter, skips any other keys, and writes only format back.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingAddressParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddressParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "format")

    override fun fromJson(reader: JsonReader): BillingAddressParameters {
        reader.beginObject()
        var format: String? = null
        while (reader.hasNext()) {
            // Any key other than format yields -1 and is skipped with its value, so extra fields
            // in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
                    reader)
            }
        }
        reader.endObject()
        // format is checked after endObject, so {} fails as a missing property, while
        // {"format":null} has already failed as an unexpected null.
        return BillingAddressParameters(
            format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BillingAddressParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BillingAddressParameters").append(')')
    }
}
