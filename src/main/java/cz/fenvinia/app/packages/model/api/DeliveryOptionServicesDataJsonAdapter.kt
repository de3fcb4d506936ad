/*
 * Reads and writes a DeliveryOptionServicesData as a JSON object with the keys home_delivery,
 * point and box. Each value is delegated to whichever DeliveryOptionServiceData adapter the Moshi
 * instance supplies at construction. Parsing skips unknown keys and leaves a field null when its
 * key is missing. Writing rejects a null root but emits all three keys for any non-null value.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryOptionServicesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOptionServicesData>() {
    /**
     * The positions 0, 1 and 2 here must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home_delivery", "point", "box")

    private val nullableDeliveryOptionServiceDataAdapter: JsonAdapter<DeliveryOptionServiceData?> =
        moshi.adapter(DeliveryOptionServiceData::class.java, emptySet(), "homeDelivery")

    /**
     * 48 is 21 for the prefix, plus 26 for DeliveryOptionServicesData, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DeliveryOptionServicesData").append(')')
        }

    override fun fromJson(reader: JsonReader): DeliveryOptionServicesData {
        var homeDelivery: DeliveryOptionServiceData? = null
        var point: DeliveryOptionServiceData? = null
        var box: DeliveryOptionServiceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a JSON null sets its field from whatever the nested
            // adapter returns for null.
            when (reader.selectName(options)) {
                0 -> homeDelivery = nullableDeliveryOptionServiceDataAdapter.fromJson(reader)
                1 -> point = nullableDeliveryOptionServiceDataAdapter.fromJson(reader)
                2 -> box = nullableDeliveryOptionServiceDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryOptionServicesData(
            homeDelivery = homeDelivery,
            point = point,
            box = box
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryOptionServicesData?): Unit {
        // Only the root value is rejected when null; null fields inside it are handed on to the
        // field adapter instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its field is null; whether the name and the null actually
        // appear depends on the writer's serializeNulls setting.
        writer.name("home_delivery")
        nullableDeliveryOptionServiceDataAdapter.toJson(writer, value_.homeDelivery)
        writer.name("point")
        nullableDeliveryOptionServiceDataAdapter.toJson(writer, value_.point)
        writer.name("box")
        nullableDeliveryOptionServiceDataAdapter.toJson(writer, value_.box)
        writer.endObject()
    }
}
