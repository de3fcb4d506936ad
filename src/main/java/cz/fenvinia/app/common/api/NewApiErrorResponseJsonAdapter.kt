/*
 * Moshi adapter that reads and writes NewApiErrorResponse as a JSON object with a single optional
 * "error" field. Reading matches each name against a one-entry options table and hands the value
 * to a nullable String adapter. Every other name and value is skipped. Writing always emits the
 * error key, even when its value is null.
 */
package cz.fenvinia.app.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewApiErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewApiErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(${"NewApiErrorResponse"})"

    override fun fromJson(reader: JsonReader): NewApiErrorResponse {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the "error" entry in options; a missing key leaves error as null.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewApiErrorResponse(
                error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewApiErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
