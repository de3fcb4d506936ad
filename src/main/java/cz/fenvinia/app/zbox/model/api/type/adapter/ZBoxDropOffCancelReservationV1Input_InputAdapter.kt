/*
 * Writes the four required fields of a ZBoxDropOffCancelReservationV1Input as JSON name/value
 * pairs inside an object the caller has already begun; reading is rejected.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCancelReservationV1Input

object ZBoxDropOffCancelReservationV1Input_InputAdapter :
    Adapter<ZBoxDropOffCancelReservationV1Input> {
  /**
   * Throws on every call, because this input type is only ever serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCancelReservationV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCancelReservationV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // The snake_case keys are emitted exactly as written here and must match the schema's field
    // names; package_id and packet_id go out as JSON numbers through LongAdapter.
    writer.name("package_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.package_id)

    writer.name("packet_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.packet_id)
  }
}
