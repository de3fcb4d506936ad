/*
 * Maps a DeliveryOptionsData to and from a JSON object with the keys point and home_delivery. Both
 * fields share one DeliveryOptionData adapter from Moshi. fromJson skips unknown keys, so extra
 * fields in the response do not fail parsing, and a missing key leaves its field null. toJson
 * writes point first and home_delivery second.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryOptionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOptionsData>() {
    /**
     * Index 0 is point and index 1 is home_delivery, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("point", "home_delivery")

    private val nullableDeliveryOptionDataAdapter: JsonAdapter<DeliveryOptionData?> =
        moshi.adapter(DeliveryOptionData::class.java, emptySet(), "point")

    /**
     * 41 is 21 for the prefix, plus 19 for DeliveryOptionsData, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DeliveryOptionsData").append(')')
        }

    override fun fromJson(reader: JsonReader): DeliveryOptionsData {
        var point: DeliveryOptionData? = null
        var homeDelivery: DeliveryOptionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> point = nullableDeliveryOptionDataAdapter.fromJson(reader)
                1 -> homeDelivery = nullableDeliveryOptionDataAdapter.fromJson(reader)
                -1 -> {
                    // The name must be consumed first, because selectName leaves it in place when
                    // it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryOptionsData(
            point = point,
            homeDelivery = homeDelivery
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryOptionsData?): Unit {
        // Writing a null root fails here, while null fields are written through the shared
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point")
        nullableDeliveryOptionDataAdapter.toJson(writer, value_.point)
        writer.name("home_delivery")
        nullableDeliveryOptionDataAdapter.toJson(writer, value_.homeDelivery)
        writer.endObject()
    }
}
