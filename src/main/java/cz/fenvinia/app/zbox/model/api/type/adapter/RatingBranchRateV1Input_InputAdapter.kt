/*
 * Serializes a RatingBranchRateV1Input into request JSON as two string ids, four integer scores, a
 * recommendToFriends boolean and a comment that is written only when set. Reading is refused, so
 * the adapter serves outgoing variables only.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.RatingBranchRateV1Input

@StabilityInferred(parameters = 0)
object RatingBranchRateV1Input_InputAdapter : Adapter<RatingBranchRateV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingBranchRateV1Input {
    // Any attempt to read this type throws, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingBranchRateV1Input,
  ) {
    // Every field up to recommendToFriends is written unconditionally, each name key immediately
    // followed by its value.
    writer.name("packageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageId)
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
    writer.name("easyToFindPickUpPoint")
    // The four scores go out as JSON numbers via IntAdapter. No range check is made here, so any
    // Int the caller puts in is sent as is.
    IntAdapter.toJson(writer, customScalarAdapters, value.easyToFindPickUpPoint)
    writer.name("staffSpeed")
    IntAdapter.toJson(writer, customScalarAdapters, value.staffSpeed)
    writer.name("willingAndPleasantPickUpPointStaff")
    IntAdapter.toJson(writer, customScalarAdapters, value.willingAndPleasantPickUpPointStaff)
    writer.name("overallExperience")
    IntAdapter.toJson(writer, customScalarAdapters, value.overallExperience)
    writer.name("recommendToFriends")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.recommendToFriends)
    // Optional.Absent leaves the comment key out entirely. Present(null) writes "comment": null,
    // and Present("ok") writes "comment": "ok".
    if (value.comment is Optional.Present) {
      writer.name("comment")
      // present() unwraps the Optional, so NullableStringAdapter receives the inner String? value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
