/*
 * Reads and writes ZBoxDropOffData as a JSON object with the snake_case keys is_enabled,
 * can_be_dropped_off and reservation. Both flags share one boxed Boolean adapter, and the
 * reservation object goes to whatever adapter Moshi supplies for ZBoxDropOffReservationData.
 * Unlike the other adapters here, this one requires no field, so missing keys and JSON nulls both
 * end up as null.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZBoxDropOffDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<ZBoxDropOffData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_enabled", "can_be_dropped_off", "reservation")

  /**
   * javaObjectType gives the boxed Boolean, which can hold null, unlike the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

  private val nullableZBoxDropOffReservationDataAdapter: JsonAdapter<ZBoxDropOffReservationData?> =
      moshi.adapter(ZBoxDropOffReservationData::class.java, emptySet(),
      "reservation")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffData {
    var isEnabled: Boolean? = null
    var canBeDroppedOff: Boolean? = null
    var reservation: ZBoxDropOffReservationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options, and unknown keys are skipped along
      // with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        1 -> canBeDroppedOff = nullableBooleanAdapter.fromJson(reader)
        2 -> reservation = nullableZBoxDropOffReservationDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // There are no null checks here, so a payload of {} yields an object whose three fields are
    // all null.
    return ZBoxDropOffData(
        isEnabled = isEnabled,
        canBeDroppedOff = canBeDroppedOff,
        reservation = reservation
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("can_be_dropped_off")
    nullableBooleanAdapter.toJson(writer, value_.canBeDroppedOff)
    writer.name("reservation")
    nullableZBoxDropOffReservationDataAdapter.toJson(writer, value_.reservation)
    writer.endObject()
  }
}
