/*
 * Converts ZBoxDropOffSlotPositionData to and from a JSON object. fromJson collects each known
 * field into a nullable local, skips unknown names, and builds the object only after the closing
 * brace, so key order in the input does not matter. toJson writes the four fields in a fixed order
 * through the same child adapters.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffSlotPositionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZBoxDropOffSlotPositionData>() {
  /**
   * Indexes here must match the when branches in fromJson: 0 is cabinetPosition through 3 for
   * slotIndex.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cabinetPosition", "slotPosition",
      "slotSize", "slotIndex")

  /**
   * Shared by cabinetPosition and slotPosition, although only the first is named when it is
   * created.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "cabinetPosition")

  private val zBoxDropOffSlotSizeDataAdapter: JsonAdapter<ZBoxDropOffSlotSizeData> =
      moshi.adapter(ZBoxDropOffSlotSizeData::class.java, emptySet(), "slotSize")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "slotIndex")

  /**
   * Capacity 49 is the exact length of the finished text: 21 characters of prefix, 27 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ZBoxDropOffSlotPositionData").append(')')
  }

  override fun fromJson(reader: JsonReader): ZBoxDropOffSlotPositionData {
    var cabinetPosition: Int? = null
    var slotPosition: Int? = null
    var slotSize: ZBoxDropOffSlotSizeData? = null
    var slotIndex: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matching name in options, or -1; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is caught only after the object
        // ends.
        0 -> cabinetPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabinetPosition", "cabinetPosition", reader)
        1 -> slotPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotPosition", "slotPosition", reader)
        2 -> slotSize = zBoxDropOffSlotSizeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotSize", "slotSize", reader)
        3 -> slotIndex = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotIndex", "slotIndex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was never present, so construction fails naming the first missing
    // one in declaration order.
    return ZBoxDropOffSlotPositionData(
        cabinetPosition = cabinetPosition ?: throw Util.missingProperty("cabinetPosition", "cabinetPosition", reader),
        slotPosition = slotPosition ?: throw Util.missingProperty("slotPosition", "slotPosition", reader),
        slotSize = slotSize ?: throw Util.missingProperty("slotSize", "slotSize", reader),
        slotIndex = slotIndex ?: throw Util.missingProperty("slotIndex", "slotIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffSlotPositionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cabinetPosition")
    intAdapter.toJson(writer, value_.cabinetPosition)
    writer.name("slotPosition")
    intAdapter.toJson(writer, value_.slotPosition)
    writer.name("slotSize")
    zBoxDropOffSlotSizeDataAdapter.toJson(writer, value_.slotSize)
    writer.name("slotIndex")
    longAdapter.toJson(writer, value_.slotIndex)
    writer.endObject()
  }
}
