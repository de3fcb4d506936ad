/*
 * Reads and writes GooglePayInfo as a JSON object with Moshi. One string adapter serves both
 * total_price and currency, and a nullable Long adapter serves package_id. fromJson collects
 * fields in any order into nullable locals and skips unknown names. It builds the object only
 * after endObject, so missing required strings are detected at the end.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayInfo>() {
    /**
     * Option indices 0, 1 and 2 map to the when branches below; reordering the names here shifts
     * which field each branch fills.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("package_id", "total_price", "currency")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "packageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "totalPrice")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("GooglePayInfo").append(')') }

    override fun fromJson(reader: JsonReader): GooglePayInfo {
        var packageId1: Long? = null
        var totalPrice1: String? = null
        var currency1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: both a JSON null and an absent package_id leave
                // packageId1 null.
                0 -> packageId1 = nullableLongAdapter.fromJson(reader)
                1 -> totalPrice1 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalPrice", "total_price", reader)
                2 -> currency1 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_price":"9.90"} without currency throws a missing-property error for
        // currency.
        return GooglePayInfo(
            packageId1,
            totalPrice1 ?: throw Util.missingProperty("totalPrice", "total_price", reader),
            currency1 ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * Writes all three keys in a fixed order; a null value argument throws instead of writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value: GooglePayInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        nullableLongAdapter.toJson(writer, value.packageId)
        writer.name("total_price")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
