/*
 * Serializes a PointsRedirectionInfoV1Input as GraphQL input JSON with one required key, branchId.
 * Deserializing throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PointsRedirectionInfoV1Input

object PointsRedirectionInfoV1Input_InputAdapter : Adapter<PointsRedirectionInfoV1Input> {
  /**
   * Always throws IllegalStateException, so this adapter cannot parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsRedirectionInfoV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PointsRedirectionInfoV1Input
  ) {
    // There is no beginObject here; the caller must have opened the enclosing JSON object.
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
