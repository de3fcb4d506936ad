/*
 * Converts Card to and from JSON by matching each key against a six-name table and passing values
 * to a string adapter and a boolean adapter from the Moshi instance. While reading, each
 * recognised value goes into a nullable local. Only after the object closes are all six checked,
 * so keys may come in any order but none may be missing. Writing emits all six keys in table
 * order, with the token property carried under the JSON key "value" in both directions.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the when
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardNumberMasked", "cardBrand", "value", "brandImageUrl",
            "preferred", "status",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardNumberMasked",
        )

    /**
     * This one Boolean adapter both reads and writes preferred; a JSON null there is rejected in
     * fromJson rather than defaulted to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "preferred",
        )

    /**
     * Capacity 26 is the exact length of the result: 21 for the prefix, 4 for Card and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Card").append(')')
        }

    override fun fromJson(reader: JsonReader): Card {
        var cardNumberMasked: String? = null
        var cardBrand: String? = null
        var token: String? = null
        var brandImageUrl: String? = null
        var preferred: Boolean? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    cardNumberMasked =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardNumberMasked", "cardNumberMasked", reader)

                1 ->
                    cardBrand =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardBrand", "cardBrand", reader)

                // The key "value" lands in token, and the error names both: an explicit null
                // reports property token with JSON name value.
                2 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "value", reader)

                3 ->
                    brandImageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brandImageUrl", "brandImageUrl", reader)

                // A JSON null fails here immediately; a missing preferred key fails later, in the
                // missingProperty check after the loop.
                4 ->
                    preferred =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferred", "preferred", reader)

                5 ->
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // A field still null here was never present in the object, so construction stops at the
        // first such field in constructor order with a missing-property error.
        return Card(
            cardNumberMasked =
                cardNumberMasked
                    ?: throw Util.missingProperty(
                        "cardNumberMasked",
                        "cardNumberMasked",
                        reader,
                    ),
            cardBrand =
                cardBrand
                    ?: throw Util.missingProperty("cardBrand", "cardBrand", reader),
            token =
                token
                    ?: throw Util.missingProperty("token", "value", reader),
            brandImageUrl =
                brandImageUrl
                    ?: throw Util.missingProperty("brandImageUrl", "brandImageUrl", reader),
            preferred =
                preferred
                    ?: throw Util.missingProperty("preferred", "preferred", reader),
            status =
                status
                    ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Card?,
    ) {
        // A null Card cannot be written directly, so callers that must emit null need to wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("cardNumberMasked")
        stringAdapter.toJson(writer, value_.cardNumberMasked)

        writer.name("cardBrand")
        stringAdapter.toJson(writer, value_.cardBrand)

        writer.name("value")
        stringAdapter.toJson(writer, value_.token)

        writer.name("brandImageUrl")
        stringAdapter.toJson(writer, value_.brandImageUrl)

        writer.name("preferred")
        booleanAdapter.toJson(writer, value_.preferred)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
