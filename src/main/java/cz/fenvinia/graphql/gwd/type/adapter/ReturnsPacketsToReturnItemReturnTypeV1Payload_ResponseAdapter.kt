/*
 * Converts ReturnsPacketsToReturnItemReturnTypeV1Payload to and from a bare JSON string: reading
 * passes the string to safeValueOf, and writing emits rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ReturnsPacketsToReturnItemReturnTypeV1Payload

public object ReturnsPacketsToReturnItemReturnTypeV1Payload_ResponseAdapter :
    Adapter<ReturnsPacketsToReturnItemReturnTypeV1Payload> {
  /**
   * nextString returns a nullable String, so a JSON null in this position makes the !! throw
   * NullPointerException before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReturnsPacketsToReturnItemReturnTypeV1Payload =
      ReturnsPacketsToReturnItemReturnTypeV1Payload.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReturnsPacketsToReturnItemReturnTypeV1Payload
  ) {
    writer.value(value.rawValue)
  }
}
