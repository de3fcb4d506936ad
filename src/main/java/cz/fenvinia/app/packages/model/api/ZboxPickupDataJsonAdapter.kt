/*
 * Converts ZboxPickupData to and from a JSON object with five required keys. position and layout
 * are nested objects handled by adapters resolved from Moshi. fromJson gathers values into local
 * nullable variables while it scans the keys. It builds the object only after endObject, so one
 * missing or null key fails the whole read. toJson writes the five keys in declaration order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZboxPickupDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZboxPickupData>() {

    /**
     * The index of each name here is what selectName returns, so this order must match branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shipment_id", "token", "token_expiration_date", "position", "layout"
    )

    /**
     * This adapter is requested for the primitive long type. The local in fromJson is still a
     * nullable Long, so an unset key can be told apart from a value that was read.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "shipmentId")

    /**
     * A single String adapter reads both token and token_expiration_date. The expiration date
     * stays raw text and is not parsed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val zBoxPickupSlotPositionDataAdapter: JsonAdapter<ZBoxPickupSlotPositionData> =
        moshi.adapter(ZBoxPickupSlotPositionData::class.java, emptySet(), "position")

    private val zBoxPickupLayoutDataAdapter: JsonAdapter<ZBoxPickupLayoutData> =
        moshi.adapter(ZBoxPickupLayoutData::class.java, emptySet(), "layout")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ZboxPickupData"})"
    }

    /**
     * Null handling comes in two stages. A key present with a JSON null fails inside the loop
     * through unexpectedNull. A key never seen fails at construction through missingProperty. Both
     * name the Kotlin property and its JSON key.
     */
    override fun fromJson(reader: JsonReader): ZboxPickupData {
        var shipmentId: Long? = null
        var token: String? = null
        var tokenExpirationDate: String? = null
        var position: ZBoxPickupSlotPositionData? = null
        var layout: ZBoxPickupLayoutData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    shipmentId = longAdapter.fromJson(reader)
                    if (shipmentId == null) {
                        throw Util.unexpectedNull("shipmentId", "shipment_id", reader)
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                2 -> {
                    tokenExpirationDate = stringAdapter.fromJson(reader)
                    if (tokenExpirationDate == null) {
                        throw Util.unexpectedNull("tokenExpirationDate", "token_expiration_date", reader)
                    }
                }
                3 -> {
                    position = zBoxPickupSlotPositionDataAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }
                4 -> {
                    layout = zBoxPickupLayoutDataAdapter.fromJson(reader)
                    if (layout == null) {
                        throw Util.unexpectedNull("layout", "layout", reader)
                    }
                }
                -1 -> {
                    // An unknown key such as "extra" is skipped name first and then value, because
                    // selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order. Input {"token":"a"} therefore reports
        // shipmentId, the first missing property in this order, even though four are absent.
        return ZboxPickupData(
            shipmentId = shipmentId ?: throw Util.missingProperty("shipmentId", "shipment_id", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            tokenExpirationDate = tokenExpirationDate ?: throw Util.missingProperty("tokenExpirationDate", "token_expiration_date", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader)
        )
    }

    /**
     * No required-field checks are needed here because the non-null property types already
     * guarantee every value.
     */
    override fun toJson(writer: JsonWriter, value_: ZboxPickupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
