package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupCommitV1Input

/**
 * Serializes the pickup commit input. Every field is written unconditionally, with no Optional
 * presence checks.
 */
object ZBoxPickupCommitV1Input_InputAdapter : Adapter<ZBoxPickupCommitV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupCommitV1Input {
    // This input type must never appear in a parsed response, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupCommitV1Input,
  ) {
    writer.h2("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.h2("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId and shipmentId go through the same adapter, unlike packetId and barcode below.
    writer.h2("lockerId")
    Adapters.b.toJson(writer, customScalarAdapters, value.lockerId)

    writer.h2("shipmentId")
    Adapters.b.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.h2("packetId")
    Adapters.e.toJson(writer, customScalarAdapters, value.packetId)

    writer.h2("barcode")
    Adapters.e.toJson(writer, customScalarAdapters, value.barcode)
  }
}
