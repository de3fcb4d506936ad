package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZBoxPickupCabinetDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZBoxPickupCabinetData>() {
  private val options: JsonReader.Options = JsonReader.Options.a("position", "slot_total", "layout")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.f(Int::class.javaObjectType, emptySet(),
      "position")

  private val nullableListOfZBoxPickupSlotSizeDataAdapter: JsonAdapter<List<ZBoxPickupSlotSizeData>?>
      = moshi.f(Types.j(List::class.java, ZBoxPickupSlotSizeData::class.java), emptySet(), "layout")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxPickupCabinetData)"

  /**
   * A missing or null key does not throw here. The field just stays null.
   */
  override fun fromJson(reader: JsonReader): ZBoxPickupCabinetData {
    var position: Int? = null
    var slotTotal: Int? = null
    var layout: List<ZBoxPickupSlotSizeData>? = null
    reader.c()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins, so a later null erases an earlier value.
      when (reader.s(options)) {
        -1 -> {
          reader.K()
          reader.Z()
        }
        // There is no null check here, unlike the drop-off adapters. A JSON null is stored as is.
        0 -> position = nullableIntAdapter.fromJson(reader)
        1 -> slotTotal = nullableIntAdapter.fromJson(reader)
        2 -> layout = nullableListOfZBoxPickupSlotSizeDataAdapter.fromJson(reader)
      }
    }
    reader.f()
    return ZBoxPickupCabinetData(
        position = position,
        slotTotal = slotTotal,
        layout = layout
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxPickupCabinetData?) {
    // The object itself must not be null, though its fields may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // Fields are written in a fixed order: position, slot_total, layout.
    writer.o("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.o("slot_total")
    nullableIntAdapter.toJson(writer, value_.slotTotal)
    writer.o("layout")
    nullableListOfZBoxPickupSlotSizeDataAdapter.toJson(writer, value_.layout)
    writer.j()
  }
}
