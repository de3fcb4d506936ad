/*
 * Converts ZBoxDropOffCabinetData to and from a JSON object with the keys position, layout and
 * slotsTotal. The constructor asks Moshi once for an Int adapter and a list adapter, and fromJson
 * and toJson reuse them on every call. Reading gathers each key into a nullable local and builds
 * the object only after the whole JSON object is consumed. Writing always emits the three keys in
 * that fixed order.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZBoxDropOffCabinetDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxDropOffCabinetData>() {
  /**
   * Each name's index here is the number matched by the when in fromJson, so reordering these
   * names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "layout", "slotsTotal")

  /**
   * One primitive Int adapter serves both position and slotsTotal.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "position")

  private val listOfZBoxDropOffSlotSizeDataAdapter: JsonAdapter<List<ZBoxDropOffSlotSizeData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZBoxDropOffSlotSizeData::class.java), emptySet(),
      "layout")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffCabinetData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffCabinetData {
    var position: Int? = null
    var layout: List<ZBoxDropOffSlotSizeData>? = null
    var slotsTotal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key or -1, and an unknown key is skipped together
      // with its value, so extra fields in the payload are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at once through unexpectedNull, so a null value and an
        // absent key are reported differently.
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
            reader)
        1 -> layout = listOfZBoxDropOffSlotSizeDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("layout", "layout", reader)
        2 -> slotsTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotsTotal", "slotsTotal",
            reader)
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws missingProperty. A duplicated key
    // keeps the last value read.
    return ZBoxDropOffCabinetData(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        slotsTotal = slotsTotal ?: throw Util.missingProperty("slotsTotal", "slotsTotal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffCabinetData?) {
    // Null is refused rather than written as JSON null, so callers that need null must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("layout")
    listOfZBoxDropOffSlotSizeDataAdapter.toJson(writer, value_.layout)
    writer.name("slotsTotal")
    intAdapter.toJson(writer, value_.slotsTotal)
    writer.endObject()
  }
}
