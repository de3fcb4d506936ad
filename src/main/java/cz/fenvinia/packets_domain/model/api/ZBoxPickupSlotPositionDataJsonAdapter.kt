/*
 * Converts ZBoxPickupSlotPositionData to and from JSON with Moshi. The three integer fields go
 * through one shared Int adapter and slot_size goes through the enum's adapter. fromJson collects
 * values by key index and builds the object at the end; toJson writes the four keys in a fixed
 * order.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZBoxPickupSlotPositionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZBoxPickupSlotPositionData>() {

    /**
     * The index order here, slot_index as 0 through slot_size as 3, is what the branches of
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slot_index",
        "cabinet_position", "slot_position", "slot_size")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "slotIndex")

    private val nullableZBoxPickupSlotSizeDataAdapter: JsonAdapter<ZBoxPickupSlotSizeData?> =
        moshi.adapter(ZBoxPickupSlotSizeData::class.java, emptySet(), "slotSize")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ZBoxPickupSlotPositionData").append(')') }

    override fun fromJson(reader: JsonReader): ZBoxPickupSlotPositionData {
        // When a key repeats, the later value overwrites the earlier one, and absent keys stay
        // null.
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
                else -> {
                    // An unknown key is skipped by both name and value, so the next hasNext call
                    // reads a fresh key.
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

    override fun toJson(writer: JsonWriter, value_: ZBoxPickupSlotPositionData?) {
        // Only a null object is rejected here; null fields inside a non-null value are passed on
        // to the delegate adapters.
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
