/*
 * Converts PacketsCalculatePacketServiceServiceTypeV1Input to and from a JSON string. The read
 * text goes to safeValueOf and rawValue is written out, with no extra JSON structure around the
 * value.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketServiceServiceTypeV1Input

object PacketsCalculatePacketServiceServiceTypeV1Input_ResponseAdapter :
    Adapter<PacketsCalculatePacketServiceServiceTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketServiceServiceTypeV1Input {
    // A null result from the reader fails at !! with a NullPointerException.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketServiceServiceTypeV1Input.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketServiceServiceTypeV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
