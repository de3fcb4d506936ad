/*
 * Converts ZBoxDropOffLockerData to and from JSON with five required keys: id, friendlyName,
 * cabinetsTotal, slotsTotal and cabinets. The constructor fetches Long, String, Int and
 * cabinet-list adapters from Moshi, and the list adapter turns each element into a
 * ZBoxDropOffCabinetData through Moshi. fromJson holds values in nullable locals and checks for
 * absence only after endObject. toJson writes the keys in the same order as options.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZBoxDropOffLockerDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<ZBoxDropOffLockerData>() {
  /**
   * A name's position in this list is the index matched in fromJson's when, from id at 0 to
   * cabinets at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "friendlyName",
      "cabinetsTotal", "slotsTotal", "cabinets")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyName")

  /**
   * Shared by cabinetsTotal and slotsTotal.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "cabinetsTotal")

  private val listOfZBoxDropOffCabinetDataAdapter: JsonAdapter<List<ZBoxDropOffCabinetData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZBoxDropOffCabinetData::class.java), emptySet(),
      "cabinets")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffLockerData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffLockerData {
    var id: Long? = null
    var friendlyName: String? = null
    var cabinetsTotal: Int? = null
    var slotsTotal: Int? = null
    var cabinets: List<ZBoxDropOffCabinetData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unmatched key, selectName returns -1, and both the name and the value are consumed
      // so the loop can move on to the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the five fields throws unexpectedNull immediately.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName",
            "friendlyName", reader)
        2 -> cabinetsTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabinetsTotal",
            "cabinetsTotal", reader)
        3 -> slotsTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotsTotal", "slotsTotal",
            reader)
        4 -> cabinets = listOfZBoxDropOffCabinetDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cabinets", "cabinets", reader)
      }
    }
    reader.endObject()
    // Any key never seen is still null here and throws missingProperty. The totals are not checked
    // against the list, so cabinetsTotal 3 with only two cabinets is accepted.
    return ZBoxDropOffLockerData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "friendlyName", reader),
        cabinetsTotal = cabinetsTotal ?: throw Util.missingProperty("cabinetsTotal", "cabinetsTotal", reader),
        slotsTotal = slotsTotal ?: throw Util.missingProperty("slotsTotal", "slotsTotal", reader),
        cabinets = cabinets ?: throw Util.missingProperty("cabinets", "cabinets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffLockerData?) {
    // Null is refused here, so callers must wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("friendlyName")
    stringAdapter.toJson(writer, value_.friendlyName)
    writer.name("cabinetsTotal")
    intAdapter.toJson(writer, value_.cabinetsTotal)
    writer.name("slotsTotal")
    intAdapter.toJson(writer, value_.slotsTotal)
    writer.name("cabinets")
    listOfZBoxDropOffCabinetDataAdapter.toJson(writer, value_.cabinets)
    writer.endObject()
  }
}
