package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV1Input

/**
 * Every field is required here, so the payload always carries all six keys.
 */
object ZBoxPickupCommitV1Input_InputAdapter : Adapter<ZBoxPickupCommitV1Input> {
  /**
   * This throws IllegalStateException whenever it is called, because this type only goes out in
   * requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupCommitV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupCommitV1Input
  ) {
    writer.b1("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.b1("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId and shipmentId share one adapter, and packetId and barcode share another, the same
    // pairing as ZBoxPickupErrorV1Input_InputAdapter.
    writer.b1("lockerId")
    Adapters.b.toJson(writer, customScalarAdapters, value.lockerId)

    writer.b1("shipmentId")
    Adapters.b.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.b1("packetId")
    Adapters.e.toJson(writer, customScalarAdapters, value.packetId)

    writer.b1("barcode")
    Adapters.e.toJson(writer, customScalarAdapters, value.barcode)
  }
}
