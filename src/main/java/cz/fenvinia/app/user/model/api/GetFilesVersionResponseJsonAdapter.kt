/*
 * Maps GetFilesVersionResponse to and from JSON, where data is an untyped object read into a
 * String-to-Any map. fromJson loops over the object's keys and dispatches each by its position in
 * options. It then builds the response from data and copies error and success onto it only when
 * the JSON supplied them. toJson emits data, error and success in that order.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class GetFilesVersionResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<GetFilesVersionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    /**
     * Values come from Moshi's default Any handling, so a JSON number arrives as a Double, an
     * object as a Map and an array as a List.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): GetFilesVersionResponse {
        reader.beginObject()
        var data_: Map<String, Any>? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Tracks the error key itself, since error alone cannot show whether a null came from the
        // JSON or from no key at all.
        var error_present = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither data nor success accepts JSON null; either one throws JsonDataException
                // naming the JSON key.
                0 -> data_ = mapOfStringAnyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)

                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    error_present = true
                }
                2 -> success = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without any data key this throws JsonDataException; an empty object {} for data is
        // accepted as an empty map.
        val result = GetFilesVersionResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
        // An explicit "error" key overrides the default, even when it is null
        if(error_present)
            result.error = error
        success?.let {
            result.success = it
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetFilesVersionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetFilesVersionResponse").append(')')
    }
}
