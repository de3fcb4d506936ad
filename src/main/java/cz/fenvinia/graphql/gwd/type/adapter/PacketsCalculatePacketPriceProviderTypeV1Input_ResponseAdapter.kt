/*
 * Converts PacketsCalculatePacketPriceProviderTypeV1Input to and from a JSON string. fromJson
 * passes the string it reads to safeValueOf and toJson writes rawValue; nothing else is read or
 * written, so the value fills its enclosing field directly.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketPriceProviderTypeV1Input

object PacketsCalculatePacketPriceProviderTypeV1Input_ResponseAdapter :
    Adapter<PacketsCalculatePacketPriceProviderTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketPriceProviderTypeV1Input {
    // A JSON null is not accepted here, because !! turns a null result into a
    // NullPointerException.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketPriceProviderTypeV1Input.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketPriceProviderTypeV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
