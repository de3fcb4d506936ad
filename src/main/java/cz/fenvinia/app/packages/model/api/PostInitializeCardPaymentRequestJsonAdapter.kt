/*
 * Reads and writes PostInitializeCardPaymentRequest as a JSON object keyed package_id and
 * card_token, using a Long adapter and a String adapter obtained from Moshi. Both fields are
 * required. fromJson rejects a JSON null as soon as it is read, and it reports a missing key only
 * after the whole object has been consumed.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInitializeCardPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostInitializeCardPaymentRequest>() {
    /**
     * Index 0 is package_id and index 1 is card_token in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id", "card_token")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "packageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardToken",
    )

    /**
     * The capacity of 54 equals 21 prefix characters, 32 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("PostInitializeCardPaymentRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PostInitializeCardPaymentRequest {
        // Nullable locals tell a key never seen (still null) apart from one that was read
        // successfully.
        var packageId: Long? = null
        var cardToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "packageId",
                    "package_id",
                    reader,
                )
                1 -> cardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardToken",
                    "card_token",
                    reader,
                )
                -1 -> {
                    // Unrecognised keys are skipped together with their values rather than failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-property errors are raised here, after endObject, so they name keys absent from
        // the object, not keys with null values.
        return PostInitializeCardPaymentRequest(
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
            cardToken = cardToken ?: throw Util.missingProperty("cardToken", "card_token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostInitializeCardPaymentRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("card_token")
        stringAdapter.toJson(writer, value_.cardToken)
        writer.endObject()
    }
}
