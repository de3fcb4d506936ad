/*
 * Describes the CancelZBoxDropOffReservation GraphQL mutation to the Apollo client. It holds one
 * input value and supplies the operation text, name and id. It writes that input as request
 * variables through the generated variables adapter and parses the reply into Data through the
 * response adapter. The selection is a single Boolean field, so the reply only carries that one
 * flag about the cancellation.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.CancelZBoxDropOffReservationMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.CancelZBoxDropOffReservationMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.CancelZBoxDropOffReservationMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCancelReservationV1Input

data class CancelZBoxDropOffReservationMutation(
  val input: ZBoxDropOffCancelReservationV1Input,
) : Mutation<CancelZBoxDropOffReservationMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter has to write the input under the name $input, since that is the only
    // variable the operation text declares.
    CancelZBoxDropOffReservationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelZBoxDropOffReservationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", cz.fenvinia.app.zbox.model.api.type.Mutation.type)
  .selections(CancelZBoxDropOffReservationMutationSelections.__root)
  .build()

  data class Data(val zBoxDropOffCancelReservation: Boolean) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5e598e131c10b6ff4edb032b96f9f42f011cc1b7f06f54931132882c73bb8258"

    val OPERATION_DOCUMENT: String
      get() = """mutation CancelZBoxDropOffReservation(${'$'}input: ZBoxDropOffCancelReservationV1Input!) { zBoxDropOffCancelReservation(input: ${'$'}input) }"""

    const val OPERATION_NAME: String = "CancelZBoxDropOffReservation"
  }
}
