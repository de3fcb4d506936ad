/*
 * Carries PacketsCalculatePacketPriceDestinationTypeV1Input over JSON as one string: fromJson
 * hands the text it reads to safeValueOf, and toJson writes rawValue. The price input adapter
 * wraps this object with nullable() and present() for its optional destinationType field.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketPriceDestinationTypeV1Input

object PacketsCalculatePacketPriceDestinationTypeV1Input_ResponseAdapter :
    Adapter<PacketsCalculatePacketPriceDestinationTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketPriceDestinationTypeV1Input {
    // !! throws a NullPointerException if the reader returns null instead of a string.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketPriceDestinationTypeV1Input.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketPriceDestinationTypeV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
