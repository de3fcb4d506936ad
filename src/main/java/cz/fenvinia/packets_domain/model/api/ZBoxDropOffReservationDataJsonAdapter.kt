/*
 * Converts ZBoxDropOffReservationData to and from a JSON object by passing each of its four fields
 * to the Moshi adapter for that field's type. fromJson accepts the keys in any order and gathers
 * them into nullable locals. It builds the object only after the whole JSON object has been read.
 * So an explicit null fails at once, while a missing key fails at the end. toJson always writes
 * shipment, token, slot and then locker.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffReservationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZBoxDropOffReservationData>() {
  /**
   * The key order here fixes the indices that selectName returns: shipment 0, token 1, slot 2,
   * locker 3. Reordering it without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipment", "token", "slot", "locker")

  /**
   * The nested adapters are looked up once, when this adapter is built, with no qualifier
   * annotations.
   */
  private val zBoxDropOffShipmentDataAdapter: JsonAdapter<ZBoxDropOffShipmentData> =
      moshi.adapter(ZBoxDropOffShipmentData::class.java, emptySet(), "shipment")

  private val zBoxDropOffTokenDataAdapter: JsonAdapter<ZBoxDropOffTokenData> =
      moshi.adapter(ZBoxDropOffTokenData::class.java, emptySet(), "token")

  private val zBoxDropOffSlotPositionDataAdapter: JsonAdapter<ZBoxDropOffSlotPositionData> =
      moshi.adapter(ZBoxDropOffSlotPositionData::class.java, emptySet(), "slot")

  private val zBoxDropOffLockerDataAdapter: JsonAdapter<ZBoxDropOffLockerData> =
      moshi.adapter(ZBoxDropOffLockerData::class.java, emptySet(), "locker")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ZBoxDropOffReservationData").append(')') }

  override fun fromJson(reader: JsonReader): ZBoxDropOffReservationData {
    var shipment: ZBoxDropOffShipmentData? = null
    var token: ZBoxDropOffTokenData? = null
    var slot: ZBoxDropOffSlotPositionData? = null
    var locker: ZBoxDropOffLockerData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, because each branch assigns without
      // checking.
      when (reader.selectName(options)) {
        0 -> shipment = zBoxDropOffShipmentDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shipment", "shipment", reader)
        1 -> token = zBoxDropOffTokenDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("token", "token", reader)
        2 -> slot = zBoxDropOffSlotPositionDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slot", "slot", reader)
        3 -> locker = zBoxDropOffLockerDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("locker", "locker", reader)
        -1 -> {
          // Unknown keys give -1 and are skipped together with their values, so extra fields in
          // the input do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject. For example, an object with shipment, token
    // and slot but no locker fails naming locker.
    return ZBoxDropOffReservationData(
        shipment = shipment ?: throw Util.missingProperty("shipment", "shipment", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        locker = locker ?: throw Util.missingProperty("locker", "locker", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffReservationData?) {
    if (value_ == null) {
      // Null is rejected rather than written, so callers that need JSON null must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipment")
    zBoxDropOffShipmentDataAdapter.toJson(writer, value_.shipment)
    writer.name("token")
    zBoxDropOffTokenDataAdapter.toJson(writer, value_.token)
    writer.name("slot")
    zBoxDropOffSlotPositionDataAdapter.toJson(writer, value_.slot)
    writer.name("locker")
    zBoxDropOffLockerDataAdapter.toJson(writer, value_.locker)
    writer.endObject()
  }
}
