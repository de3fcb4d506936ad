/*
 * Converts ReturnsValidateReturnDataReturnTypeV1Payload to and from a bare JSON string:
 * safeValueOf maps the string read from JSON, and rawValue is written back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ReturnsValidateReturnDataReturnTypeV1Payload

public object ReturnsValidateReturnDataReturnTypeV1Payload_ResponseAdapter :
    Adapter<ReturnsValidateReturnDataReturnTypeV1Payload> {
  /**
   * The !! turns a JSON null into a NullPointerException, because nextString returns a nullable
   * String.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReturnsValidateReturnDataReturnTypeV1Payload =
      ReturnsValidateReturnDataReturnTypeV1Payload.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReturnsValidateReturnDataReturnTypeV1Payload
  ) {
    writer.value(value.rawValue)
  }
}
