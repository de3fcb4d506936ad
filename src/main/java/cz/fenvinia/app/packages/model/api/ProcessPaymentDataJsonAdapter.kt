/*
 * Converts ProcessPaymentData to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's names once, matches each against a prebuilt options table and keeps
 * each value in a local. It then builds the data class and rejects a missing or null
 * finished_payment_link. toJson writes all five keys in a fixed order. Both directions hand the
 * string values to adapters fetched from the Moshi instance when the adapter is built.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ProcessPaymentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProcessPaymentData>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for status
     * through 4 for verification_link, and -1 for any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("status",
            "order_id",
            "ext_order_id",
            "finished_payment_link",
            "verification_link")

    /**
     * One adapter is shared by all four nullable fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")


    /**
     * Used only for finishedPaymentLink; when it returns null, the caller throws instead of
     * storing the value.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "finishedPaymentLink")

    /**
     * The capacity 40 is the exact result length: "GeneratedJsonAdapter(" has 21 characters,
     * "ProcessPaymentData" has 18, and ")" has 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ProcessPaymentData").append(')')
          }

    override fun fromJson(reader: JsonReader): ProcessPaymentData {
            reader.beginObject()
            // Locals start as null, so a required field that is still null after the loop means
            // its key never appeared.
            var status: String? = null
            var orderId: String? = null
            var extOrderId: String? = null
            var finishedPaymentLink: String? = null
            var verificationLink: String? = null
            // If a key repeats, the later value overwrites the earlier one.
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> orderId = nullableStringAdapter.fromJson(reader)
                2 -> extOrderId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for this key fails here with unexpectedNull, which differs
                // from the missingProperty error thrown when the key is absent.
                3 -> finishedPaymentLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("finishedPaymentLink", "finished_payment_link",
                            reader)

                4 -> verificationLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and its value leaves the reader at the next name, so
                  // unrecognised keys are ignored instead of failing.
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // The required field is checked only after endObject, so an absent
            // finished_payment_link is reported once the whole object has been consumed.
            return ProcessPaymentData(
        status = status,
        orderId = orderId,
        extOrderId = extOrderId,
        finishedPaymentLink = finishedPaymentLink ?: throw
                Util.missingProperty("finishedPaymentLink", "finished_payment_link", reader),
        verificationLink = verificationLink
    )
          }

    override fun toJson(writer: JsonWriter, value: ProcessPaymentData?) {
            // This adapter accepts only non-null values; writing null needs the nullSafe wrapper
            // named in the message.
            if (value == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            // Keys are written in the same order as the options table.
            writer.beginObject()
            writer.name("status")
            nullableStringAdapter.toJson(writer, value.status)
            writer.name("order_id")
            nullableStringAdapter.toJson(writer, value.orderId)
            writer.name("ext_order_id")
            nullableStringAdapter.toJson(writer, value.extOrderId)
            writer.name("finished_payment_link")
            stringAdapter.toJson(writer, value.finishedPaymentLink)
            writer.name("verification_link")
            nullableStringAdapter.toJson(writer, value.verificationLink)
            writer.endObject()
          }
}
