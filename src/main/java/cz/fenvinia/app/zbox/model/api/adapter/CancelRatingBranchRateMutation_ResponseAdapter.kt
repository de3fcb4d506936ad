/*
 * Converts the CancelRatingBranchRateMutation response data to and from JSON. The data holds one
 * required Boolean field, ratingBranchReject, which Apollo's BooleanAdapter reads and writes.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.CancelRatingBranchRateMutation

@StabilityInferred(parameters = 0)
object CancelRatingBranchRateMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<CancelRatingBranchRateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ratingBranchReject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelRatingBranchRateMutation.Data {
      // Null here only means the key has not been seen yet; a JSON false is still a value, so only
      // a missing key makes the !! below throw.
      var _ratingBranchReject: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, including the end of the object.
          0 -> _ratingBranchReject = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelRatingBranchRateMutation.Data(
        ratingBranchReject = _ratingBranchReject!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelRatingBranchRateMutation.Data,
    ) {
      // Emits only this one name/value pair; the caller opens and closes the enclosing object.
      writer.name("ratingBranchReject")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ratingBranchReject)
    }
  }
}
