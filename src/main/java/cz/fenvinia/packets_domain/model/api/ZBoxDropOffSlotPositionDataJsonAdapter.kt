/*
 * Converts ZBoxDropOffSlotPositionData to and from a JSON object in which all four fields are
 * required. One shared Int adapter handles the three integer fields, and a separate adapter
 * handles the slot size. fromJson collects each field into a local and builds the data object only
 * after the JSON object is closed. toJson writes the four fields in a fixed order.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffSlotPositionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZBoxDropOffSlotPositionData>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must match
   * the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cabinetPosition", "slotPosition",
      "slotSize", "slotIndex")

  /**
   * Shared by cabinetPosition, slotPosition and slotIndex.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cabinetPosition")

  private val zBoxDropOffSlotSizeDataAdapter: JsonAdapter<ZBoxDropOffSlotSizeData> =
      moshi.adapter(ZBoxDropOffSlotSizeData::class.java, emptySet(), "slotSize")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffSlotPositionData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffSlotPositionData {
    // The locals start as null so that, after the loop, a null means the key never appeared.
    var cabinetPosition: Int? = null
    var slotPosition: Int? = null
    var slotSize: ZBoxDropOffSlotSizeData? = null
    var slotIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means an unknown key, whose name and value are both skipped so extra fields
      // do not break parsing; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails at once with unexpectedNull instead of
        // waiting for the missing-property check below.
        0 -> cabinetPosition = intAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("cabinetPosition", "cabinetPosition", reader)
        1 -> slotPosition = intAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("slotPosition", "slotPosition", reader)
        2 -> slotSize = zBoxDropOffSlotSizeDataAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("slotSize", "slotSize", reader)
        3 -> slotIndex = intAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("slotIndex", "slotIndex", reader)
      }
    }
    reader.endObject()
    // Any key absent from the object fails here; for example, an object with only cabinetPosition,
    // slotPosition and slotSize throws missingProperty for slotIndex.
    return ZBoxDropOffSlotPositionData(
        cabinetPosition = cabinetPosition ?: throw Util.missingProperty("cabinetPosition", "cabinetPosition",
            reader),
        slotPosition = slotPosition ?: throw Util.missingProperty("slotPosition", "slotPosition", reader),
        slotSize = slotSize ?: throw Util.missingProperty("slotSize", "slotSize", reader),
        slotIndex = slotIndex ?: throw Util.missingProperty("slotIndex", "slotIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffSlotPositionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // None of the properties is nullable, so all four names are always written, in this order,
    // whatever order they had when read.
    writer.beginObject()
    writer.name("cabinetPosition")
    intAdapter.toJson(writer, value_.cabinetPosition)
    writer.name("slotPosition")
    intAdapter.toJson(writer, value_.slotPosition)
    writer.name("slotSize")
    zBoxDropOffSlotSizeDataAdapter.toJson(writer, value_.slotSize)
    writer.name("slotIndex")
    intAdapter.toJson(writer, value_.slotIndex)
    writer.endObject()
  }
}
