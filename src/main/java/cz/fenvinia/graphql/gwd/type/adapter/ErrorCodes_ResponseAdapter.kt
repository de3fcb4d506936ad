/*
 * Converts ErrorCodes to and from JSON strings, resolving incoming text with fromRawValue and
 * writing the rawValue back out.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ErrorCodes

public object ErrorCodes_ResponseAdapter : Adapter<ErrorCodes> {
  /**
   * A JSON null fails at the !! with a NullPointerException before fromRawValue is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorCodes = ErrorCodes.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodes,
  ): Unit {
    writer.value(value.rawValue)
  }
}
