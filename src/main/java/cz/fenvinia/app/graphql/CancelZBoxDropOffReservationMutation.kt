/*
 * Describes a GraphQL mutation that sends a ZBoxDropOffCancelReservationV1Input to
 * zBoxDropOffCancelReservation and receives one Boolean in return. Apollo sends it using the id,
 * name and document. The input is serialized through the variables adapter, and the reply is
 * decoded into Data with the response adapter.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.CancelZBoxDropOffReservationMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.CancelZBoxDropOffReservationMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV1Input

data class CancelZBoxDropOffReservationMutation(
  val input: ZBoxDropOffCancelReservationV1Input,
) : Mutation<CancelZBoxDropOffReservationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT
    /**
     * Uses the schema's Mutation type as the root of the field tree, built fresh per call.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.CancelZBoxDropOffReservationMutationSelections.selections).build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "5e598e131c10b6ff4edb032b96f9f42f011cc1b7f06f54931132882c73bb8258"

    /**
     * Computed on each read; the root field takes only the input variable and selects no
     * subfields, since its result is a scalar.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CancelZBoxDropOffReservation(${'$'}input: ZBoxDropOffCancelReservationV1Input!) { zBoxDropOffCancelReservation(input: ${'$'}input) }"

    const val OPERATION_NAME: String = "CancelZBoxDropOffReservation"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CancelZBoxDropOffReservationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CancelZBoxDropOffReservationMutation_ResponseAdapter.Data.obj()

  /**
   * Holds the Boolean that the server returns under the zBoxDropOffCancelReservation key named in
   * the document.
   */
  data class Data(
    val zBoxDropOffCancelReservation: Boolean,
  ) : Mutation.Data
}
