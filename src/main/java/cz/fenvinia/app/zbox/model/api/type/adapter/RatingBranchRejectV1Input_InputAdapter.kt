/*
 * Writes RatingBranchRejectV1Input into request JSON as two strings, packageId then branchId;
 * reading it back is not supported.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.RatingBranchRejectV1Input

object RatingBranchRejectV1Input_InputAdapter : Adapter<RatingBranchRejectV1Input> {
  /**
   * Always throws, because this type is only sent to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingBranchRejectV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RatingBranchRejectV1Input
  ) {
    // The JSON key is packageId, exactly as written here, and it precedes branchId.
    writer.name("packageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
