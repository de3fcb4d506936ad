/*
 * Converts PostInitializeCardPaymentResponse to and from a JSON object with data, error and
 * success keys. Moshi supplies one adapter per value at construction. fromJson gathers the values,
 * passes only data to the constructor, and sets the inherited error and success afterwards. toJson
 * always writes the three names in the same order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

class PostInitializeCardPaymentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostInitializeCardPaymentResponse>() {
    /**
     * The when branches depend on this order: 0 is data, 1 is error and 2 is success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullableProcessPaymentDataAdapter: JsonAdapter<ProcessPaymentData?> =
        moshi.adapter(ProcessPaymentData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    /**
     * The capacity of 55 matches the output: 21 prefix characters, 33 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("PostInitializeCardPaymentResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PostInitializeCardPaymentResponse {
        var data: ProcessPaymentData? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Bit 0x2 is set only when an error key is read, including an explicit null, so a missing
        // key keeps the default error on the constructed object.
        var _flag_error = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableProcessPaymentDataAdapter.fromJson(reader)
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
                    // An unknown key (index -1) is skipped along with its value instead of raising
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // error and success are not constructor parameters of this data class, so they are
        // assigned on the built instance.
        return PostInitializeCardPaymentResponse(data).also {
            if (_flag_error and 0x2 != 0)
                it.error = error
            // An absent success key keeps the value the object was constructed with.
            it.success = success ?: it.success
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostInitializeCardPaymentResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableProcessPaymentDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
