package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.RatingBranchRateV1Input

@StabilityInferred(parameters = 0)
object RatingBranchRateV1Input_InputAdapter : Adapter<RatingBranchRateV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingBranchRateV1Input {
    // Input types are only sent, never parsed, so this throws if it is ever called.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingBranchRateV1Input,
  ) {
    // Every field up to recommendToFriends is written unconditionally, each h2 key immediately
    // followed by its value.
    writer.h2("packageId")
    Adapters.a.toJson(writer, customScalarAdapters, value.packageId)
    writer.h2("branchId")
    Adapters.a.toJson(writer, customScalarAdapters, value.branchId)
    writer.h2("easyToFindPickUpPoint")
    Adapters.b.toJson(writer, customScalarAdapters, value.easyToFindPickUpPoint)
    writer.h2("staffSpeed")
    Adapters.b.toJson(writer, customScalarAdapters, value.staffSpeed)
    writer.h2("willingAndPleasantPickUpPointStaff")
    Adapters.b.toJson(writer, customScalarAdapters, value.willingAndPleasantPickUpPointStaff)
    writer.h2("overallExperience")
    Adapters.b.toJson(writer, customScalarAdapters, value.overallExperience)
    writer.h2("recommendToFriends")
    Adapters.f.toJson(writer, customScalarAdapters, value.recommendToFriends)
    // An Absent comment leaves the key out of the object entirely. The server can then tell "not
    // supplied" apart from a sent value, and the key is never written without a value after it.
    if (value.comment is Optional.Present) {
      writer.h2("comment")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
