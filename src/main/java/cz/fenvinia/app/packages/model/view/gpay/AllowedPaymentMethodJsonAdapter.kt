/*
 * Converts AllowedPaymentMethod to and from JSON objects with Moshi. Each field is handed to a
 * per-type adapter that is looked up once, when this adapter is built. Reading accepts the
 * object's keys in any order, keeps the last value seen for a repeated key, skips unknown keys,
 * and checks required fields only after the whole object is consumed. Writing emits the three keys
 * in a fixed order.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllowedPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllowedPaymentMethod>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is type, 1 is
     * tokenizationSpecification and 2 is parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "tokenizationSpecification", "parameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val tokenizationSpecificationAdapter: JsonAdapter<TokenizationSpecification?> =
        moshi.adapter(TokenizationSpecification::class.java, emptySet(), "tokenizationSpecification")

    private val parametersAdapter: JsonAdapter<AllowedPaymentMethodParameters> =
        moshi.adapter(AllowedPaymentMethodParameters::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): AllowedPaymentMethod {
        reader.beginObject()
        var type: String? = null
        var tokenizationSpecification: TokenizationSpecification? = null
        var parameters: AllowedPaymentMethodParameters? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for type fails here at once, while an absent type key fails
                // only after endObject.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> tokenizationSpecification = tokenizationSpecificationAdapter.fromJson(reader)
                2 -> parameters = parametersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameters",
                    "parameters", reader)
            }
        }
        reader.endObject()
        return AllowedPaymentMethod(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tokenizationSpecification = tokenizationSpecification,
            parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AllowedPaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("tokenizationSpecification")
        // A null specification is passed to the writer as a null value, and whether its key
        // appears depends on the writer's null-serialization setting.
        tokenizationSpecificationAdapter.toJson(writer, value.tokenizationSpecification)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AllowedPaymentMethod").append(')')
    }
}
