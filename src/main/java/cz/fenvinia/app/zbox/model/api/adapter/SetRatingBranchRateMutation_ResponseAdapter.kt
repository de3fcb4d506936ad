/*
 * Reads and writes the response of the branch rating mutation, whose data holds a single required
 * Boolean, ratingBranchRate. fromJson matches names against RESPONSE_NAMES, and toJson writes the
 * one field back.
 */
package cz.fenvinia.app.zbox.model.api.adapter
import com.apollographql.apollo3.api.BooleanAdapter

import cz.fenvinia.app.zbox.model.api.SetRatingBranchRateMutation

object SetRatingBranchRateMutation_ResponseAdapter {

    object Data : com.apollographql.apollo3.api.Adapter<SetRatingBranchRateMutation.Data> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): SetRatingBranchRateMutation.Data {
            var _ratingBranchRate: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Branch 0 is the only entry in RESPONSE_NAMES; any other result ends the
                    // loop.
                    0 -> _ratingBranchRate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If ratingBranchRate never appears, the variable stays null and the !! throws a
            // NullPointerException, so a response without the flag cannot become a Data object.
            return SetRatingBranchRateMutation.Data(
                ratingBranchRate = _ratingBranchRate!!
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: SetRatingBranchRateMutation.Data
        ) {
            writer.name("ratingBranchRate")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ratingBranchRate)
        }

        /**
         * fromJson's branch 0 refers to this list's only entry.
         */
        val RESPONSE_NAMES: List<String> = listOf("ratingBranchRate")

    }

}
