/*
 * Converts ZBoxPickupCabinetData to and from a JSON object with the keys position, slot_total and
 * layout. Delegate adapters are obtained from the Moshi instance once, when the adapter is built,
 * and reused on every call. Reading collects each known key into a local variable, skips unknown
 * keys and then builds the object. Writing emits all three names in a fixed order and passes each
 * value, possibly null, to its delegate.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZBoxPickupCabinetDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxPickupCabinetData>() {
  /**
   * selectName returns the index of a name in this list, so 0 is position, 1 is slot_total and 2
   * is layout; reordering these names requires reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "slot_total",
      "layout")

  /**
   * A single boxed-Integer adapter is shared by position and slot_total, matching their nullable
   * Int? type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  /**
   * The parameterized List type keeps ZBoxPickupSlotSizeData as the element type, so list entries
   * are read as that class.
   */
  private val nullableListOfZBoxPickupSlotSizeDataAdapter: JsonAdapter<List<ZBoxPickupSlotSizeData>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZBoxPickupSlotSizeData::class.java),
      emptySet(), "layout")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ZBoxPickupCabinetData").append(')') }

  /**
   * A key absent from the input leaves its field null. A key that appears twice keeps the value
   * read last.
   */
  override fun fromJson(reader: JsonReader): ZBoxPickupCabinetData {
    var position: Int? = null
    var slotTotal: Int? = null
    var layout: List<ZBoxPickupSlotSizeData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> position = nullableIntAdapter.fromJson(reader)
        1 -> slotTotal = nullableIntAdapter.fromJson(reader)
        2 -> layout = nullableListOfZBoxPickupSlotSizeDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZBoxPickupCabinetData(
        position = position,
        slotTotal = slotTotal,
        layout = layout
    )
  }

  /**
   * A null top-level value is refused here; callers that need null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ZBoxPickupCabinetData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("slot_total")
    nullableIntAdapter.toJson(writer, value_.slotTotal)
    writer.name("layout")
    nullableListOfZBoxPickupSlotSizeDataAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
