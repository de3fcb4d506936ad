/*
 * Serializes ZBoxPickupErrorMetadataLocationV1Input for requests as latitude then longitude, both
 * as JSON numbers; reading it throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorMetadataLocationV1Input

object ZBoxPickupErrorMetadataLocationV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataLocationV1Input> {
  /**
   * Always throws, since this input type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorMetadataLocationV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorMetadataLocationV1Input
  ) {
    writer.name("latitude")
    // Both coordinates are non-null Double passed to DoubleAdapter, so each is written as a plain
    // JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    // Only names and values are written, so the caller must already have opened the enclosing
    // object.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
