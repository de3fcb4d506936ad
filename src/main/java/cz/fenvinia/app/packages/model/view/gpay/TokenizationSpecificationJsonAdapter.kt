/*
 * Reads and writes TokenizationSpecification as a JSON object holding a type string and a nested
 * parameters object. fromJson hands the nested object to parametersAdapter, which consumes it
 * whole, so the outer loop resumes at the next name. Both values are kept in locals until the
 * closing brace and then passed to the constructor. toJson mirrors this, writing type first and
 * then parameters.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class TokenizationSpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<TokenizationSpecification>() {

    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "parameters",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Delegate for the nested object, resolved once from Moshi at construction.
     */
    private val parametersAdapter: JsonAdapter<TokenizationSpecificationParameters> =
        moshi.adapter(
            TokenizationSpecificationParameters::class.java,
            emptySet(),
            "parameters",
        )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("TokenizationSpecification").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TokenizationSpecification {
        var result0: String? = null
        var result1: TokenizationSpecificationParameters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null type throws instead of counting as missing.
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                // A JSON null for parameters also throws, so the nested object must be present and
                // non-null.
                1 -> result1 = parametersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parameters",
                    "parameters",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject; {"type":"X"} is read fully and then fails on
        // parameters.
        return TokenizationSpecification(
            type = result0 ?: throw Util.missingProperty("type", "type", reader),
            parameters = result1 ?: throw Util.missingProperty("parameters", "parameters", reader),
        )
    }

    /**
     * A null value_ throws instead of writing JSON null; nested output comes from
     * parametersAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: TokenizationSpecification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }
}
