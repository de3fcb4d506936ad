/*
 * Converts PostInitializeCodPaymentResponse to and from JSON for Moshi. Reading walks the object
 * once, matches each key by its position in options, skips unknown keys, and builds the response
 * only after the object closes. Writing emits all six keys in a fixed order. Three child adapters
 * share the work: one for the boolean, one for strings that may be null, and one for strings that
 * may not.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostInitializeCodPaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostInitializeCodPaymentResponse>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches 0 to 5 in fromJson; reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "status", "order_id",
        "ext_order_id", "verification_link", "finished_payment_link")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Used only for ext_order_id and finished_payment_link, whose properties are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "extOrderId")

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PostInitializeCodPaymentResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PostInitializeCodPaymentResponse {
        // Each field starts as null, so after the loop a null still means its key never appeared.
        var success: Boolean? = null
        var status: String? = null
        var order_id: String? = null
        var ext_order_id: String? = null
        var verification_link: String? = null
        var finished_payment_link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key sent with a JSON null fails here as an unexpected null. That
                // error is separate from the missing-property error thrown later when the key is
                // absent.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> order_id = nullableStringAdapter.fromJson(reader)
                3 -> ext_order_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "extOrderId", "ext_order_id", reader)
                4 -> verification_link = nullableStringAdapter.fromJson(reader)
                5 -> finished_payment_link = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("finishedPaymentLink", "finished_payment_link", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null at this point were never sent and raise a missing-property
        // error; optional ones pass through as null. Example: a body with only success and
        // ext_order_id fails on finished_payment_link.
        return PostInitializeCodPaymentResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            status = status,
            orderId = order_id,
            extOrderId = ext_order_id ?: throw Util.missingProperty("extOrderId", "ext_order_id",
                    reader),
            verificationLink = verification_link,
            finishedPaymentLink = finished_payment_link ?: throw
                    Util.missingProperty("finishedPaymentLink", "finished_payment_link", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostInitializeCodPaymentResponse?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and status, order_id and verification_link use
        // the nullable adapter, so their null values do not throw.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("ext_order_id")
        stringAdapter.toJson(writer, value_.extOrderId)
        writer.name("verification_link")
        nullableStringAdapter.toJson(writer, value_.verificationLink)
        writer.name("finished_payment_link")
        stringAdapter.toJson(writer, value_.finishedPaymentLink)
        writer.endObject()
    }
}
