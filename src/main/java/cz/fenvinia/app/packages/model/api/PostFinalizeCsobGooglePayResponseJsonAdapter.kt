/*
 * Converts PostFinalizeCsobGooglePayResponse to and from JSON with the keys data, error and
 * success. Only data goes through the constructor. error and success are set on the built object
 * afterwards, each by its own rule, so an input that leaves them out keeps whatever values the
 * object already held. Writing emits the three names in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

public class PostFinalizeCsobGooglePayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFinalizeCsobGooglePayResponse>() {
    /**
     * Positions match the when branches in fromJson: 0 is data, 1 is error and 2 is success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullablePostFinalizeCsobCardPaymentResponseDataAdapter:
            JsonAdapter<PostFinalizeCsobCardPaymentResponseData?> =
            moshi.adapter(PostFinalizeCsobCardPaymentResponseData::class.java, emptySet(), "data")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
            moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PostFinalizeCsobGooglePayResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PostFinalizeCsobGooglePayResponse {
        var data_: PostFinalizeCsobCardPaymentResponseData? = null
        var error_: ErrorResponse? = null
        // This flag tells a key that is present with a JSON null apart from a key that is absent.
        // error is assigned only when the flag is set, so an explicit null overwrites the existing
        // value and an absent key keeps it.
        var error_set: Boolean = false
        var success_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = nullablePostFinalizeCsobCardPaymentResponseDataAdapter.fromJson(reader)
                1 -> {
                    error_ = nullableErrorResponseAdapter.fromJson(reader)
                    error_set = true
                }
                // success is read as a non-null Boolean, so a JSON null throws here. An absent key
                // is still allowed and is handled below.
                2 -> success_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostFinalizeCsobGooglePayResponse(
                data = data_
        ).also { result ->
            result.apply {
                if (error_set) {
                    this.error = error_
                }
                // If success was absent, the object keeps its current value. For example, the
                // input {"data":null} leaves both success and error as the object already had
                // them.
                this.success = success_ ?: this.success
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PostFinalizeCsobGooglePayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePostFinalizeCsobCardPaymentResponseDataAdapter.toJson(writer, value_.`data`)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
