/*
 * Moshi adapter between JSON and GetCodPaymentMethodsResponse. fromJson matches each key to its
 * index in options, decodes it with that property's adapter, and builds the response once the
 * object ends. toJson writes the five keys back in a fixed order. success, cod_data and provider
 * reject an explicit null, and cod_data and provider must also be present. success defaults to
 * true, and both provider objects may be missing or null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.payment_domain.model.WebCSOBProvider
import cz.fenvinia.payment_domain.model.WebpayProvider

class GetCodPaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCodPaymentMethodsResponse>() {
    /**
     * fromJson's when branches rely on this index order: 0 success, 1 cod_data, 2 provider, 3
     * webpayu, 4 webcsob.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "cod_data", "provider", "webpayu", "webcsob")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val codDataAdapter: JsonAdapter<CodData> = moshi.adapter(CodData::class.java, emptySet(), "codData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "provider")

    private val nullableWebpayProviderAdapter: JsonAdapter<WebpayProvider?> = moshi.adapter(
        WebpayProvider::class.java,
        emptySet(), "webpayu")

    private val nullableWebCSOBProviderAdapter: JsonAdapter<WebCSOBProvider?> = moshi.adapter(
        WebCSOBProvider::class.java,
        emptySet(), "webcsob")

    override fun toString(): String = "GeneratedJsonAdapter(GetCodPaymentMethodsResponse)"

    override fun fromJson(reader: JsonReader): GetCodPaymentMethodsResponse {
        var success: Boolean? = null
        var codData: CodData? = null
        var provider: String? = null
        var webpayu: WebpayProvider? = null
        var webcsob: WebCSOBProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success throws at once. A missing key is not an error, because
                // the constructor call below falls back to true.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> codData = codDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codData", "cod_data", reader)
                2 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                // No null check: a null or missing webpayu or webcsob simply leaves that property
                // null.
                3 -> webpayu = nullableWebpayProviderAdapter.fromJson(reader)
                4 -> webcsob = nullableWebCSOBProviderAdapter.fromJson(reader)
                -1 -> {
                    // Skips an unknown key with its whole value, so extra fields from the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only cod_data and provider gives success = true and null webpayu
        // and webcsob. Without provider, missingProperty is thrown instead.
        return GetCodPaymentMethodsResponse(
            success = success ?: true,
            codData = codData ?: throw Util.missingProperty("codData", "cod_data", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            webpayu = webpayu, webcsob = webcsob)
    }

    override fun toJson(writer: JsonWriter, value_: GetCodPaymentMethodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("cod_data")
        codDataAdapter.toJson(writer, value_.codData)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        // Both provider objects go through the nullable adapters; whether a null value keeps its
        // key depends on the writer's serializeNulls setting.
        writer.name("webpayu")
        nullableWebpayProviderAdapter.toJson(writer, value_.webpayu)
        writer.name("webcsob")
        nullableWebCSOBProviderAdapter.toJson(writer, value_.webcsob)
        writer.endObject()
    }
}
