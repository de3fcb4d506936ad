/*
 * Converts WebpayProvider to and from a JSON object with the keys merchantId and payment_methods,
 * and both are required. The nested payment_methods object goes to the PaymentMethodData adapter
 * taken from the same Moshi instance, so its format is set there. Reading accepts the keys in any
 * order and skips any others. Writing emits merchantId first.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebpayProviderJsonAdapter(moshi: Moshi) : JsonAdapter<WebpayProvider>() {

    /**
     * The two keys use different naming styles, camel case and snake case, and each must match the
     * JSON exactly as listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "payment_methods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "merchantId")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> = moshi.adapter(PaymentMethodData::class.java,
        emptySet(), "paymentMethods")

    override fun toString(): String = "GeneratedJsonAdapter(WebpayProvider)"

    override fun fromJson(reader: JsonReader): WebpayProvider {
        var merchantId: String? = null
        var paymentMethods: PaymentMethodData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Either key holding null throws unexpectedNull at once and stops reading at that
                // point, as with {"merchantId":null}.
                0 -> merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
                1 -> paymentMethods = paymentMethodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so {"merchantId":"m"} is read fully and then fails on
        // the missing payment_methods.
        return WebpayProvider(
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods", "payment_methods", reader)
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
