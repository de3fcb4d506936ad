/*
 * Converts a DeliveryOptionServiceData to and from a JSON object with the keys cod, insurance and
 * adult_content. All three values go through one DeliveryServiceData adapter, which is taken from
 * the Moshi instance when the adapter is built. fromJson collects each value in a local as its key
 * arrives and builds the object once the JSON object closes. toJson writes the three keys in a
 * fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryOptionServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOptionServiceData>() {
    /**
     * The index of each name here is the number the when branches in fromJson match, so reordering
     * these names silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cod", "insurance", "adult_content")

    /**
     * One adapter serves all three fields because they share a type; the "cod" name passed here is
     * only a label for lookup errors.
     */
    private val nullableDeliveryServiceDataAdapter: JsonAdapter<DeliveryServiceData?> =
        moshi.adapter(DeliveryServiceData::class.java, emptySet(), "cod")

    /**
     * The capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DeliveryOptionServiceData").append(')')
        }

    override fun fromJson(reader: JsonReader): DeliveryOptionServiceData {
        var cod: DeliveryServiceData? = null
        var insurance: DeliveryServiceData? = null
        var adultContent: DeliveryServiceData? = null
        reader.beginObject()
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cod = nullableDeliveryServiceDataAdapter.fromJson(reader)
                1 -> insurance = nullableDeliveryServiceDataAdapter.fromJson(reader)
                2 -> adultContent = nullableDeliveryServiceDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name has to
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryOptionServiceData(
            cod = cod,
            insurance = insurance,
            adultContent = adultContent
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryOptionServiceData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cod")
        nullableDeliveryServiceDataAdapter.toJson(writer, value_.cod)
        writer.name("insurance")
        nullableDeliveryServiceDataAdapter.toJson(writer, value_.insurance)
        writer.name("adult_content")
        nullableDeliveryServiceDataAdapter.toJson(writer, value_.adultContent)
        writer.endObject()
    }
}
