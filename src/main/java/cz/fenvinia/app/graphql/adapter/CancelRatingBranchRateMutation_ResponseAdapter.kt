/*
 * Converts CancelRatingBranchRateMutation's response data between JSON and its Data class, whose
 * only field is the Boolean ratingBranchReject. fromJson reads that field from an object the
 * caller has already entered. toJson writes it back under the same key.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.CancelRatingBranchRateMutation

public object CancelRatingBranchRateMutation_ResponseAdapter {
  public object Data : Adapter<CancelRatingBranchRateMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ratingBranchReject")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelRatingBranchRateMutation.Data {
      var _ratingBranchReject: Boolean? = null
      // Stops at the first selectName result other than 0. For example, {"ratingBranchReject":
      // true} gives 0, stores true, and the next call breaks. A repeated key keeps the last value
      // read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ratingBranchReject = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val ratingBranchReject = _ratingBranchReject

      // missingField does not return normally, so an empty object {} fails here and the
      // constructor only ever receives a non-null Boolean.
      if (ratingBranchReject == null) {
        missingField(reader, "ratingBranchReject")
      }
      return CancelRatingBranchRateMutation.Data(
        ratingBranchReject = ratingBranchReject
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelRatingBranchRateMutation.Data,
    ) {
      writer.name("ratingBranchReject")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ratingBranchReject)
    }
  }
}
