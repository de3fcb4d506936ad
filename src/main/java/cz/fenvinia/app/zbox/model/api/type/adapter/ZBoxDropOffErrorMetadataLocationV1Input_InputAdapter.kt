/*
 * Serializes ZBoxDropOffErrorMetadataLocationV1Input for requests as two JSON numbers, latitude
 * then longitude; decoding it throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorMetadataLocationV1Input

object ZBoxDropOffErrorMetadataLocationV1Input_InputAdapter : Adapter<ZBoxDropOffErrorMetadataLocationV1Input> {
  /**
   * Input objects are write-only, so parsing one is an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffErrorMetadataLocationV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffErrorMetadataLocationV1Input
  ) {
    writer.name("latitude")
    // DoubleAdapter writes a JSON number. Both coordinates are non-null Double, so there is no
    // null case to write.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    // Longitude follows latitude; swapping these lines would change only the key order, because
    // each value stays under its own name.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
