/*
 * Writes a ZBoxDropOffCommitV1Input as six required JSON fields, all unconditionally, into an
 * object the caller has opened; fromJson always throws because the type is never read back.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCommitV1Input

object ZBoxDropOffCommitV1Input_InputAdapter : Adapter<ZBoxDropOffCommitV1Input> {
  /**
   * Reading is unsupported for input types.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ZBoxDropOffCommitV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCommitV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // lockerId and shipmentId go through IntAdapter while packetId and barcode use LongAdapter, so
    // the data class properties must carry matching Int and Long types for this to compile.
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
