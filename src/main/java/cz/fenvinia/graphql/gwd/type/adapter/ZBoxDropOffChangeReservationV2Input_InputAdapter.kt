/*
 * Writes the input for changing a drop-off reservation, using the same four required fields, types
 * and order as the cancel input: three string identifiers and a long packageId. The caller opens
 * and closes the object, and fromJson always throws because the type is input only.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffChangeReservationV2Input

object ZBoxDropOffChangeReservationV2Input_InputAdapter :
        Adapter<ZBoxDropOffChangeReservationV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffChangeReservationV2Input {
    // Any attempt to parse this type from JSON ends here with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffChangeReservationV2Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // packageId is a Long, so it is written as a JSON number, while packetId stays a string.
    writer.name("packageId")
    LongAdapter.toJson(writer, customScalarAdapters, value.packageId)
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
