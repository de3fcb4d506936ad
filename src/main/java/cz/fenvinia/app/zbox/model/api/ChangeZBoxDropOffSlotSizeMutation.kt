/*
 * Describes the ChangeZBoxDropOffSlotSize GraphQL mutation to the Apollo client and follows the
 * same path as the other drop-off mutations. The client takes the id, text and name from the
 * companion constants, serializeVariables writes the input, and adapter() turns the response into
 * Data. The operation calls the zBoxDropOffChangeReservation field and declares its variable with
 * the ZBoxDropOffCancelReservationV1Input type. That is also the Kotlin type of input, so the two
 * have to change together.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.ChangeZBoxDropOffSlotSizeMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.ChangeZBoxDropOffSlotSizeMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCancelReservationV1Input

data class ChangeZBoxDropOffSlotSizeMutation(
  val input: ZBoxDropOffCancelReservationV1Input,
) : Mutation<ChangeZBoxDropOffSlotSizeMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeZBoxDropOffSlotSizeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", cz.fenvinia.app.zbox.model.api.type.Mutation.type)
  .selections(ChangeZBoxDropOffSlotSizeMutationSelections.__root)
  .build()

  data class Data(val zBoxDropOffChangeReservation: Boolean) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "a4980e201cfe1c7ca59f50d09902bbb34baf31bba25bbb124d503bd519b6bf38"

    val OPERATION_DOCUMENT: String
      get() = """mutation ChangeZBoxDropOffSlotSize(${'$'}input: ZBoxDropOffCancelReservationV1Input!) { zBoxDropOffChangeReservation(input: ${'$'}input) }"""

    const val OPERATION_NAME: String = "ChangeZBoxDropOffSlotSize"
  }
}
