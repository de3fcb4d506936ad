/*
 * Serializes a ZBoxPickupCommitV2Input as six required fields: actorId, deviceId, lockerId,
 * shipmentId, packetId and barcode. These are the same keys and types that open
 * ZBoxPickupErrorV2Input_InputAdapter, without its error-specific fields. fromJson throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV2Input

object ZBoxPickupCommitV2Input_InputAdapter : Adapter<ZBoxPickupCommitV2Input> {
  /**
   * Throws IllegalStateException for every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupCommitV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupCommitV2Input
  ) {
    // Writes name/value pairs only; the caller opens the object.
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId goes through IntAdapter, and shipmentId and barcode go through LongAdapter, so all
    // three are JSON numbers.
    writer.name("lockerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lockerId)

    writer.name("shipmentId")
    LongAdapter.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("barcode")
    LongAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
