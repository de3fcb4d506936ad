/*
 * Converts WebpayProvider to and from a JSON object with the keys "merchantId" and
 * "payment_methods", and hands each value to an adapter taken from the supplied Moshi. Reading
 * matches keys by index against a prebuilt option list and collects both values. It builds the
 * object only once the whole JSON object has been read. Writing emits both keys in a fixed order.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebpayProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebpayProvider>() {
    /**
     * Index order matters: selectName returns 0 for "merchantId" and 1 for "payment_methods", and
     * the branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId",
        "payment_methods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "merchantId")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
        moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethods")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WebpayProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): WebpayProvider {
        var merchantId: String? = null
        var paymentMethods: PaymentMethodData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> merchantId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                1 -> paymentMethods = paymentMethodDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. An explicit JSON null has already failed
        // as an unexpected null, while a key that never appeared fails here as a missing property.
        return WebpayProvider(
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
                "payment_methods", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebpayProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("payment_methods")
        paymentMethodDataAdapter.toJson(writer, value_.paymentMethods)
        writer.endObject()
    }
}
