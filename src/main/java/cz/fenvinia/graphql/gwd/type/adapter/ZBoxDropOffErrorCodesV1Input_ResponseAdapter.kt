/*
 * Maps ZBoxDropOffErrorCodesV1Input to and from a JSON string: reading goes through fromRawValue,
 * and writing emits rawValue, which lets the error input embed the code directly.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input

public object ZBoxDropOffErrorCodesV1Input_ResponseAdapter : Adapter<ZBoxDropOffErrorCodesV1Input>
    {
  /**
   * A JSON null throws at the !! because nextString returns a nullable String, so fromRawValue
   * only ever receives a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorCodesV1Input = ZBoxDropOffErrorCodesV1Input.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorCodesV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
