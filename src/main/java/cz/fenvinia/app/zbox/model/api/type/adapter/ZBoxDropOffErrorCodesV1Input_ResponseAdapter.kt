/*
 * Converts ZBoxDropOffErrorCodesV1Input enum values to and from their raw JSON string form; unlike
 * the input adapters, it supports both directions.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorCodesV1Input

object ZBoxDropOffErrorCodesV1Input_ResponseAdapter : Adapter<ZBoxDropOffErrorCodesV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorCodesV1Input {
    // The !! throws a NullPointerException if the string read is null; otherwise the raw text is
    // mapped through safeValueOf.
    val rawValue = reader.nextString()!!
    return ZBoxDropOffErrorCodesV1Input.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorCodesV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
