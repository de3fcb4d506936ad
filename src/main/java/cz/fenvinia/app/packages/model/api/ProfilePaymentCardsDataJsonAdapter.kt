/*
 * Reads and writes ProfilePaymentCardsData as a JSON object with two required keys. fromJson
 * matches names against an options table, stores the values in nullable locals and throws if
 * either key holds null or never appears. toJson writes merchantId and then cardTokens. The list
 * is handled by a parameterized adapter that resolves each Card through the same Moshi instance.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.fenvinia.payment_domain.model.Card

@StabilityInferred(parameters = 0)
class ProfilePaymentCardsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfilePaymentCardsData>() {
    /**
     * Index 0 is merchantId and index 1 is cardTokens; selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "cardTokens")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "merchantId")

    /**
     * newParameterizedType builds the List<Card> type at runtime, so Moshi can supply a list
     * adapter that delegates each element to Card's adapter.
     */
    private val listOfCardAdapter: JsonAdapter<List<Card>> =
        moshi.adapter<List<Card>>(
            Types.newParameterizedType(
                List::class.java,
                Card::class.java
            ), emptySet(), "cardTokens"
        )

    /**
     * The capacity 45 equals the output length: 21 for "GeneratedJsonAdapter(", 23 for
     * "ProfilePaymentCardsData" and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfilePaymentCardsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfilePaymentCardsData {
        reader.beginObject()
        // A required field left null here after the loop means its key was absent.
        var merchantId: String? = null
        var cardTokens: List<Card>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull.
                0 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)

                // An empty JSON array is accepted and gives an empty list; only null is rejected.
                1 -> cardTokens = listOfCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardTokens", "cardTokens", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either property that is still unset after the object closes raises missingProperty, and
        // merchantId is checked first.
        return ProfilePaymentCardsData(
            merchantId = merchantId ?: throw Util.missingProperty(
                "merchantId",
                "merchantId",
                reader
            ),
            cardTokens = cardTokens
                ?: throw Util.missingProperty("cardTokens", "cardTokens", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfilePaymentCardsData?) {
        // Null values are refused; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)
        writer.name("cardTokens")
        listOfCardAdapter.toJson(writer, value.cardTokens)
        writer.endObject()
    }
}
