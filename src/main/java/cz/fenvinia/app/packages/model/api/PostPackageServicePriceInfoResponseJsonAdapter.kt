/*
 * Converts PostPackageServicePriceInfoResponse to and from JSON. Only data goes through the
 * constructor; error and success are not constructor parameters. fromJson therefore assigns them
 * to the built object afterwards, and only when their keys were read. toJson writes data, error
 * and success in that order using the same nested adapters.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostPackageServicePriceInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPackageServicePriceInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullablePackageServicePriceDataAdapter: JsonAdapter<PackageServicePriceData?> =
        moshi.adapter(PackageServicePriceData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * 57 is 21 characters of prefix, plus 35 for the class name, plus the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(57)
        .append("GeneratedJsonAdapter(")
        .append("PostPackageServicePriceInfoResponse")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): PostPackageServicePriceInfoResponse {
        var data: PackageServicePriceData? = null
        // Held as a nullable Boolean so that an absent key can be told apart from false.
        var success: Boolean? = null
        var error: ErrorResponse? = null
        // Needed because error is nullable, so a null local alone cannot tell an explicit "error":
        // null from a missing key.
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullablePackageServicePriceDataAdapter.fromJson(reader)
                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    errorSet = true
                }
                2 -> {
                    // booleanAdapter targets a non-null Boolean, so "success": null is rejected by
                    // the check below rather than read as false.
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result = PostPackageServicePriceInfoResponse(
                data = data
        )
        // An explicit null error overwrites whatever the new object holds, while an absent key
        // leaves it untouched.
        if (errorSet) {
            result.error = error
        }
        // A missing success keeps the value the new object already has. For example, input {}
        // yields null data, the object's own error and its own success.
        result.success = success ?: result.success
        return result
    }

    /**
     * error is written even when it is null, and success is always written as a boolean.
     */
    override fun toJson(writer: JsonWriter, value_: PostPackageServicePriceInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePackageServicePriceDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
