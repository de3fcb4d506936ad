/*
 * Reads an error body into ErrorResponse with Moshi, one field at a time. fromJson walks a single
 * JSON object and fills code, message and hint from the matching keys. It skips any other key, and
 * keys that are absent or null stay null. Serialization is not supported.
 */
package cz.fenvinia.app.common.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import cz.fenvinia.core.model.ErrorResponse

/**
 * Custom Moshi adapter for [ErrorResponse].
 * The 'hint' field is read as its raw JSON source, whatever its JSON type.
 */
@Suppress("unused")
object ErrorResponseJsonAdapter : JsonAdapter<ErrorResponse>() {

    @FromJson
    override fun fromJson(reader: JsonReader): ErrorResponse? {
        var code: String? = null
        var message: String? = null
        var hint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped so the reader stays positioned at the next name.
            when (reader.nextName()) {
                "message" -> message = if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull()
                } else {
                    reader.nextString()
                }

                "hint" -> hint = if (reader.peek() == JsonReader.Token.NULL) {
                    // The null token must still be consumed before the loop moves on.
                    reader.nextNull<String>()
                    null
                } else {
                    // nextSource yields the raw JSON of the value: an object {"a":1} becomes the
                    // text {"a":1}, and a string "x" keeps its quotes.
                    reader.nextSource().readString(Charsets.UTF_8)
                }

                "code" -> code = if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull()
                } else {
                    reader.nextString()
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return ErrorResponse(
            code,
            message,
            hint,
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        // Any serialization through this adapter throws IllegalStateException.
        error("This adapter is only used for deserialization")
    }
}
