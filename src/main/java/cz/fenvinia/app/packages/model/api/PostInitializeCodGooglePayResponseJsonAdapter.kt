/*
 * Converts PostInitializeCodGooglePayResponse to and from JSON using three nested adapters: one
 * for Boolean, one for nullable String and one for non-null String. fromJson collects the six
 * known keys into nullable locals in any order and skips unknown keys. It then requires success,
 * ext_order_id and finished_payment_link, and leaves the other three null if they are absent.
 * toJson writes all six keys in declaration order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInitializeCodGooglePayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostInitializeCodGooglePayResponse>() {
    /**
     * Each name's position is the branch index in fromJson, so this order and the when branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "status", "order_id",
        "ext_order_id", "verification_link", "finished_payment_link")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Shared by ext_order_id and finished_payment_link, the two required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "extOrderId")

    override fun toString(): String = "GeneratedJsonAdapter(PostInitializeCodGooglePayResponse)"

    override fun fromJson(reader: JsonReader): PostInitializeCodGooglePayResponse {
        // All locals start null so that a key never seen can be told apart after the loop and
        // reported as missing.
        var success: Boolean? = null
        var status: String? = null
        var orderId: String? = null
        var extOrderId: String? = null
        var verificationLink: String? = null
        var finishedPaymentLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success throws unexpectedNull, which is a different error from
                // the missingProperty thrown later for an absent key.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> orderId = nullableStringAdapter.fromJson(reader)
                3 -> extOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extOrderId",
                        "ext_order_id",
                        reader)
                4 -> verificationLink = nullableStringAdapter.fromJson(reader)
                5 -> finishedPaymentLink =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishedPaymentLink",
                        "finished_payment_link",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws here. For example, {"success":true,"ext_order_id":"x"}
        // without finished_payment_link throws missingProperty for finishedPaymentLink. A missing
        // status, order_id or verification_link becomes null.
        return PostInitializeCodGooglePayResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            status = status,
            orderId = orderId,
            extOrderId = extOrderId ?: throw Util.missingProperty("extOrderId", "ext_order_id", reader),
            verificationLink = verificationLink,
            finishedPaymentLink = finishedPaymentLink ?: throw Util.missingProperty("finishedPaymentLink", "finished_payment_link", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: PostInitializeCodGooglePayResponse?) {
        // A null value is rejected, and callers wanting null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
