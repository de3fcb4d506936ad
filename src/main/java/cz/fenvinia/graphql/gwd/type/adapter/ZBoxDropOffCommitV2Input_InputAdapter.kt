/*
 * Writes the input that commits a drop-off: actor and device identifiers, a locker number, a
 * shipment identifier, a packet identifier and a barcode. All six fields are required and go into
 * an object the caller has opened. Deserializing this type always throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV2Input

object ZBoxDropOffCommitV2Input_InputAdapter : Adapter<ZBoxDropOffCommitV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCommitV2Input {
    // Always throws, because inputs are never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCommitV2Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // lockerId goes through IntAdapter and is limited to the Int range, while shipmentId and
    // barcode use LongAdapter and hold 64-bit values; all three are written as JSON numbers.
    writer.name("lockerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lockerId)
    writer.name("shipmentId")
    LongAdapter.toJson(writer, customScalarAdapters, value.shipmentId)
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
    // barcode is a Long written as a number, so any barcode must fit in a Long before it reaches
    // this adapter.
    writer.name("barcode")
    LongAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
