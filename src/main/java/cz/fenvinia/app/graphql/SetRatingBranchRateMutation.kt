/*
 * Describes the GraphQL mutation that submits a branch rating through Apollo. Its single
 * RatingBranchRateV1Input goes out as $input through the variables adapter. document() supplies
 * the operation text, and adapter() reads the one Boolean result into Data. Nothing else is
 * stored.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.SetRatingBranchRateMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.SetRatingBranchRateMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input

data class SetRatingBranchRateMutation(
    val input: RatingBranchRateV1Input,
) : Mutation<SetRatingBranchRateMutation.Data> {

    override fun adapter(): Adapter<Data> = SetRatingBranchRateMutation_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter receives this instance and writes the input field from it into the
        // JSON writer.
        SetRatingBranchRateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String = "6bba889a45c6253eb11215432b968ad5f4a2fe747afbd01f080851833d4fa076"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.SetRatingBranchRateMutationSelections.root).build()


    override fun name(): String = "SetRatingBranchRate"

    data class Data(
        val ratingBranchRate: Boolean,
    ) : Mutation.Data

    companion object {
        /**
         * The escaped $input is the literal GraphQL variable, and its name has to match the key
         * the variables adapter writes.
         */
        val document: String get() = "mutation SetRatingBranchRate(\$input: RatingBranchRateV1Input!) { ratingBranchRate(input: \$input) }"
    }
}
