package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All five fields are required. id is read as a Long and both counts as Int.
 */
class ZBoxDropOffLockerDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<ZBoxDropOffLockerData>() {
  /**
   * Branches 0 to 4 in fromJson follow this order of names, so keep the two in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "friendlyName",
      "cabinetsTotal", "slotsTotal", "cabinets")

  private val longAdapter: JsonAdapter<Long> = moshi.f(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "friendlyName")

  /**
   * cabinetsTotal and slotsTotal share this adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.f(Int::class.javaPrimitiveType!!, emptySet(),
      "cabinetsTotal")

  private val listOfZBoxDropOffCabinetDataAdapter: JsonAdapter<List<ZBoxDropOffCabinetData>> =
      moshi.f(Types.j(List::class.java, ZBoxDropOffCabinetData::class.java), emptySet(),
      "cabinets")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffLockerData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffLockerData {
    var id: Long? = null
    var friendlyName: String? = null
    var cabinetsTotal: Int? = null
    var slotsTotal: Int? = null
    var cabinets: List<ZBoxDropOffCabinetData>? = null
    reader.c()
    while (reader.hasNext()) {
      when (reader.s(options)) {
        -1 -> {
          reader.K()
          reader.Z()
        }
        // An explicit null fails here at once. An absent key fails only at the return below. A
        // repeated key keeps its last value.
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
    reader.f()
    return ZBoxDropOffLockerData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "friendlyName", reader),
        cabinetsTotal = cabinetsTotal ?: throw Util.missingProperty("cabinetsTotal", "cabinetsTotal", reader),
        slotsTotal = slotsTotal ?: throw Util.missingProperty("slotsTotal", "slotsTotal", reader),
        cabinets = cabinets ?: throw Util.missingProperty("cabinets", "cabinets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffLockerData?) {
    // Null is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as the names in options.
    writer.d()
    writer.o("id")
    longAdapter.toJson(writer, value_.id)
    writer.o("friendlyName")
    stringAdapter.toJson(writer, value_.friendlyName)
    writer.o("cabinetsTotal")
    intAdapter.toJson(writer, value_.cabinetsTotal)
    writer.o("slotsTotal")
    intAdapter.toJson(writer, value_.slotsTotal)
    writer.o("cabinets")
    listOfZBoxDropOffCabinetDataAdapter.toJson(writer, value_.cabinets)
    writer.j()
  }
}
