/*
 * Converts PaymentMethodData to and from JSON with Moshi, using element-list adapters that are
 * fetched once from the Moshi instance at construction. fromJson reads the object key by key and
 * keeps each list in a local. It builds the data class only after endObject, so key order in the
 * input does not matter and required fields are checked once the whole object is read. toJson
 * writes both keys in a fixed order through the same adapters.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodData>() {
    /**
     * The position of each name here is the number the when branches in fromJson test, so
     * reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardTokens", "payByLinks")

    private val listOfCardAdapter: JsonAdapter<List<Card>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Card::class.java),
            emptySet(),
            "cards",
        )

    private val nullableListOfPayByLinkAdapter: JsonAdapter<List<PayByLink>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PayByLink::class.java,
            ),
            emptySet(),
            "payByLinks",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodData)"

    override fun fromJson(reader: JsonReader): PaymentMethodData {
        var cards: List<Card>? = null
        var payByLinks: List<PayByLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for cardTokens fails here with unexpectedNull, while a
                // missing cardTokens key is caught only after the loop, by missingProperty.
                0 ->
                    cards = listOfCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cards", "cardTokens", reader)
                // A null or absent payByLinks both leave the local null, which passes straight
                // into the constructor.
                1 -> payByLinks = nullableListOfPayByLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped first and then its value; for example {"cardTokens":[],"extra":1}
                    // yields cards = [] and payByLinks = null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodData(
            cards = cards ?: throw Util.missingProperty("cards", "cardTokens", reader),
            payByLinks = payByLinks,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardTokens")
        listOfCardAdapter.toJson(writer, value_.cards)
        // Whether a null payByLinks comes out as an explicit null or the key is dropped depends on
        // the writer's serializeNulls setting.
        writer.name("payByLinks")
        nullableListOfPayByLinkAdapter.toJson(writer, value_.payByLinks)
        writer.endObject()
    }
}
