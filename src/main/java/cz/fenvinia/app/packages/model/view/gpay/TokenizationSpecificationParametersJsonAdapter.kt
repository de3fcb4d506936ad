/*
 * Reads and writes TokenizationSpecificationParameters as a JSON object with two string
 * properties. fromJson looks up each name in options, stores string values in locals and
 * constructs the object once the closing brace is consumed. toJson writes gateway and then
 * gatewayMerchantId through one shared String adapter.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class TokenizationSpecificationParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<TokenizationSpecificationParameters>() {

    /**
     * Order defines the indexes 0 for gateway and 1 for gatewayMerchantId that fromJson switches
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gateway",
        "gatewayMerchantId",
    )

    /**
     * The same adapter also reads and writes gatewayMerchantId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gateway",
    )

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("TokenizationSpecificationParameters").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TokenizationSpecificationParameters {
        var result0: String? = null
        var result1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null values throw at once, and a repeated name keeps its last value, so
                // {"gateway":"a","gateway":"b"} gives b.
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gateway",
                    "gateway",
                    reader,
                )

                1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gatewayMerchantId",
                    "gatewayMerchantId",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a value of any shape, so extra keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing names fail only here, after the object has been consumed.
        return TokenizationSpecificationParameters(
            gateway = result0 ?: throw Util.missingProperty("gateway", "gateway", reader),
            gatewayMerchantId = result1 ?: throw Util.missingProperty(
                "gatewayMerchantId",
                "gatewayMerchantId",
                reader,
            ),
        )
    }

    /**
     * A null value_ throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TokenizationSpecificationParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        stringAdapter.toJson(writer, value_.gateway)
        writer.name("gatewayMerchantId")
        stringAdapter.toJson(writer, value_.gatewayMerchantId)
        writer.endObject()
    }
}
