/*
 * Reads and writes ErrorTypeV1Payload enum values as bare JSON strings, not as objects.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.ErrorTypeV1Payload

object ErrorTypeV1Payload_ResponseAdapter : Adapter<ErrorTypeV1Payload> {
  /**
   * The !! turns a null result from nextString into a NullPointerException, and any non-null
   * string is passed to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorTypeV1Payload = ErrorTypeV1Payload.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ErrorTypeV1Payload) {
    // Writes the rawValue string, so a read and a write go through the same spelling.
    writer.value(value.rawValue)
  }
}
