/*
 * Converts AlertMessageData to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local variables, matching each name by its index in options. It builds the data class only
 * after the object ends. toJson always writes all four keys in a fixed order, writing null
 * optional values as they are.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertMessageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertMessageData>() {
    /**
     * The order of keys here fixes the indexes 0 to 3 that selectName returns in fromJson, so
     * reordering it would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "title", "url", "textCta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(${"AlertMessageData"})"

    override fun fromJson(reader: JsonReader): AlertMessageData {
        reader.beginObject()
        var text: String? = null
        var title: String? = null
        var url: String? = null
        var textCta: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields in the
            // payload do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // A text key that is present but null is rejected here. A text key that is
                    // missing is caught only after the loop.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    textCta = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins. Optional keys that are absent stay null.
        return AlertMessageData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title,
            url = url,
            textCta = textCta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertMessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("textCta")
        nullableStringAdapter.toJson(writer, value_.textCta)
        writer.endObject()
    }
}
