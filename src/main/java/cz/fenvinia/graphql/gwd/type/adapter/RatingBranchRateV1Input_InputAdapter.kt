/*
 * Writes a RatingBranchRateV1Input into an already-open JSON object: two string ids, four integer
 * scores, a recommendToFriends boolean and an optional comment. fromJson always throws, so the
 * adapter only serializes.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input

public object RatingBranchRateV1Input_InputAdapter : Adapter<RatingBranchRateV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatingBranchRateV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingBranchRateV1Input,
  ) {
    // Every field except comment is written on each call, in this fixed order.
    writer.name("packageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)

    // The four scores go to IntAdapter as they are, and no range is checked here.
    writer.name("easyToFindPickUpPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.easyToFindPickUpPoint)

    writer.name("staffSpeed")
    IntAdapter.toJson(writer, customScalarAdapters, value.staffSpeed)

    writer.name("willingAndPleasantPickUpPointStaff")
    IntAdapter.toJson(writer, customScalarAdapters, value.willingAndPleasantPickUpPointStaff)

    writer.name("overallExperience")
    IntAdapter.toJson(writer, customScalarAdapters, value.overallExperience)

    writer.name("recommendToFriends")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.recommendToFriends)

    // comment is written only when it is Optional.Present. Optional.Absent leaves the key out
    // entirely, while Present(null) writes "comment": null.
    if (value.comment is com.apollographql.apollo.api.Optional.Present) {
      writer.name("comment")
      // present() unwraps the Optional, so the inner nullable string is what gets written.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.comment)
    }
  }
}
