/*
 * Serialises ZBoxDropOffCancelReservationV1Input as four required pairs in a fixed order: actorId,
 * deviceId, package_id and packet_id. Reading this type always throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV1Input

public object ZBoxDropOffCancelReservationV1Input_InputAdapter :
    Adapter<ZBoxDropOffCancelReservationV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCancelReservationV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCancelReservationV1Input,
  ) {
    // Only name/value pairs are written here, not braces, so the caller must already have opened
    // the enclosing JSON object.
    writer.name("actorId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.deviceId)
    // The wire keys are snake_case, while the properties are packageId and packetId. Renaming a
    // property therefore leaves the key the server sees unchanged.
    writer.name("package_id")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packageId)
    writer.name("packet_id")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packetId)
  }
}
