/*
 * Maps OrderProcessData to and from a JSON object with four country keys using Moshi. It obtains
 * two adapters for DestinationCountriesData: one treated as non-null for cz, sk and hu, and one
 * nullable for ro. fromJson reads keys in any order into nullable locals and checks the required
 * ones after endObject. toJson writes all four keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderProcessDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderProcessData>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cz", "sk", "hu", "ro")

    private val destinationCountriesDataAdapter: JsonAdapter<DestinationCountriesData> =
            moshi.adapter<DestinationCountriesData>(DestinationCountriesData::class.java,
                    emptySet(), "cz")

    /**
     * Requests the same DestinationCountriesData type as the field above; only the Kotlin
     * nullability differs, and null handling is done in fromJson.
     */
    private val nullableDestinationCountriesDataAdapter: JsonAdapter<DestinationCountriesData?> =
            moshi.adapter<DestinationCountriesData?>(DestinationCountriesData::class.java, emptySet(),
                    "ro")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OrderProcessData").append(')') }

    override fun fromJson(reader: JsonReader): OrderProcessData {
        var cz1: DestinationCountriesData? = null
        var sk1: DestinationCountriesData? = null
        var hu1: DestinationCountriesData? = null
        var ro1: DestinationCountriesData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for cz, sk or hu throws at once through unexpectedNull.
                0 -> cz1 = destinationCountriesDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cz", "cz", reader)
                1 -> sk1 = destinationCountriesDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sk", "sk", reader)
                2 -> hu1 = destinationCountriesDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hu", "hu", reader)
                // ro accepts a JSON null and may also be absent; in either case ro1 stays null.
                3 -> ro1 = nullableDestinationCountriesDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cz":{…},"sk":{…}} throws a missing-property error for hu; ro is never
        // checked.
        return OrderProcessData(
            cz1 ?: throw Util.missingProperty("cz", "cz", reader),
            sk1 ?: throw Util.missingProperty("sk", "sk", reader),
            hu1 ?: throw Util.missingProperty("hu", "hu", reader),
            ro1
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderProcessData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cz")
        destinationCountriesDataAdapter.toJson(writer, value.cz)
        writer.name("sk")
        destinationCountriesDataAdapter.toJson(writer, value.sk)
        writer.name("hu")
        destinationCountriesDataAdapter.toJson(writer, value.hu)
        writer.name("ro")
        nullableDestinationCountriesDataAdapter.toJson(writer, value.ro)
        writer.endObject()
    }
}
