/*
 * Serializes a RatingBranchRejectV1Input to input JSON as two string keys, packageId then
 * branchId, and refuses deserialization.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input

object RatingBranchRejectV1Input_InputAdapter : Adapter<RatingBranchRejectV1Input> {
  /**
   * Throws unconditionally, because this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingBranchRejectV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RatingBranchRejectV1Input
  ) {
    // Keys come out in the order written here, packageId before branchId, inside an object the
    // caller has already opened.
    writer.name("packageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
