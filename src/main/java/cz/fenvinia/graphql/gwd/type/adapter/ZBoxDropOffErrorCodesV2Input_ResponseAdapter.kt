/*
 * Converts drop-off error codes between the enum type and their raw JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV2Input

object ZBoxDropOffErrorCodesV2Input_ResponseAdapter : Adapter<ZBoxDropOffErrorCodesV2Input> {
  /**
   * A JSON null at this position makes the !! throw rather than return a code.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorCodesV2Input =
      ZBoxDropOffErrorCodesV2Input.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorCodesV2Input,
  ) {
    // Writes only the string value; writing the surrounding field name is the caller's job.
    writer.value(value.rawValue)
  }
}
