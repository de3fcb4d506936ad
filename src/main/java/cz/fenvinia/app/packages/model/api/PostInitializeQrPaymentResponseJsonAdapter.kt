/*
 * Converts PostInitializeQrPaymentResponse to and from JSON with data, error and success keys,
 * where only data goes through the constructor. Reading records each known key in a local, builds
 * the response from data, then assigns error and success on the new object. error_set tells an
 * absent error key apart from an explicit null, and an absent success leaves the object's existing
 * value. Writing emits all three names in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

/**
 * ```
 * {
 *    "data": ProcessPaymentData
 * }
 * ```
 */
class PostInitializeQrPaymentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostInitializeQrPaymentResponse>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(PostInitializeQrPaymentResponse)".toString()

    /**
     * The order fixes the indexes that selectName returns: 0 is data, 1 is error and 2 is success,
     * matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error",
        "success"
    )

    /**
     * The adapter is nullable, so "data": null gives a null data without an error.
     */
    private val nullableProcessPaymentDataAdapter: JsonAdapter<ProcessPaymentData?> = moshi.adapter(
        ProcessPaymentData::class.java,
        emptySet(),
        "data"
    )

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java,
        emptySet(),
        "error"
    )

    /**
     * This is the primitive boolean adapter, which does not accept JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    override fun fromJson(reader: JsonReader): PostInitializeQrPaymentResponse {
        var data: ProcessPaymentData? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // A flag is used instead of a null check because an explicit "error": null must still
        // overwrite error, while an absent key must leave it untouched.
        var error_set: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableProcessPaymentDataAdapter.fromJson(reader)
                }
                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    error_set = 1
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader)
                    // For example, "success": null stops parsing here instead of falling back to
                    // the default.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
            }
        }
        reader.endObject()
        // error and success are not constructor parameters, so they are assigned inside apply
        // after construction.
        return PostInitializeQrPaymentResponse(
            data = data
        ).apply {
            if (error_set != 0) {
                this.error = error
            }
            // When success is absent, the freshly built object keeps the value it already holds.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostInitializeQrPaymentResponse?) {
        // A null response is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
