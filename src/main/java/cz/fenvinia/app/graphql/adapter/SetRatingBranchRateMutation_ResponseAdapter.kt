/*
 * Reads and writes the response data of the rating-branch-rate mutation. fromJson scans the object
 * for its one expected key and builds Data from it, and toJson writes that key back. Neither
 * method opens or closes the JSON object, so the reader and writer must already be positioned
 * inside it.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.SetRatingBranchRateMutation

object SetRatingBranchRateMutation_ResponseAdapter {

  object Data : Adapter<SetRatingBranchRateMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetRatingBranchRateMutation.Data {
      var _ratingBranchRate: Boolean? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so 0 means ratingBranchRate;
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ratingBranchRate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null local here means ratingBranchRate never matched before the loop ended.
      if (_ratingBranchRate == null) missingField(reader, "ratingBranchRate")
      return SetRatingBranchRateMutation.Data(
        ratingBranchRate = _ratingBranchRate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetRatingBranchRateMutation.Data
    ) {
      writer.name("ratingBranchRate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ratingBranchRate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ratingBranchRate")
  }
}
