/*
 * Converts ZBoxPickupLayoutData to and from a JSON object with five keys. The cabinets list is
 * handed to a List<ZBoxPickupCabinetData> adapter, which resolves each entry through Moshi to the
 * cabinet adapter. Delegates are created once, when the adapter is built. fromJson fills nullable
 * locals, skips unknown keys and builds the object at the end. toJson writes the same five names
 * in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZBoxPickupLayoutDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxPickupLayoutData>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is locker_point through to 4 is
   * cabinets.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locker_point", "friendly_name",
      "cabinets_total", "slots_total", "cabinets")

  private val nullableLockerPointDataAdapter: JsonAdapter<LockerPointData?> =
      moshi.adapter(LockerPointData::class.java, emptySet(), "lockerPoint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  /**
   * A single Int? adapter serves both cabinets_total and slots_total.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "cabinetsTotal")

  /**
   * Building the List type with its element class lets Moshi pick the cabinet adapter for each
   * entry.
   */
  private val nullableListOfZBoxPickupCabinetDataAdapter:
      JsonAdapter<List<ZBoxPickupCabinetData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZBoxPickupCabinetData::class.java),
      emptySet(), "cabinets")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZBoxPickupLayoutData").append(')') }

  /**
   * Missing keys stay null, and a repeated key keeps its last value. The totals are not checked
   * against the size of the cabinets list.
   */
  override fun fromJson(reader: JsonReader): ZBoxPickupLayoutData {
    var lockerPoint: LockerPointData? = null
    var friendlyName: String? = null
    var cabinetsTotal: Int? = null
    var slotsTotal: Int? = null
    var cabinets: List<ZBoxPickupCabinetData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lockerPoint = nullableLockerPointDataAdapter.fromJson(reader)
        1 -> friendlyName = nullableStringAdapter.fromJson(reader)
        2 -> cabinetsTotal = nullableIntAdapter.fromJson(reader)
        3 -> slotsTotal = nullableIntAdapter.fromJson(reader)
        4 -> cabinets = nullableListOfZBoxPickupCabinetDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZBoxPickupLayoutData(
        lockerPoint = lockerPoint,
        friendlyName = friendlyName,
        cabinetsTotal = cabinetsTotal,
        slotsTotal = slotsTotal,
        cabinets = cabinets
    )
  }

  /**
   * Throws on a null top-level value. Nested nulls are passed on to the delegates.
   */
  override fun toJson(writer: JsonWriter, value_: ZBoxPickupLayoutData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locker_point")
    nullableLockerPointDataAdapter.toJson(writer, value_.lockerPoint)
    writer.name("friendly_name")
    nullableStringAdapter.toJson(writer, value_.friendlyName)
    writer.name("cabinets_total")
    nullableIntAdapter.toJson(writer, value_.cabinetsTotal)
    writer.name("slots_total")
    nullableIntAdapter.toJson(writer, value_.slotsTotal)
    writer.name("cabinets")
    nullableListOfZBoxPickupCabinetDataAdapter.toJson(writer, value_.cabinets)
    writer.endObject()
  }
}
