/*
 * Reads and writes PaymentMethodData as a JSON object with a single cardTokens key holding an
 * array of Card values, which Moshi's list adapter converts item by item. Unknown keys are
 * skipped, and a null or absent cardTokens fails with an error that names both cards and
 * cardTokens.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardTokens")

    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Card::class.java), emptySet(), "cards")

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("PaymentMethodData").append(')')
        return sb.toString()
    }

    /**
     * For {"cardTokens": [], "x": 1}, x yields -1 and is skipped, and cards becomes an empty list,
     * so the result holds no cards. For {"x": 1}, cards stays null, so the check after endObject
     * throws it as missing.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodData {
        reader.beginObject()
        var cards: List<Card>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cards = listOfCardAdapter.fromJson(reader)
                    if (cards == null) {
                        throw Util.unexpectedNull("cards", "cardTokens", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (cards == null) {
            throw Util.missingProperty("cards", "cardTokens", reader)
        }
        return PaymentMethodData(cards)
    }

    /**
     * Always writes the cardTokens key; a null value_ is refused unless the adapter is wrapped in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardTokens")
        listOfCardAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
