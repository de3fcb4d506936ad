/*
 * Converts ZBoxPickupCabinetData to and from JSON and treats every field as optional. Unlike the
 * drop-off adapters, fromJson never throws for a missing or null field; both cases leave the
 * property null. One nullable Int adapter serves position and slot_total, and a list adapter
 * handles layout, whose elements go to the adapter Moshi finds for ZBoxPickupSlotSizeData.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZBoxPickupCabinetDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZBoxPickupCabinetData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position", "slot_total", "layout")

  /**
   * Uses the boxed Int type, so a JSON null decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  /**
   * Built from a parameterized List type so the element type survives erasure when the adapter is
   * looked up.
   */
  private val nullableListOfZBoxPickupSlotSizeDataAdapter: JsonAdapter<List<ZBoxPickupSlotSizeData>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ZBoxPickupSlotSizeData::class.java), emptySet(), "layout")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxPickupCabinetData)"

  override fun fromJson(reader: JsonReader): ZBoxPickupCabinetData {
    var position: Int? = null
    var slotTotal: Int? = null
    var layout: List<ZBoxPickupSlotSizeData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here, so an absent key and an explicit null both end as null in
        // the result.
        0 -> position = nullableIntAdapter.fromJson(reader)
        1 -> slotTotal = nullableIntAdapter.fromJson(reader)
        2 -> layout = nullableListOfZBoxPickupSlotSizeDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ZBoxPickupCabinetData(
        position = position,
        slotTotal = slotTotal,
        layout = layout
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxPickupCabinetData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    // Null properties are passed on to the writer, whose serializeNulls setting decides whether
    // the name is written with null or dropped.
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("slot_total")
    nullableIntAdapter.toJson(writer, value_.slotTotal)
    writer.name("layout")
    nullableListOfZBoxPickupSlotSizeDataAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
