/*
 * Serializes a PointsGetPointDetailV1Input into GraphQL input JSON, writing branchId as a string
 * and isOversize as a boolean. Reading it back is refused.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PointsGetPointDetailV1Input

object PointsGetPointDetailV1Input_InputAdapter : Adapter<PointsGetPointDetailV1Input> {
  /**
   * Any call throws IllegalStateException, because this type is only ever written and never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsGetPointDetailV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PointsGetPointDetailV1Input
  ) {
    // Writes only name/value pairs, so the writer must already be inside an open JSON object.
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)

    writer.name("isOversize")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOversize)
  }
}
