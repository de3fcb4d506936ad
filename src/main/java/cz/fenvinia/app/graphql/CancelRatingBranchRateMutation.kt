/*
 * Describes a GraphQL mutation that sends a RatingBranchRejectV1Input to ratingBranchReject and
 * gets back a single Boolean. Apollo sends it using the id, name and document. The input is
 * written through the variables adapter, and the reply is decoded into Data through the response
 * adapter.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.CancelRatingBranchRateMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.CancelRatingBranchRateMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input

data class CancelRatingBranchRateMutation(
  val input: RatingBranchRejectV1Input,
) : Mutation<CancelRatingBranchRateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT
    /**
     * The root here is the schema's Mutation type rather than Query, and the selection set is
     * rebuilt every time this is called.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.CancelRatingBranchRateMutationSelections.selections).build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "520f9bee52520816beea156ca121ae91d02d8f0c2e97ef21933f2bd59e843851"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation CancelRatingBranchRate(${'$'}input: RatingBranchRejectV1Input!) { ratingBranchReject(input: ${'$'}input) }"

    const val OPERATION_NAME: String = "CancelRatingBranchRate"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter with this operation as the source of the input,
    // forwarding withDefaultValues unchanged.
    CancelRatingBranchRateMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CancelRatingBranchRateMutation_ResponseAdapter.Data.obj()

  /**
   * The document selects no subfields under ratingBranchReject because its result is a scalar
   * Boolean held directly here.
   */
  data class Data(
    val ratingBranchReject: Boolean,
  ) : Mutation.Data
}
