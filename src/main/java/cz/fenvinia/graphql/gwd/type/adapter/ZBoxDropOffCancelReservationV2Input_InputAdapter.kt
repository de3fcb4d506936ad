/*
 * Writes the input for cancelling a drop-off reservation: actor, device and packet identifiers as
 * strings, and the package identifier as a long number. All four fields are required and are
 * written in a fixed order into an object the caller has opened. Reading this type back always
 * throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV2Input

object ZBoxDropOffCancelReservationV2Input_InputAdapter :
        Adapter<ZBoxDropOffCancelReservationV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCancelReservationV2Input {
    // Throws on every call, because this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCancelReservationV2Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("packageId")
    // LongAdapter writes packageId as a JSON number rather than a quoted string, unlike packetId
    // below.
    LongAdapter.toJson(writer, customScalarAdapters, value.packageId)
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
