package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV1Input

/**
 * All six fields are written on every call, in this order, so none can be left out of the request.
 */
public object ZBoxDropOffCommitV1Input_InputAdapter : Adapter<ZBoxDropOffCommitV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCommitV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCommitV1Input,
  ) {
    // Each writer.name call must come directly before its value; inserting another write between
    // them breaks the object.
    writer.name("actorId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.deviceId)
    writer.name("lockerId")
    Adapters.b.toJson(writer,
        customScalarAdapters, value.lockerId)
    writer.name("shipmentId")
    Adapters.b.toJson(writer,
        customScalarAdapters, value.shipmentId)
    // Here the key is packetId in camelCase, unlike packet_id in the cancel and create-shipment
    // inputs.
    writer.name("packetId")
    Adapters.e.toJson(writer,
        customScalarAdapters, value.packetId)
    writer.name("barcode")
    Adapters.e.toJson(writer,
        customScalarAdapters, value.barcode)
  }
}
