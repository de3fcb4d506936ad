/*
 * Reads and writes MerchantInfo as a JSON object with two string properties. fromJson matches each
 * name against options by index, keeps its value in a local and builds the object after the
 * closing brace. toJson writes both names in order through one shared String adapter.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class MerchantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantInfo>() {

    /**
     * Positions 0 and 1 are the numbers tested in fromJson's when, so this order and the branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchantName",
        "merchantId",
    )

    /**
     * A single String adapter serves both properties, merchantName and merchantId alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "merchantName",
    )

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("MerchantInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MerchantInfo {
        var result0: String? = null
        var result1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either name throws here instead of leaving the local null; a
                // repeated name keeps its last value.
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchantName",
                    "merchantName",
                    reader,
                )

                1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchantId",
                    "merchantId",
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
        // Absence is detected only here, after the object is consumed, so {"merchantName":"A"}
        // fails on merchantId.
        return MerchantInfo(
            merchantName = result0 ?: throw Util.missingProperty(
                "merchantName",
                "merchantName",
                reader,
            ),
            merchantId = result1 ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        )
    }

    /**
     * A null value_ throws rather than writing JSON null, and merchantName is always written
     * before merchantId.
     */
    override fun toJson(writer: JsonWriter, value_: MerchantInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.endObject()
    }
}
