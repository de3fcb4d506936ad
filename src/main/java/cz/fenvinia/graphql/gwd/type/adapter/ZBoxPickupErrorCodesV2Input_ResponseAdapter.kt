/*
 * Converts ZBoxPickupErrorCodesV2Input to and from a bare JSON string. Reading goes through
 * safeValueOf, and writing emits rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorCodesV2Input

object ZBoxPickupErrorCodesV2Input_ResponseAdapter : Adapter<ZBoxPickupErrorCodesV2Input> {
  /**
   * A JSON null at this position makes the !! throw rather than return a code.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorCodesV2Input =
      ZBoxPickupErrorCodesV2Input.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorCodesV2Input,
  ) {
    // Writes a value with no name, so the caller must write the key first, as
    // ZBoxPickupErrorV2Input_InputAdapter does for errorCode.
    writer.value(value.rawValue)
  }
}
