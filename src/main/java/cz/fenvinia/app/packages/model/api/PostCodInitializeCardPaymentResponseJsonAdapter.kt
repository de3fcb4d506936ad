/*
 * Converts between JSON objects with snake_case keys and PostCodInitializeCardPaymentResponse,
 * whose ten fields are all required and non-null. Moshi supplies one value adapter per Kotlin type
 * when the adapter is built, and both directions reuse them: stringAdapter serves seven fields,
 * while the boolean, long and double adapters serve one each. Reading stores each field in a
 * nullable local as keys arrive in any order, and builds the object only after the whole JSON
 * object is consumed. Writing emits all ten keys in a fixed order and rejects a null value instead
 * of writing JSON null.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PostCodInitializeCardPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCodInitializeCardPaymentResponse>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson: status is 0 and
     * total_price is 9. The when branches must keep the same numbering if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "order_id",
            "ext_order_id", "finished_payment_link", "verification_link", "success", "payment_id",
            "recipient_country", "currency", "total_price")

    /**
     * The last argument only labels the lookup for Moshi and does not change which JSON key is
     * read; this one String adapter is reused for all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "paymentId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "totalPrice")

    /**
     * Capacity 58 is the exact length of the result: 21 characters for the prefix, 36 for the
     * class name and one for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("PostCodInitializeCardPaymentResponse")
            append(')')
        }

    /**
     * Each local stays null until its key is seen, so a key that never appeared can be told apart
     * from one that appeared with a null value.
     */
    public override fun fromJson(reader: JsonReader): PostCodInitializeCardPaymentResponse {
        var status: String? = null
        var orderId: String? = null
        var extOrderId: String? = null
        var finishedPaymentLink: String? = null
        var verificationLink: String? = null
        var success: Boolean? = null
        var paymentId: Long? = null
        var recipientCountry: String? = null
        var currency: String? = null
        var totalPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unlisted key; for example, an extra "fee" key yields -1.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull rather than at
                // the final check, and a repeated key simply overwrites the earlier value.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)

                2 -> extOrderId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("extOrderId", "ext_order_id", reader)

                3 -> finishedPaymentLink = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finishedPaymentLink", "finished_payment_link",
                        reader)

                4 -> verificationLink = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("verificationLink", "verification_link", reader)

                5 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)

                6 -> paymentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                        "payment_id", reader)

                7 -> recipientCountry = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipientCountry", "recipient_country", reader)

                8 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)

                9 -> totalPrice = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalPrice", "total_price", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, first for the name and then for its value, including
                    // any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction, so absent keys are reported only after the whole
        // object has been read, naming the first missing field in constructor order.
        reader.endObject()
        return PostCodInitializeCardPaymentResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            extOrderId = extOrderId ?: throw Util.missingProperty("extOrderId", "ext_order_id",
                    reader),
            finishedPaymentLink = finishedPaymentLink ?:
                    throw Util.missingProperty("finishedPaymentLink", "finished_payment_link",
                    reader),
            verificationLink = verificationLink ?:
                    throw Util.missingProperty("verificationLink", "verification_link", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
            recipientCountry = recipientCountry ?:
                    throw Util.missingProperty("recipientCountry", "recipient_country", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price",
                    reader)
        )
    }

    /**
     * Null is rejected rather than written, so callers that may hold no value must wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PostCodInitializeCardPaymentResponse?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, through the same shared adapters used for
        // reading, so fromJson accepts this method's output.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("ext_order_id")
        stringAdapter.toJson(writer, value_.extOrderId)
        writer.name("finished_payment_link")
        stringAdapter.toJson(writer, value_.finishedPaymentLink)
        writer.name("verification_link")
        stringAdapter.toJson(writer, value_.verificationLink)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("payment_id")
        longAdapter.toJson(writer, value_.paymentId)
        writer.name("recipient_country")
        stringAdapter.toJson(writer, value_.recipientCountry)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("total_price")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }
}
