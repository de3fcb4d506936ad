/*
 * Converts PostGooglePayCallbackResponse to and from a JSON object keyed data, error and success.
 * Each value goes through its own adapter, which Moshi resolves once when this adapter is
 * constructed. Reading collects the three values into locals, builds the object from data alone,
 * and then assigns error and success on the new instance, because only data is a constructor
 * parameter. Writing emits all three names in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

class PostGooglePayCallbackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostGooglePayCallbackResponse>() {
    /**
     * Key order here fixes the indices matched in fromJson: data is 0, error is 1 and success is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullableGooglePayCallbackResponseDataAdapter:
            JsonAdapter<GooglePayCallbackResponseData?> =
        moshi.adapter(GooglePayCallbackResponseData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    /**
     * The capacity of 51 is exactly the result length: 21 characters for the prefix, 29 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("PostGooglePayCallbackResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PostGooglePayCallbackResponse {
        var data: GooglePayCallbackResponseData? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Bit 0x2 records that an error key appeared at all, even with a JSON null, so an absent
        // key leaves the instance's own default untouched.
        var _flag_error = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableGooglePayCallbackResponseDataAdapter.fromJson(reader)
                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    _flag_error = _flag_error or 0x2
                }

                2 ->
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader,
                    )

                -1 -> {
                    // selectName returns -1 for a key not listed in options; its name and whole
                    // value are skipped, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostGooglePayCallbackResponse(data).also {
            if (_flag_error and 0x2 != 0)
                it.error = error
            // If the success key is absent, the value already on the constructed object is kept.
            it.success = success ?: it.success
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostGooglePayCallbackResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableGooglePayCallbackResponseDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
