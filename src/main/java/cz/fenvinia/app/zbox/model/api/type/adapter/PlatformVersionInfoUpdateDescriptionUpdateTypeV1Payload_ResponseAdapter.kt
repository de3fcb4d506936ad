/*
 * Translates PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload to and from one JSON string
 * token. Reading is routed through safeValueOf, and writing uses the value's rawValue.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload

@StabilityInferred(parameters = 0)
object PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter :
    Adapter<PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload> {
  /**
   * The !! rejects a null from reader.nextString() with a NullPointerException, so callers always get a
   * PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload {
    val __PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload = reader.nextString()!!
    // fromJson consumes exactly one token from reader, so the reader is left on whatever follows
    // this value.
    return PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.safeValueOf(__PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload,
  ) {
    // Emits rawValue as a bare string. A caller that wants a field name must write it before
    // calling toJson, because this method writes no key.
    writer.value(value.rawValue)
  }
}
