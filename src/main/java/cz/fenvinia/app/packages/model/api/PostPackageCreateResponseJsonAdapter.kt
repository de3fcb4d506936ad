/*
 * Converts PostPackageCreateResponse to and from JSON with the keys data, error and success.
 * fromJson builds the object from data alone, then assigns error and success onto it only when
 * they were read, so absent keys keep whatever the constructor set. toJson always writes all three
 * keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostPackageCreateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackageCreateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val createPackageDataAdapter: JsonAdapter<CreatePackageData> =
            moshi.adapter(CreatePackageData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
            moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    override fun fromJson(reader: JsonReader): PostPackageCreateResponse {
        var data_: CreatePackageData? = null
        var success: Boolean? = null
        var error: ErrorResponse? = null
        // Tells an absent error key from an explicit null: only a present key, even one holding
        // null, overwrites result.error.
        var error_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data is required: null throws unexpectedNull here, and absence throws
                // missingProperty after the loop.
                0 -> data_ = createPackageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    error_set = true
                }
                2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = PostPackageCreateResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        if (error_set) {
            result.error = error
        }
        // success is never null once read, since booleanAdapter throws on null; a missing key
        // keeps the value the object was constructed with.
        result.success = success ?: result.success
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PostPackageCreateResponse?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        createPackageDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 47 matches the length of GeneratedJsonAdapter(PostPackageCreateResponse): 21 + 25 + 1
     * characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PostPackageCreateResponse").append(')')
    }
}
