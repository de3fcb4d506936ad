/*
 * Describes the CancelRatingBranchRate GraphQL mutation. One RatingBranchRejectV1Input variable is
 * written by the generated variables adapter, and the response is read into Data holding the
 * Boolean returned by ratingBranchReject. id(), document() and name() return the companion
 * constants. rootField() ties the Mutation root type to the generated selections, so the document
 * text, selections and adapters must stay in step.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.CancelRatingBranchRateMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.CancelRatingBranchRateMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.CancelRatingBranchRateMutationSelections
import cz.fenvinia.app.zbox.model.api.type.RatingBranchRejectV1Input

data class CancelRatingBranchRateMutation(
    val input: RatingBranchRejectV1Input,
) : Mutation<CancelRatingBranchRateMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Same unbuffered object wrapping as the generated response adapter expects for a flat result.
     */
    override fun adapter(): Adapter<Data> = CancelRatingBranchRateMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = CancelRatingBranchRateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * ratingBranchReject is a scalar with no sub-selection, so Data carries it directly as a
     * Boolean with no nested class.
     */
    data class Data(val ratingBranchReject: Boolean) : Mutation.Data
    companion object {
        const val OPERATION_ID: String =
            "520f9bee52520816beea156ca121ae91d02d8f0c2e97ef21933f2bd59e843851"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation CancelRatingBranchRate(${'$'}input: RatingBranchRejectV1Input!) { ratingBranchReject(input: ${'$'}input) }"

        const val OPERATION_NAME: String = "CancelRatingBranchRate"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
    ).selections(CancelRatingBranchRateMutationSelections.__root).build()
}
