/*
 * Serializes the pickup-commit input into GraphQL variables JSON. toJson writes all six required
 * fields in order: two strings, two Int IDs and two Long values, with no optional keys. Reading
 * throws because the type is only sent.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupCommitV1Input

object ZBoxPickupCommitV1Input_InputAdapter : Adapter<ZBoxPickupCommitV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupCommitV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupCommitV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId and shipmentId go through IntAdapter while packetId and barcode use LongAdapter. If
    // a model field's type changes, the adapter here must change with it.
    writer.name("lockerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lockerId)

    writer.name("shipmentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.name("packetId")
    LongAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("barcode")
    LongAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
