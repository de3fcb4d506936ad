/*
 * Converts PostPackagePriceInfoResponse to and from JSON with Moshi. Only data is a constructor
 * parameter, while error and success are properties inherited from BaseResponse. fromJson
 * therefore builds the object first and then assigns those two fields inside apply. The local
 * flags and elvis checks decide whether an input value replaces what the constructor set. toJson
 * writes data, error and success in that order.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostPackagePriceInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackagePriceInfoResponse>() {
    /**
     * The index of each name here is the number the when branches test: 0 data, 1 error, 2
     * success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullablePackagePriceDataAdapter: JsonAdapter<PackagePriceData?> =
        moshi.adapter(
            PackagePriceData::class.java,
            emptySet(),
            "data",
        )

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(
            ErrorResponse::class.java,
            emptySet(),
            "error",
        )

    /**
     * A primitive boolean adapter is used because success is read as a non-null Boolean; a JSON
     * null for success ends in unexpectedNull below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "success",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PostPackagePriceInfoResponse)"

    override fun fromJson(reader: JsonReader): PostPackagePriceInfoResponse {
        var data: PackagePriceData? = null
        var error: ErrorResponse? = null
        // errorSet tells an explicit "error": null apart from a missing key, since both leave
        // error null.
        var errorSet = false
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullablePackagePriceDataAdapter.fromJson(reader)
                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    errorSet = true
                }
                2 ->
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostPackagePriceInfoResponse(
            data = data,
        ).apply {
            // The error property is overwritten only if the key was present, so {"data":null}
            // keeps whatever error the constructor set, while {"error":null} sets it to null.
            if (errorSet) {
                this.error = error
            }
            // An absent success keeps the value the constructor gave; for example
            // {"success":false} sets it to false, while {} leaves it unchanged.
            this.success = success ?: this.success
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostPackagePriceInfoResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePackagePriceDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        // success is written with the primitive adapter, so it always has a value to write.
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
