/*
 * Converts PaymentProviders to and from a JSON object with the keys provider, webpayu and webcsob,
 * passing each value to a nested adapter taken from the given Moshi instance. fromJson accepts the
 * keys in any order and stores each one in a local variable. It builds the object only after
 * endObject. provider must be present and non-null, while the two provider objects may be absent
 * or null. toJson writes all three keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentProvidersJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviders>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering these names
     * sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "webpayu", "webcsob")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "provider")

    private val nullableWebpayProviderAdapter: JsonAdapter<WebpayProvider?> = moshi.adapter(
        WebpayProvider::class.java,
        emptySet(), "webpayu")

    private val nullableWebCSOBProviderAdapter: JsonAdapter<WebCSOBProvider?> = moshi.adapter(
        WebCSOBProvider::class.java,
        emptySet(), "webcsob")


    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviders)"

    override fun fromJson(reader: JsonReader): PaymentProviders {
        var provider: String? = null
        var webpayu: WebpayProvider? = null
        var webcsob: WebCSOBProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for provider fails here, while a missing provider key is
                // caught only after the loop.
                0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                1 -> webpayu = nullableWebpayProviderAdapter.fromJson(reader)
                2 -> webcsob = nullableWebCSOBProviderAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the provider key never appeared, this throws; webpayu and webcsob simply stay null
        // when absent.
        return PaymentProviders(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            webpayu = webpayu, webcsob = webcsob)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentProviders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("webpayu")
        nullableWebpayProviderAdapter.toJson(writer, value_.webpayu)
        writer.name("webcsob")
        nullableWebCSOBProviderAdapter.toJson(writer, value_.webcsob)
        writer.endObject()
    }
}
