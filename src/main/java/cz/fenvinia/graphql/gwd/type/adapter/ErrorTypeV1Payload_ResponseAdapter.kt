/*
 * Reads and writes ErrorTypeV1Payload as one bare JSON string. fromJson passes the string it reads
 * to safeValueOf, and toJson writes the value's rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload

object ErrorTypeV1Payload_ResponseAdapter : Adapter<ErrorTypeV1Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorTypeV1Payload {
    // The !! throws a NullPointerException when the reader gives back null, so a JSON null here
    // fails the read.
    val rawValue =
        reader.nextString()!!
    return ErrorTypeV1Payload.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorTypeV1Payload,
  ) {
    writer.value(value.rawValue)
  }
}
