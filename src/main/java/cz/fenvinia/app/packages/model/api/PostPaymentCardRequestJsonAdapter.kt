/*
 * Converts PostPaymentCardRequest to and from JSON objects with the keys country and card_token.
 * fromJson accepts the keys in any order, skips unknown ones and requires both; toJson always
 * writes both, in that order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPaymentCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPaymentCardRequest>() {
    /**
     * Index 0 is country and index 1 is card_token, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "card_token")

    /**
     * One adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * 44 is 21 characters of prefix, plus 22 for the class name, plus the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(")
        .append("PostPaymentCardRequest")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): PostPaymentCardRequest {
        var country: String? = null
        var cardToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    // An explicit null fails immediately; a key that never appears fails later, at
                    // construction, with a missing-property error.
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                1 -> {
                    cardToken = stringAdapter.fromJson(reader)
                    if (cardToken == null) {
                        throw Util.unexpectedNull("cardToken", "card_token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"country":"X"} passes the loop, but throws missingProperty for card_token
        // here.
        return PostPaymentCardRequest(
                country = country ?: throw Util.missingProperty("country", "country", reader),
                cardToken = cardToken ?: throw Util.missingProperty("cardToken", "card_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPaymentCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("card_token")
        stringAdapter.toJson(writer, value_.cardToken)
        writer.endObject()
    }
}
