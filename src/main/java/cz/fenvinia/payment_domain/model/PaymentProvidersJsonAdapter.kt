/*
 * Converts PaymentProviders to and from JSON with Moshi. It uses one adapter for the provider
 * string and one adapter each for the two nested provider objects, all fetched from Moshi at
 * construction. fromJson collects the three keys into locals in any order, skips unknown keys, and
 * requires only provider. The two nested provider objects may each be absent or null. toJson emits
 * all three keys in a fixed order, delegating the nested objects to their own adapters.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentProvidersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProviders>() {
    /**
     * The index of each name here must match the when branch numbers in fromJson: 0 provider, 1
     * webpayu, 2 webcsob.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "provider",
            "webpayu",
            "webcsob",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "provider",
        )

    private val nullableWebpayProviderAdapter: JsonAdapter<WebpayProvider?> =
        moshi.adapter(
            WebpayProvider::class.java,
            emptySet(),
            "webpayu",
        )

    private val nullableWebCSOBProviderAdapter: JsonAdapter<WebCSOBProvider?> =
        moshi.adapter(
            WebCSOBProvider::class.java,
            emptySet(),
            "webcsob",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviders)"

    override fun fromJson(reader: JsonReader): PaymentProviders {
        var provider: String? = null
        var webpayu: WebpayProvider? = null
        var webcsob: WebCSOBProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for provider is rejected here; an absent provider is rejected
                // after the loop, so provider is the only key the input must carry.
                0 ->
                    provider = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "provider", reader)
                // The whole nested webpayu object is parsed by its own adapter, so errors inside
                // it, such as a missing merchantId, surface from this call.
                1 -> webpayu = nullableWebpayProviderAdapter.fromJson(reader)
                2 -> webcsob = nullableWebCSOBProviderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped as a name and then as a value; for example
                    // {"provider":"x","other":{}} gives provider "x" with both nested providers
                    // null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the same key appears twice, the later value has overwritten the earlier local by this
        // point.
        return PaymentProviders(
            provider = provider
                ?: throw Util.missingProperty("provider", "provider", reader),
            webpayu = webpayu,
            webcsob = webcsob,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentProviders?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        // The null nested providers are written through the nullable adapters; whether they appear
        // as null or are omitted depends on the writer's serializeNulls setting.
        writer.name("webpayu")
        nullableWebpayProviderAdapter.toJson(writer, value_.webpayu)
        writer.name("webcsob")
        nullableWebCSOBProviderAdapter.toJson(writer, value_.webcsob)
        writer.endObject()
    }
}
