/*
 * Carries PacketsCalculatePacketServiceDestinationTypeV1Input as a plain JSON string in both
 * directions. fromJson resolves the string it reads with safeValueOf, and toJson writes rawValue
 * straight into the current field.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketServiceDestinationTypeV1Input

object PacketsCalculatePacketServiceDestinationTypeV1Input_ResponseAdapter :
    Adapter<PacketsCalculatePacketServiceDestinationTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketServiceDestinationTypeV1Input {
    // !! throws a NullPointerException when nextString yields null, so this field cannot be JSON
    // null.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketServiceDestinationTypeV1Input.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketServiceDestinationTypeV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
