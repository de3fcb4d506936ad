package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCommitV1Input

/**
 * All six keys are always written, in the order below. fromJson throws because input types are
 * only written, never read.
 */
object ZBoxDropOffCommitV1Input_InputAdapter : Adapter<ZBoxDropOffCommitV1Input> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ZBoxDropOffCommitV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCommitV1Input,
  ) {
    writer.h2("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.h2("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId and shipmentId use a different adapter than the two ids above and the two fields
    // below.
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
