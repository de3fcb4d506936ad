/*
 * Reads and writes ZBoxPickupSlotPositionData as a JSON object with four snake_case keys. fromJson
 * scans the object once and matches each key by index against the options table. toJson writes all
 * four keys in a fixed order. Both child adapters are taken from Moshi once, at construction.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZBoxPickupSlotPositionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxPickupSlotPositionData>() {

    /**
     * Each name's position here is the index selectName returns, so this order must match branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slot_index", "cabinet_position", "slot_position", "slot_size"
    )

    /**
     * One boxed Int adapter serves all three integer fields, so a JSON null reads back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "slotIndex")

    private val nullableZBoxPickupSlotSizeDataAdapter: JsonAdapter<ZBoxPickupSlotSizeData?> =
        moshi.adapter(ZBoxPickupSlotSizeData::class.java, emptySet(), "slotSize")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ZBoxPickupSlotPositionData"})"
    }

    /**
     * Each field starts as null and stays null if its key is absent, so {"slot_index":3} yields
     * slotIndex 3 and three nulls. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ZBoxPickupSlotPositionData {
        var slotIndex: Int? = null
        var cabinetPosition: Int? = null
        var slotPosition: Int? = null
        var slotSize: ZBoxPickupSlotSizeData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slotIndex = nullableIntAdapter.fromJson(reader)
                1 -> cabinetPosition = nullableIntAdapter.fromJson(reader)
                2 -> slotPosition = nullableIntAdapter.fromJson(reader)
                3 -> slotSize = nullableZBoxPickupSlotSizeDataAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is skipped before its value so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ZBoxPickupSlotPositionData(
            slotIndex = slotIndex,
            cabinetPosition = cabinetPosition,
            slotPosition = slotPosition,
            slotSize = slotSize
        )
    }

    /**
     * Nullable properties are still handed to their adapters, which decide how a null is written.
     */
    override fun toJson(writer: JsonWriter, value_: ZBoxPickupSlotPositionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("slot_index")
        nullableIntAdapter.toJson(writer, value_.slotIndex)

        writer.name("cabinet_position")
        nullableIntAdapter.toJson(writer, value_.cabinetPosition)

        writer.name("slot_position")
        nullableIntAdapter.toJson(writer, value_.slotPosition)

        writer.name("slot_size")
        nullableZBoxPickupSlotSizeDataAdapter.toJson(writer, value_.slotSize)

        writer.endObject()
    }
}
