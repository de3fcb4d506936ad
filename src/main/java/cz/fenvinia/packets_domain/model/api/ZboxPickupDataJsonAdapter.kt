/*
 * Converts ZboxPickupData to and from a JSON object with the keys shipment_id, token,
 * token_expiration_date, position and layout, all of them required and non-null. The constructor
 * gets one delegate adapter per value type from Moshi. fromJson collects each key into a nullable
 * local, then builds the object and fails on any key it never saw. toJson writes every key in a
 * fixed order through the same delegates.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZboxPickupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZboxPickupData>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the branch numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("shipment_id", "token", "token_expiration_date", "position", "layout")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shipmentId")
    /**
     * One String adapter serves both token and token_expiration_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val zBoxPickupSlotPositionDataAdapter: JsonAdapter<ZBoxPickupSlotPositionData> =
        moshi.adapter(ZBoxPickupSlotPositionData::class.java, emptySet(), "position")
    private val zBoxPickupLayoutDataAdapter: JsonAdapter<ZBoxPickupLayoutData> =
        moshi.adapter(ZBoxPickupLayoutData::class.java, emptySet(), "layout")

    override fun toString(): String = "GeneratedJsonAdapter(${"ZboxPickupData"})"

    /**
     * Expects the reader to be at the start of an object and leaves it just after that object's
     * closing brace.
     */
    override fun fromJson(reader: JsonReader): ZboxPickupData {
        reader.beginObject()

        var shipmentId: Long? = null
        var token: String? = null
        var tokenExpirationDate: String? = null
        var position: ZBoxPickupSlotPositionData? = null
        var layout: ZBoxPickupLayoutData? = null

        // A repeated key overwrites its earlier value, and a key whose value reads as null throws
        // unexpectedNull at once instead of counting as absent.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    shipmentId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shipmentId", "shipment_id", reader)
                }

                1 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }

                2 -> {
                    tokenExpirationDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokenExpirationDate", "token_expiration_date", reader)
                }

                3 -> {
                    position =
                        zBoxPickupSlotPositionDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("position", "position", reader)
                }

                4 -> {
                    layout =
                        zBoxPickupLayoutDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("layout", "layout", reader)
                }
            }
        }

        reader.endObject()

        // Missing keys are checked in argument order, so for
        // {"shipment_id":5,"token":"x","extra":1} the extra key is skipped and the error names
        // tokenExpirationDate, the first of the three keys that were not seen.
        return ZboxPickupData(
            shipmentId =
                shipmentId
                    ?: throw Util.missingProperty("shipmentId", "shipment_id", reader),
            token =
                token
                    ?: throw Util.missingProperty("token", "token", reader),
            tokenExpirationDate =
                tokenExpirationDate
                    ?: throw Util.missingProperty("tokenExpirationDate", "token_expiration_date", reader),
            position =
                position
                    ?: throw Util.missingProperty("position", "position", reader),
            layout =
                layout
                    ?: throw Util.missingProperty("layout", "layout", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ZboxPickupData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The written names are the same as the options list, so output read back through fromJson
        // fills every field.
        writer.beginObject()
        writer.name("shipment_id")
        longAdapter.toJson(writer, value_.shipmentId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("token_expiration_date")
        stringAdapter.toJson(writer, value_.tokenExpirationDate)
        writer.name("position")
        zBoxPickupSlotPositionDataAdapter.toJson(writer, value_.position)
        writer.name("layout")
        zBoxPickupLayoutDataAdapter.toJson(writer, value_.layout)

        writer.endObject()
    }
}
