/*
 * Serializes a PacketsAssignPacketV1Input as barcode and deliveryPassword strings followed by an
 * isDeeplink boolean, and rejects reading.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsAssignPacketV1Input

object PacketsAssignPacketV1Input_InputAdapter : Adapter<PacketsAssignPacketV1Input> {
  /**
   * Every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsAssignPacketV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsAssignPacketV1Input
  ) {
    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)

    // deliveryPassword is written as a plain JSON string like the other values, so it appears
    // verbatim in the request body.
    writer.name("deliveryPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryPassword)

    writer.name("isDeeplink")
    // BooleanAdapter emits a bare literal, so the entry reads "isDeeplink":true or
    // "isDeeplink":false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeeplink)
  }
}
