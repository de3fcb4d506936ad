/*
 * Serializes a ZBoxDropOffErrorMetadataLocationV2Input as latitude and longitude doubles.
 * ZBoxDropOffErrorMetadataV2Input_InputAdapter nests it under location through obj(), which opens
 * and closes the object around these pairs.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataLocationV2Input

object ZBoxDropOffErrorMetadataLocationV2Input_InputAdapter : Adapter<ZBoxDropOffErrorMetadataLocationV2Input> {
  /**
   * Throws IllegalStateException on every call, because this type is only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffErrorMetadataLocationV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffErrorMetadataLocationV2Input
  ) {
    // Neither key is optional, so every value produces both, latitude first.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
