/*
 * Converts JSON objects to and from TransactionInfo with Moshi, handling four string fields:
 * totalPrice, totalPriceStatus, countryCode and currencyCode. Reading matches each name against a
 * prebuilt option table and fills local nullable slots, then requires all four before building the
 * object. Writing emits the same four names in a fixed order through one shared string adapter.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TransactionInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionInfo>() {
    /**
     * Index order is the contract for the when branches in fromJson: selectName returns 0 for
     * totalPrice through 3 for currencyCode, so reordering names here without renumbering them
     * there stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalPrice",
        "totalPriceStatus",
        "countryCode",
        "currencyCode"
    )

    /**
     * One String adapter serves all four fields; the totalPrice argument is only the field name
     * given to Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "totalPrice")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TransactionInfo {
        // Each slot stays null until its name is read, which lets the checks after endObject find
        // absent keys; a repeated key overwrites the earlier value.
        var totalPrice: String? = null
        var totalPriceStatus: String? = null
        var countryCode: String? = null
        var currencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside options, for example "merchantId", give -1; skipping both the
                    // name and its whole value, even a nested object, leaves the reader on the
                    // next name.
                    reader.skipValue()
                }

                0 -> {
                    totalPrice = stringAdapter.fromJson(reader)
                    // A present key with an explicit JSON null fails here with unexpectedNull,
                    // distinct from the missingProperty error raised later for a key that never
                    // appears.
                    if (totalPrice == null) {
                        throw Util.unexpectedNull(
                            "totalPrice",
                            "totalPrice",
                            reader
                        )
                    }
                }

                1 -> {
                    totalPriceStatus = stringAdapter.fromJson(reader)
                    if (totalPriceStatus == null) {
                        throw Util.unexpectedNull(
                            "totalPriceStatus",
                            "totalPriceStatus",
                            reader
                        )
                    }
                }

                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader
                        )
                    }
                }

                3 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull(
                            "currencyCode",
                            "currencyCode",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // Checked in field order, so an object lacking both totalPrice and currencyCode reports
        // only totalPrice.
        if (totalPrice == null) {
            throw Util.missingProperty("totalPrice", "totalPrice", reader)
        }
        if (totalPriceStatus == null) {
            throw Util.missingProperty("totalPriceStatus", "totalPriceStatus", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "countryCode", reader)
        }
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        }

        return TransactionInfo(totalPrice, totalPriceStatus, countryCode, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
        // Null is rejected rather than written as JSON null; a nullable value needs the nullSafe
        // wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalPrice")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("totalPriceStatus")
        stringAdapter.toJson(writer, value.totalPriceStatus)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 characters of "GeneratedJsonAdapter(", 15 of
     * "TransactionInfo" and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TransactionInfo").append(')')
    }
}
