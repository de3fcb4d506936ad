/*
 * Maps PostPackageReturnCodeResponse to and from a JSON object with the keys data, error and
 * success. Only data goes through the constructor. error and success are mutable properties set on
 * the built object afterwards, so fromJson records what it saw during the key loop and applies it
 * in a later step. toJson always writes all three keys in the order data, error, success.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostPackageReturnCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackageReturnCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error",
        "success",
    )

    private val returnPackageDataAdapter: JsonAdapter<ReturnPackageData> =
        moshi.adapter<ReturnPackageData>(ReturnPackageData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter<ErrorResponse?>(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PostPackageReturnCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PostPackageReturnCodeResponse {
        var data: ReturnPackageData? = null
        var success: Boolean? = null
        var error: ErrorResponse? = null
        // Tracks whether the error key appeared at all, because a null error alone cannot tell an
        // explicit JSON null from an absent key.
        var error_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.returnPackageDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    error = this.nullableErrorResponseAdapter.fromJson(reader)
                    error_set = true
                }
                2 -> success = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing data throws missingProperty before the object exists, so error and success are
        // applied only to a response that has data.
        return PostPackageReturnCodeResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        ).apply {
            // Example: a body with "error":null sets error to null, while leaving error out keeps
            // the value the object starts with.
            if (error_set == true) {
                this.error = error
            }
            // An absent success key keeps the object's existing success value instead of
            // overwriting it.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostPackageReturnCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.returnPackageDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        this.nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
