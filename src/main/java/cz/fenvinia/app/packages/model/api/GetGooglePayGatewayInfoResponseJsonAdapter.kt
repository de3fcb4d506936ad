/*
 * Reads and writes GetGooglePayGatewayInfoResponse, delegating data to the GatewayInfo adapter and
 * error to the ErrorResponse adapter. Only data goes through the constructor. error and success
 * are assigned on the built object, and only when the JSON supplied them, so absent keys keep
 * whatever defaults the object has after construction.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class GetGooglePayGatewayInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetGooglePayGatewayInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val nullableGatewayInfoAdapter: JsonAdapter<GatewayInfo?> =
        moshi.adapter(GatewayInfo::class.java, emptySet(), "data")
    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(GetGooglePayGatewayInfoResponse)"

    override fun fromJson(reader: JsonReader): GetGooglePayGatewayInfoResponse {
        reader.beginObject()
        var data: GatewayInfo? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Separates an absent "error" key from an explicit null. Only a present key, even "error":
        // null, overwrites the object's error.
        var errorPresent = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Data is nullable, so a JSON null or an absent key both leave data as null
                // without failing.
                0 -> data = nullableGatewayInfoAdapter.fromJson(reader)
                1 -> { error = nullableErrorResponseAdapter.fromJson(reader); errorPresent = true }
                // success may be absent but must not be JSON null, which throws here.
                2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
            }
        }
        reader.endObject()
        return GetGooglePayGatewayInfoResponse(
            data = data,
        ).apply {
            if (errorPresent) this.error = error
            // An absent success key keeps the object's existing success value.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value: GetGooglePayGatewayInfoResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All three keys are always written, whatever value.data and value.error hold.
        writer.name("data"); nullableGatewayInfoAdapter.toJson(writer, value.data)
        writer.name("error"); nullableErrorResponseAdapter.toJson(writer, value.error)
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
