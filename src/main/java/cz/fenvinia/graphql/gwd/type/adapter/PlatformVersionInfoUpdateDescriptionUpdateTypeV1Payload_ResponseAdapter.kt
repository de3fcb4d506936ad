/*
 * Converts PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload between its enum form and a
 * single JSON string, via safeValueOf when reading and rawValue when writing.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload

public object PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter :
    Adapter<PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload {
    // The result of nextString is asserted non-null with !!, so a null token raises
    // NullPointerException. The text is passed on without trimming.
    val __stringValue = reader.nextString()!!
    return PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload,
  ) {
    // Writes only the rawValue string.
    writer.value(value.rawValue)
  }
}
